package lanreTor;

import java.util.List;
import talmeRel.ApiResponse;

public class ItemsResponse extends ApiResponse<List<ItemsResponse.Item>> {
    public static final String FIRST_TEXT = evreTor.evreTor_2.elroTia(new byte[]{}, "");
    public static final String SECOND_TEXT = evreTor.evreTor_2.elroTia(new byte[]{}, "");

    public class Tag {
        @HUhVmgF_talnerel.weldeVia_2("")
        public String value;
    }

    public class Item {
        @HUhVmgF_talnerel.weldeVia_2("")
        public String label;

        @HUhVmgF_talnerel.weldeVia_2("")
        public int id;

        @HUhVmgF_talnerel.weldeVia_2("")
        public float score;

        @HUhVmgF_talnerel.weldeVia_2("")
        public Tag tag;

        @HUhVmgF_talnerel.weldeVia_2("")
        public ContentResponse.Group group;

        @HUhVmgF_talnerel.weldeVia_2("")
        public int status;
    }
}
