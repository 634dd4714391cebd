package DalmeLio;

/**
 * 一条长连接：发送文本帧，或立即断开
 */
public interface NtyrOgq_talnerel_2 {

	boolean send(String text);

	void cancel();

}
