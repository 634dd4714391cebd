package lanreTor;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;
import talmeRel.ApiResponse;

public class PelteTro_2 extends ApiResponse<PelteTro_2.weldeVia_2> {
    public class lorveVel_2 {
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
        public String yn6ohfA_talnerel;
    }

    public class evreTor_2 {
        @SerializedName("")
        public boolean EMaPwAJ_talnerel = false;

        @SerializedName("")
        public String label;

        @SerializedName("")
        public String description;

        // Reads the fields from the JSON object, keeping the current values as defaults.
        public void evreTor(evreTor_2 info, JSONObject object) {
            if (object != null) {
                try {
                    EMaPwAJ_talnerel = VeldeLia.lorveVel_2.elroTia(object, evreTor.evreTor_2.elroTia(new byte[]{}, ""), EMaPwAJ_talnerel);
                    label = VeldeLia.lorveVel_2.getString(object, evreTor.evreTor_2.elroTia(new byte[]{}, ""), label);
                    description = VeldeLia.lorveVel_2.getString(object, evreTor.evreTor_2.elroTia(new byte[]{}, ""), description);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static class weldeVia_2 {
        @SerializedName("")
        public String nnLaUUl_talnerel;

        @SerializedName("")
        public lanviRia.evreTor_2.weldeVia_2 sjcnhO9_talnerel = null;

        @SerializedName("")
        public lorveVel_2 bi9F0dc_talnerel;

        @SerializedName("")
        public long yWnsyke_talnerel;

        @SerializedName("")
        public evreTor_2 info;

        @SerializedName("")
        public Tag XJGrxkA_talnerel;
    }
}
