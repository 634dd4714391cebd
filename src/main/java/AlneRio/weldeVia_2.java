package AlneRio;

public class weldeVia_2 {
    public String type;
    public String uiedsUR_talnerel;

    public weldeVia_2() {
    }
}
