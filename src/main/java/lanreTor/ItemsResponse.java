/*
 * Response envelope whose data is a list of Item objects, each linking to a ContentResponse.Group
 * and a local Tag.
 */
package lanreTor;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import talmeRel.ApiResponse;

public class ItemsResponse extends ApiResponse<List<ItemsResponse.Item>> {
    /**
     * Both public constants are computed once at class load by evreTor.evreTor_2.elroTia.
     */
    public static final String FIRST_TEXT = evreTor.evreTor_2.elroTia(new byte[]{}, "");
    public static final String SECOND_TEXT = evreTor.evreTor_2.elroTia(new byte[]{}, "");

    public class Tag {
        @SerializedName("")
        public String value;
    }

    public class Item {
        @SerializedName("")
        public String label;

        @SerializedName("")
        public int id;

        @SerializedName("")
        public float score;

        @SerializedName("")
        public Tag tag;

        /**
         * Reuses the Group shape from ContentResponse, so both responses parse groups alike.
         */
        @SerializedName("")
        public ContentResponse.Group group;

        @SerializedName("")
        public int status;
    }
}
