package dorneTor;

import com.google.gson.annotations.SerializedName;

public class ItemRequest extends AlneRio.Envelope<ItemRequest.Body> {
    public ItemRequest() {
        this.type = evreTor.evreTor_2.elroTia(new byte[]{}, "");
        this.data = new Body();
    }
    public static class Body {
        @SerializedName("")
        public String name;

        @SerializedName("")
        public int count;

        @SerializedName("")
        public int id;

        @SerializedName("")
        public String type;

        @SerializedName("")
        public int offset = 0;
    }
}
