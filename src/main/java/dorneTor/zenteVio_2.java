package dorneTor;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class zenteVio_2 extends AlneRio.JalvaRa_2<zenteVio_2.Body> {
    public zenteVio_2() {
        this.type = evreTor.evreTor_2.elroTia(new byte[]{}, "");
        this.data = new Body();
    }
    public static class Body {
        @SerializedName("")
        public List<String> names;
    }
}
