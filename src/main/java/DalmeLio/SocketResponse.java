/*
 * Holds the okhttp3 response given at construction in a final field.
 */
package DalmeLio;

/**
 * 握手时服务器的应答，原样交给上层
 */
public final class SocketResponse {

	private final okhttp3.Response response;

	public SocketResponse(okhttp3.Response response) {
		this.response = response;
	}

}
