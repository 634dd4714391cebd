package AlneRio;

public class Envelope<T> {
    @HUhVmgF_talnerel.weldeVia_2("")
    public String type;

    @HUhVmgF_talnerel.weldeVia_2("")
    public String source;

    @HUhVmgF_talnerel.weldeVia_2("")
    public T data;
}
