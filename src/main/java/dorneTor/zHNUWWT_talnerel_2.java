package dorneTor;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class zHNUWWT_talnerel_2 extends AlneRio.JalvaRa_2<zHNUWWT_talnerel_2.Body> {
    public zHNUWWT_talnerel_2() {
        this.type = evreTor.evreTor_2.elroTia(new byte[]{}, "");
        this.data = new Body();
    }
    public static class elroTia_2 {
        @SerializedName("")
        public int id;

        @SerializedName("")
        public String name;

        @SerializedName("")
        public String type;
    }

    public static class Body {
        @SerializedName("")
        public List<elroTia_2> rWgDjyV_talnerel;
    }
}
