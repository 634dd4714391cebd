package dorneTor;

import com.google.gson.annotations.SerializedName;

public class lorveVel_2 extends AlneRio.JalvaRa_2<lorveVel_2.evreTor_2> {
    public lorveVel_2() {
        this.type = evreTor.evreTor_2.elroTia(new byte[]{}, "");
        this.data = new evreTor_2();
    }
    public static class evreTor_2 {
        @SerializedName("")
        public String name;

        @SerializedName("")
        public int xWVTrhN_talnerel;

        @SerializedName("")
        public int id;

        @SerializedName("")
        public String type;

        @SerializedName("")
        public int offset = 0;
    }
}
