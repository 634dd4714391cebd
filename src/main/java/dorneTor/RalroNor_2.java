package dorneTor;

import com.google.gson.annotations.SerializedName;

public class RalroNor_2 extends AlneRio.JalvaRa_2<RalroNor_2.evreTor_2> {
    public RalroNor_2() {
        this.type = evreTor.evreTor_2.elroTia(new byte[]{}, "");
        this.data = new evreTor_2();
    }
    public static class evreTor_2 {
        @SerializedName("")
        public String packageName;

        @SerializedName("")
        public String orderId;

        @SerializedName("")
        public String wNewCDf_talnerel;

        @SerializedName("")
        public String Wu8gv7B_talnerel;
    }
}
