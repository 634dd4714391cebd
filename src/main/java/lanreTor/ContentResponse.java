package lanreTor;

import java.util.List;
import talmeRel.ApiResponse;

public class ContentResponse extends ApiResponse<ContentResponse.Content> {
    public class Label {
        @HUhVmgF_talnerel.weldeVia_2("")
        public String text;
    }

    public class Entry {
        @HUhVmgF_talnerel.weldeVia_2("")
        public long id;

        @HUhVmgF_talnerel.weldeVia_2("")
        public Label label;
    }

    public class Rating {
        @HUhVmgF_talnerel.weldeVia_2("")
        public String type;

        @HUhVmgF_talnerel.weldeVia_2("")
        public float score;
    }

    public class Profile {
        @HUhVmgF_talnerel.weldeVia_2("")
        public String name;

        @HUhVmgF_talnerel.weldeVia_2("")
        public String firstName;

        @HUhVmgF_talnerel.weldeVia_2("")
        public String lastName;
    }

    public class Stat {
        @HUhVmgF_talnerel.weldeVia_2("")
        public long total;

        @HUhVmgF_talnerel.weldeVia_2("")
        public int count;
    }

    public class Group {
        @HUhVmgF_talnerel.weldeVia_2("")
        public lanviRia.evreTor_2.PriteRia_2 kind;

        @HUhVmgF_talnerel.weldeVia_2("")
        public int type;

        @HUhVmgF_talnerel.weldeVia_2("")
        public int id;

        @HUhVmgF_talnerel.weldeVia_2("")
        public String title;

        @HUhVmgF_talnerel.weldeVia_2("")
        public float score;

        @HUhVmgF_talnerel.weldeVia_2("")
        public List<Rating> ratings;

        @HUhVmgF_talnerel.weldeVia_2("")
        public List<lanviRia.JalvaRa_2.elroTia_2> entries;
    }

    public class Content {
        @HUhVmgF_talnerel.weldeVia_2("")
        public List<Group> groups;

        @HUhVmgF_talnerel.weldeVia_2("")
        public List<Entry> entries;

        @HUhVmgF_talnerel.weldeVia_2("")
        public List<Entry> extras;
    }
}
