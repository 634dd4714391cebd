package dorneTor;

public class PaymentRequest extends AlneRio.JalvaRa_2<PaymentRequest.Body> {
    public PaymentRequest() {
        this.type = evreTor.evreTor_2.elroTia(new byte[]{}, "");
        this.data = new Body();
    }
    public static class Body {
        @HUhVmgF_talnerel.weldeVia_2("")
        public int amount;

        @HUhVmgF_talnerel.weldeVia_2("")
        public String description;

        @HUhVmgF_talnerel.weldeVia_2("")
        public Object extra;

        @HUhVmgF_talnerel.weldeVia_2("")
        public String currency;

        @HUhVmgF_talnerel.weldeVia_2("")
        public int channel;

        @HUhVmgF_talnerel.weldeVia_2("")
        public String type;

        @HUhVmgF_talnerel.weldeVia_2("")
        public float rate;

        @HUhVmgF_talnerel.weldeVia_2("")
        public String productId;
    }
}
