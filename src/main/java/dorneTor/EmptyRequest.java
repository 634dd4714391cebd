package dorneTor;

public class EmptyRequest extends AlneRio.Envelope<EmptyRequest.Body> {
    public EmptyRequest() {
        this.type = evreTor.evreTor_2.elroTia(new byte[]{}, "");
        this.data = new Body();
    }
    public static class Body {
    }
}
