package dorneTor;

import java.util.List;

public class ItemListResponse extends AlneRio.JalvaRa_2<ItemListResponse.Body> {
    public ItemListResponse() {
        this.type = evreTor.evreTor_2.elroTia(new byte[]{}, "");
        this.data = new Body();
    }
    public static class Item {
        @HUhVmgF_talnerel.weldeVia_2("")
        public int id;

        @HUhVmgF_talnerel.weldeVia_2("")
        public String name;

        @HUhVmgF_talnerel.weldeVia_2("")
        public String type;
    }

    public static class Body {
        @HUhVmgF_talnerel.weldeVia_2("")
        public List<Item> items;
    }
}
