package SolbeNo;

import org.json.JSONObject;

public class NamedObjectEntry extends JsonEntry {
	String name;
	JSONObject object = null;
	
	public NamedObjectEntry(String name, JSONObject object) {
		this.name = name;
		this.object = object;
	}

	@Override
	public JSONObject toJSONObject() {

		JSONObject obj = new JSONObject();
		
		try {

			obj.put(evreTor.evreTor_2.elroTia(new byte[] {}, ""), this.name);
			
			if (this.object != null)
				obj.put(evreTor.evreTor_2.elroTia(new byte[] {}, ""), this.object);
	
		}
		catch (Exception x) {
			x.printStackTrace();
		}
		
		return obj;
		
	}
	
	
}
