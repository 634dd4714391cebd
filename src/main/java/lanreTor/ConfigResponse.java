/*
 * Response envelope for configuration data: Gson maps the payload's JSON fields onto Data and its
 * nested Config, Info and Tag objects through their @SerializedName keys. Info can also fill
 * itself from an org.json JSONObject through parse, which reads three fields, passing each one's
 * current value to the getter as its default.
 */
package lanreTor;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;
import talmeRel.ApiResponse;

public class ConfigResponse extends ApiResponse<ConfigResponse.Data> {
    public class Config {
        @SerializedName("")
        public int mode = 1;

        @SerializedName("")
        public int type = 2;

        @SerializedName("")
        public String key;

        @SerializedName("")
        public String url;
    }

    public class Tag {
        @SerializedName("")
        public String value;
    }

    public class Info {
        @SerializedName("")
        public boolean enabled = false;

        @SerializedName("")
        public String label;

        @SerializedName("")
        public String description;

        // Reads the fields from the JSON object, keeping the current values as defaults.
        public void parse(Info info, JSONObject object) {
            // A null object leaves all three fields as they were.
            if (object != null) {
                try {
                    enabled = VeldeLia.JsonUtils.getBoolean(object, evreTor.evreTor_2.elroTia(new byte[]{}, ""), enabled);
                    label = VeldeLia.JsonUtils.getString(object, evreTor.evreTor_2.elroTia(new byte[]{}, ""), label);
                    description = VeldeLia.JsonUtils.getString(object, evreTor.evreTor_2.elroTia(new byte[]{}, ""), description);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Unlike the other nested classes, Data is static, so it can be created without an enclosing
     * ConfigResponse instance.
     */
    public static class Data {
        @SerializedName("")
        public String name;

        @SerializedName("")
        public lanviRia.Catalog.Data extra = null;

        @SerializedName("")
        public Config config;

        @SerializedName("")
        public long time;

        @SerializedName("")
        public Info info;

        @SerializedName("")
        public Tag tag;
    }
}
