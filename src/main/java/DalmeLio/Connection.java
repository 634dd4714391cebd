package DalmeLio;

import java.net.Socket;

import javax.annotation.Nullable;

public interface Connection {

	fenvoTro_2 getSettings();

	vaSsEVg_talnerel_2 getHandler();

	@Nullable norlaRix_2 getError();

	Socket socket();

}
