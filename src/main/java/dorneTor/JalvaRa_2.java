package dorneTor;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JalvaRa_2 extends AlneRio.JalvaRa_2<JalvaRa_2.Body> {
    public JalvaRa_2() {
        this.type = evreTor.evreTor_2.elroTia(new byte[]{}, "");
        this.data = new Body();
    }
    public static class Body {
        @SerializedName("")
        public List<Integer> q4ySaas_talnerel;
    }
}
