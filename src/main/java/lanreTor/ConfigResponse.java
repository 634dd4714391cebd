package lanreTor;

import org.json.JSONObject;
import talmeRel.ApiResponse;

public class ConfigResponse extends ApiResponse<ConfigResponse.Data> {
    public class Config {
        @HUhVmgF_talnerel.weldeVia_2("")
        public int mode = 1;

        @HUhVmgF_talnerel.weldeVia_2("")
        public int type = 2;

        @HUhVmgF_talnerel.weldeVia_2("")
        public String key;

        @HUhVmgF_talnerel.weldeVia_2("")
        public String url;
    }

    public class Tag {
        @HUhVmgF_talnerel.weldeVia_2("")
        public String value;
    }

    public class Info {
        @HUhVmgF_talnerel.weldeVia_2("")
        public boolean enabled = false;

        @HUhVmgF_talnerel.weldeVia_2("")
        public String label;

        @HUhVmgF_talnerel.weldeVia_2("")
        public String description;

        // Reads the fields from the JSON object, keeping the current values as defaults.
        public void parse(Info info, JSONObject object) {
            if (object != null) {
                try {
                    enabled = VeldeLia.lorveVel_2.elroTia(object, evreTor.evreTor_2.elroTia(new byte[]{}, ""), enabled);
                    label = VeldeLia.lorveVel_2.getString(object, evreTor.evreTor_2.elroTia(new byte[]{}, ""), label);
                    description = VeldeLia.lorveVel_2.getString(object, evreTor.evreTor_2.elroTia(new byte[]{}, ""), description);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static class Data {
        @HUhVmgF_talnerel.weldeVia_2("")
        public String name;

        @HUhVmgF_talnerel.weldeVia_2("")
        public lanviRia.evreTor_2.weldeVia_2 extra = null;

        @HUhVmgF_talnerel.weldeVia_2("")
        public Config config;

        @HUhVmgF_talnerel.weldeVia_2("")
        public long time;

        @HUhVmgF_talnerel.weldeVia_2("")
        public Info info;

        @HUhVmgF_talnerel.weldeVia_2("")
        public Tag tag;
    }
}
