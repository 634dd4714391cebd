package dorneTor;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemListResponse extends AlneRio.Envelope<ItemListResponse.Body> {
    public ItemListResponse() {
        this.type = evreTor.evreTor_2.elroTia(new byte[]{}, "");
        this.data = new Body();
    }
    public static class Item {
        @SerializedName("")
        public int id;

        @SerializedName("")
        public String name;

        @SerializedName("")
        public String type;
    }

    public static class Body {
        @SerializedName("")
        public List<Item> items;
    }
}
