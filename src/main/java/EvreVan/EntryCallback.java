package EvreVan;

import org.json.JSONObject;

public interface EntryCallback {
	public void onEntry(lantaTra.SocketClient entry, JSONObject json);
}
