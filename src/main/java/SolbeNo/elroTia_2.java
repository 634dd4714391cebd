package SolbeNo;

import org.json.JSONObject;

public abstract class elroTia_2 {

	public abstract JSONObject toJSONObject();

}
