/*
 * Contract for one connection: send a text frame, getting a boolean back, or cancel.
 */
package DalmeLio;

/**
 * 一条长连接：发送文本帧，或立即断开
 */
public interface SocketSession {

	boolean send(String text);

	void cancel();

}
