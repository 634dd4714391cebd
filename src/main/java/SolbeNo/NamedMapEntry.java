package SolbeNo;

import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.json.JSONObject;

public class NamedMapEntry extends JsonEntry {
	String name;
	Map<String, Object> map = null;
	
	public NamedMapEntry(String name, Map<String, Object> map) {
		this.name = name;
		this.map = map;
	}

	@Override
	public JSONObject toJSONObject() {

		JSONObject superMap = new JSONObject();
		
		try {

			superMap.put(evreTor.evreTor_2.elroTia(new byte[] {}, ""), this.name);
			
			if (this.map != null) {
				
				JSONObject obj = new JSONObject();
				
				Set<Entry<String, Object>> entrySet = this.map.entrySet();
				
				for (Entry<String, Object> entry : entrySet) {
					
					try {
						obj.put(entry.getKey(), entry.getValue());
					}
					catch (Exception x) {
						x.printStackTrace();
					}
					
				}
		        
				superMap.put(evreTor.evreTor_2.elroTia(new byte[] {}, ""), obj);
				
			}
	
		}
		catch (Exception x) {
			x.printStackTrace();
			
		}
		
        return superMap;
	}

}
