package dorneTor;

public class CountResponse extends AlneRio.JalvaRa_2<CountResponse.Body> {
    public CountResponse() {
        this.type = evreTor.evreTor_2.elroTia(new byte[]{}, "");
        this.data = new Body();
    }
    public static class Body {
        @HUhVmgF_talnerel.weldeVia_2("")
        public int count;

        @HUhVmgF_talnerel.weldeVia_2("")
        public String label;
    }
}
