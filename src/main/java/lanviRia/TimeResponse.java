/*
 * Enveloped reply whose data holds a single integer time value.
 */
package lanviRia;

import com.google.gson.annotations.SerializedName;

/**
 * Time response
 */
public class TimeResponse extends AlneRio.Envelope<TimeResponse.Data> {

    public static class Data {
        @SerializedName("")
        public int time;
    }
}
