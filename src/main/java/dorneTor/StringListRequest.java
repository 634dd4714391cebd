package dorneTor;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StringListRequest extends AlneRio.Envelope<StringListRequest.Body> {
    public StringListRequest() {
        this.type = evreTor.evreTor_2.elroTia(new byte[]{}, "");
        this.data = new Body();
    }
    public static class Body {
        @SerializedName("")
        public List<String> names;
    }
}
