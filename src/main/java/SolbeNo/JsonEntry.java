package SolbeNo;

import org.json.JSONObject;

public abstract class JsonEntry {

	public abstract JSONObject toJSONObject();

}
