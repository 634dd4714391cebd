package dorneTor;

import com.google.gson.annotations.SerializedName;

public class OrderRequest extends AlneRio.Envelope<OrderRequest.Body> {
    public OrderRequest() {
        this.type = evreTor.evreTor_2.elroTia(new byte[]{}, "");
        this.data = new Body();
    }
    public static class Body {
        @SerializedName("")
        public String packageName;

        @SerializedName("")
        public String orderId;

        @SerializedName("")
        public String signature;

        @SerializedName("")
        public String token;
    }
}
