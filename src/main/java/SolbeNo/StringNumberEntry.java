package SolbeNo;

import org.json.JSONException;
import org.json.JSONObject;

public class StringNumberEntry extends JsonEntry {
	String text;
	int number;
	
	public StringNumberEntry(String text, int number) {
		this.text = text;
		this.number = number;
	}

	@Override
	public JSONObject toJSONObject() {

		JSONObject object = new JSONObject();
		
		try {
			
			object.put(evreTor.evreTor_2.elroTia(new byte[] {}, ""), this.text);
			
			object.put(evreTor.evreTor_2.elroTia(new byte[] {}, ""), this.number);
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return object;
	}

}
