package SolbeNo;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceEntry extends JsonEntry {
	
	
	String alias, type, id, name, label;
	
	double weight;
	
	String tag, description, network, owner;
	
	public DeviceEntry(String alias, String type, String id, String name, String label, double weight) {
		this.alias = alias;
		this.type = type;
		this.id = id;
		this.name = name;
		this.label = label;
		this.weight = weight;
	}
	
	public DeviceEntry(String alias, String type, String id, String name, String label, double weight, String tag, String description, String network, String owner) {

		this.alias = alias;
		this.type = type;
		this.id = id;
		this.name = name;
		this.label = label;
		this.weight = weight;

		this.tag = tag;
		this.description = description;
		this.network = network;
		this.owner = owner;
	}
	
	@Override
	public JSONObject toJSONObject() {
		
		JSONObject obj = new JSONObject();

		try {

			obj.put(evreTor.evreTor_2.elroTia(new byte[] {}, ""), this.alias);
			
			obj.put(evreTor.evreTor_2.elroTia(new byte[] {}, ""), this.type);
			
			obj.put(evreTor.evreTor_2.elroTia(new byte[] {}, ""), this.id);
			
			obj.put(evreTor.evreTor_2.elroTia(new byte[] {}, ""), this.name);
			
			obj.put(evreTor.evreTor_2.elroTia(new byte[] {}, ""), this.label);
			
			obj.put(evreTor.evreTor_2.elroTia(new byte[] {}, ""), this.weight);
			
			obj.put(evreTor.evreTor_2.elroTia(new byte[] {}, ""), this.tag);
			
			obj.put(evreTor.evreTor_2.elroTia(new byte[] {}, ""), this.description);
			
			obj.put(evreTor.evreTor_2.elroTia(new byte[] {}, ""), this.network);
			
			obj.put(evreTor.evreTor_2.elroTia(new byte[] {}, ""), this.owner);
			
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return obj;
		
	}
}
