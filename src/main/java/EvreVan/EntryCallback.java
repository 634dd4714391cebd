package EvreVan;

import org.json.JSONObject;

public interface EntryCallback {
	public void onEntry(lantaTra.LanriVex_2 entry, JSONObject json);
}
