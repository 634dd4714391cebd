/*
 * Gson model of a record with an id, a status and a nested Detail holding a timestamp, a count, a
 * title and a message, each field mapped through SerializedName.
 */
package torroVia;

import com.google.gson.annotations.SerializedName;

public class Notice {
    @SerializedName("")
    public long id;
    @SerializedName("")
    public Notice.Detail detail;
    @SerializedName("")
    public int status;
    public class Detail {
        @SerializedName("")
        public long updatedAt;
        @SerializedName("")
        public int count;
        @SerializedName("")
        public String title;
        @SerializedName("")
        public String message;
    }
}
