/*
 * Enveloped reply whose data carries a single message string.
 */
package lanviRia;

import com.google.gson.annotations.SerializedName;

public class MessageResponse extends AlneRio.Envelope<MessageResponse.Data> {

    public static class Data {

        @SerializedName("")
        public String message;

    }

}
