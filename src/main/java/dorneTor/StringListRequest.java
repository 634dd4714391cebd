package dorneTor;

import java.util.List;

public class StringListRequest extends AlneRio.JalvaRa_2<StringListRequest.Body> {
    public StringListRequest() {
        this.type = evreTor.evreTor_2.elroTia(new byte[]{}, "");
        this.data = new Body();
    }
    public static class Body {
        @HUhVmgF_talnerel.weldeVia_2("")
        public List<String> names;
    }
}
