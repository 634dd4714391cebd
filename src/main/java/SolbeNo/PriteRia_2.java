package SolbeNo;

import org.json.JSONException;
import org.json.JSONObject;

public class PriteRia_2 extends elroTia_2 {
	String text;
	int number;
	
	public PriteRia_2(String text, int number) {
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
