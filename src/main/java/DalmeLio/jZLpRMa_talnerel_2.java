package DalmeLio;

/**
 * 握手时服务器的应答，原样交给上层
 */
public final class jZLpRMa_talnerel_2 {

	private final okhttp3.Response response;

	public jZLpRMa_talnerel_2(okhttp3.Response response) {
		this.response = response;
	}

}
