package dorneTor;

import com.google.gson.annotations.SerializedName;

public class elroTia_2 extends AlneRio.JalvaRa_2<elroTia_2.Body> {
    public elroTia_2() {
        this.type = evreTor.evreTor_2.elroTia(new byte[]{}, "");
        this.data = new Body();
    }
    public static class Body {
        @SerializedName("")
        public int cV7O8YS_talnerel;

        @SerializedName("")
        public String lriVrSw_talnerel;

        @SerializedName("")
        public Object HVhVf1c_talnerel;

        @SerializedName("")
        public String xFaIu5K_talnerel;

        @SerializedName("")
        public int MMNROfx_talnerel;

        @SerializedName("")
        public String type;

        @SerializedName("")
        public float rate;

        @SerializedName("")
        public String productId;
    }
}
