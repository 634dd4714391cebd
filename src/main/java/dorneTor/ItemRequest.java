package dorneTor;

public class ItemRequest extends AlneRio.JalvaRa_2<ItemRequest.Body> {
    public ItemRequest() {
        this.type = evreTor.evreTor_2.elroTia(new byte[]{}, "");
        this.data = new Body();
    }
    public static class Body {
        @HUhVmgF_talnerel.weldeVia_2("")
        public String name;

        @HUhVmgF_talnerel.weldeVia_2("")
        public int count;

        @HUhVmgF_talnerel.weldeVia_2("")
        public int id;

        @HUhVmgF_talnerel.weldeVia_2("")
        public String type;

        @HUhVmgF_talnerel.weldeVia_2("")
        public int offset = 0;
    }
}
