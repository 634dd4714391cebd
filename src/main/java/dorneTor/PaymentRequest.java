package dorneTor;

import com.google.gson.annotations.SerializedName;

public class PaymentRequest extends AlneRio.Envelope<PaymentRequest.Body> {
    public PaymentRequest() {
        this.type = evreTor.evreTor_2.elroTia(new byte[]{}, "");
        this.data = new Body();
    }
    public static class Body {
        @SerializedName("")
        public int amount;

        @SerializedName("")
        public String description;

        @SerializedName("")
        public Object extra;

        @SerializedName("")
        public String currency;

        @SerializedName("")
        public int channel;

        @SerializedName("")
        public String type;

        @SerializedName("")
        public float rate;

        @SerializedName("")
        public String productId;
    }
}
