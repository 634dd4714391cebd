/*
 * Gson models for an enveloped reply carrying a status and a list of groups, each with an integer
 * id, a list of name, value and extra items, and a Catalog.Timing config.
 */
package lanviRia;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GroupResponse extends AlneRio.Envelope<GroupResponse.Data> {

    public static class Group {
        @SerializedName("")
        public List<Item> items;
        @SerializedName("")
        public int id;
        @SerializedName("")
        public lanviRia.Catalog.Timing config;
    }

    public static class Item {
        @SerializedName("")
        public String name;
        @SerializedName("")
        public String value;
        @SerializedName("")
        public String extra;
    }

    public static class Data {
        @SerializedName("")
        public int status;
        @SerializedName("")
        public List<Group> groups;
    }
}
