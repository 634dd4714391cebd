package dorneTor;

import com.google.gson.annotations.SerializedName;

public class evreTor_2 extends AlneRio.JalvaRa_2<evreTor_2.Body> {
    public evreTor_2() {
        this.type = evreTor.evreTor_2.elroTia(new byte[]{}, "");
        this.data = new Body();
    }
    public static class Body {
        @SerializedName("")
        public String tz9gl7f_talnerel;
    }
}
