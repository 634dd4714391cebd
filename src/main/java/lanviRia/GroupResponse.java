package lanviRia;

import java.util.List;

public class GroupResponse extends AlneRio.JalvaRa_2<GroupResponse.Data> {

    public static class Group {
        @HUhVmgF_talnerel.weldeVia_2("")
        public List<Item> items;
        @HUhVmgF_talnerel.weldeVia_2("")
        public int id;
        @HUhVmgF_talnerel.weldeVia_2("")
        public lanviRia.evreTor_2.PriteRia_2 config;
    }

    public static class Item {
        @HUhVmgF_talnerel.weldeVia_2("")
        public String name;
        @HUhVmgF_talnerel.weldeVia_2("")
        public String value;
        @HUhVmgF_talnerel.weldeVia_2("")
        public String extra;
    }

    public static class Data {
        @HUhVmgF_talnerel.weldeVia_2("")
        public int status;
        @HUhVmgF_talnerel.weldeVia_2("")
        public List<Group> groups;
    }
}
