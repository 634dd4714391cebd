package dorneTor;

public class MessageResponse extends AlneRio.JalvaRa_2<MessageResponse.Body> {
    public MessageResponse() {
        this.type = evreTor.evreTor_2.elroTia(new byte[]{}, "");
        this.data = new Body();
    }
    public static class Body {
        @HUhVmgF_talnerel.weldeVia_2("")
        public String message;
    }
}
