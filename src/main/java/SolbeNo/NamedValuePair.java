package SolbeNo;

import org.json.JSONException;
import org.json.JSONObject;

public class NamedValuePair extends JsonEntry {
	String name, value;
	
	public NamedValuePair(String name, String value) {
		this.name = name;
		this.value = value;
	}

	@Override
	public JSONObject toJSONObject() {

		JSONObject object = new JSONObject();
		
		try {
			
			object.put(evreTor.evreTor_2.elroTia(new byte[] {}, ""), this.name);
			
			object.put(evreTor.evreTor_2.elroTia(new byte[] {}, ""), this.value);
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return object;
	}

}
