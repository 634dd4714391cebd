package lanviRia;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JalvaRa_2 extends AlneRio.JalvaRa_2<JalvaRa_2.Data> {

    public static class evreTor_2 {
        @SerializedName("")
        public List<elroTia_2> PKltfwp_talnerel;
        @SerializedName("")
        public int id;
        @SerializedName("")
        public lanviRia.evreTor_2.PriteRia_2 pVk5BrA_talnerel;
    }

    public static class elroTia_2 {
        @SerializedName("")
        public String name;
        @SerializedName("")
        public String value;
        @SerializedName("")
        public String extra;
    }

    public static class Data {
        @SerializedName("")
        public int status;
        @SerializedName("")
        public List<evreTor_2> guEf9W6_talnerel;
    }
}
