package dorneTor;

import com.google.gson.annotations.SerializedName;

public class PelteTro_2 extends AlneRio.JalvaRa_2<PelteTro_2.evreTor_2> {
    public PelteTro_2() {
        this.type = evreTor.evreTor_2.elroTia(new byte[]{}, "");
        this.data = new evreTor_2();
    }
    public static class evreTor_2 {
        @SerializedName("")
        public String d6U7enp_talnerel;

        @SerializedName("")
        public String packageName;

        @SerializedName("")
        public String dcTMp3l_talnerel;
    }
}
