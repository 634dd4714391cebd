package AlneRio;

public class ObjectEnvelope extends JalvaRa_2<Object> {
    public String extra;
}
