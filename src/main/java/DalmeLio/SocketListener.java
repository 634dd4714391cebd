/*
 * Callback base for a long-lived socket session. Every method has an empty body, so a subclass
 * overrides only the open, message, closing, closed or failure events it needs. Each call receives
 * the session it concerns.
 */
package DalmeLio;

import javax.annotation.Nullable;

public abstract class SocketListener {
	
	public void onClosing(SocketSession session, int type, String data) {}
	
	public void onClosed(SocketSession session, int type, String data) {}
	
	public void onOpen(SocketSession session, SocketResponse request) {}
	
	public void onFailure(SocketSession session, Throwable cause, @Nullable SocketResponse request) {}

	public void onMessage(SocketSession session, String string) {}

	public void onMessage(SocketSession session, okio.ByteString frame) {}

}
