package dorneTor;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IdListRequest extends AlneRio.Envelope<IdListRequest.Body> {
    public IdListRequest() {
        this.type = evreTor.evreTor_2.elroTia(new byte[]{}, "");
        this.data = new Body();
    }
    public static class Body {
        @SerializedName("")
        public List<Integer> ids;
    }
}
