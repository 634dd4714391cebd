package DalmeLio;

import java.net.Socket;

import javax.annotation.Nullable;

public interface Connection {

	okhttp3.Route getSettings();

	okhttp3.Protocol getHandler();

	@Nullable okhttp3.Handshake getError();

	Socket socket();

}
