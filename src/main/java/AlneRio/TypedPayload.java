package AlneRio;

public class TypedPayload {
    public String type;
    public String payload;

    public TypedPayload() {
    }
}
