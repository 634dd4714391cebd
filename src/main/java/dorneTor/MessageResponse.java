package dorneTor;

import com.google.gson.annotations.SerializedName;

public class MessageResponse extends AlneRio.Envelope<MessageResponse.Body> {
    public MessageResponse() {
        this.type = evreTor.evreTor_2.elroTia(new byte[]{}, "");
        this.data = new Body();
    }
    public static class Body {
        @SerializedName("")
        public String message;
    }
}
