package dorneTor;

import com.google.gson.annotations.SerializedName;

public class CountResponse extends AlneRio.Envelope<CountResponse.Body> {
    public CountResponse() {
        this.type = evreTor.evreTor_2.elroTia(new byte[]{}, "");
        this.data = new Body();
    }
    public static class Body {
        @SerializedName("")
        public int count;

        @SerializedName("")
        public String label;
    }
}
