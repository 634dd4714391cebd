package dorneTor;

public class OrderRequest extends AlneRio.JalvaRa_2<OrderRequest.Body> {
    public OrderRequest() {
        this.type = evreTor.evreTor_2.elroTia(new byte[]{}, "");
        this.data = new Body();
    }
    public static class Body {
        @HUhVmgF_talnerel.weldeVia_2("")
        public String packageName;

        @HUhVmgF_talnerel.weldeVia_2("")
        public String orderId;

        @HUhVmgF_talnerel.weldeVia_2("")
        public String signature;

        @HUhVmgF_talnerel.weldeVia_2("")
        public String token;
    }
}
