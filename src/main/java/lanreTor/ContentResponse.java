/*
 * Response envelope for content data: the payload Content holds lists of Group and Entry objects,
 * and each Group carries a Rating list plus entries typed as lanviRia.GroupResponse.Item. The
 * nested classes mirror the JSON structure that Gson fills through the @SerializedName keys.
 */
package lanreTor;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import talmeRel.ApiResponse;

public class ContentResponse extends ApiResponse<ContentResponse.Content> {
    public class Label {
        @SerializedName("")
        public String text;
    }

    public class Entry {
        /**
         * Entry ids are long, while Group ids are int.
         */
        @SerializedName("")
        public long id;

        @SerializedName("")
        public Label label;
    }

    public class Rating {
        @SerializedName("")
        public String type;

        @SerializedName("")
        public float score;
    }

    public class Profile {
        @SerializedName("")
        public String name;

        @SerializedName("")
        public String firstName;

        @SerializedName("")
        public String lastName;
    }

    public class Stat {
        @SerializedName("")
        public long total;

        @SerializedName("")
        public int count;
    }

    public class Group {
        @SerializedName("")
        public lanviRia.Catalog.Timing kind;

        @SerializedName("")
        public int type;

        @SerializedName("")
        public int id;

        @SerializedName("")
        public String title;

        @SerializedName("")
        public float score;

        @SerializedName("")
        public List<Rating> ratings;

        /**
         * Reuses the item type from lanviRia.GroupResponse rather than a local class.
         */
        @SerializedName("")
        public List<lanviRia.GroupResponse.Item> entries;
    }

    /**
     * Content is the type of the envelope's data field, and entries and extras share the Entry
     * type.
     */
    public class Content {
        @SerializedName("")
        public List<Group> groups;

        @SerializedName("")
        public List<Entry> entries;

        @SerializedName("")
        public List<Entry> extras;
    }
}
