package dorneTor;

import java.util.List;

public class IdListRequest extends AlneRio.JalvaRa_2<IdListRequest.Body> {
    public IdListRequest() {
        this.type = evreTor.evreTor_2.elroTia(new byte[]{}, "");
        this.data = new Body();
    }
    public static class Body {
        @HUhVmgF_talnerel.weldeVia_2("")
        public List<Integer> ids;
    }
}
