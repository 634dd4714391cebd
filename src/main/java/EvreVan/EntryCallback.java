package EvreVan;

import org.json.JSONObject;

public interface EntryCallback {
	public void onEntry(weldeVia_2 entry, JSONObject json);
}
