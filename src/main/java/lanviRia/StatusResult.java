/*
 * Gson-mapped status response with numeric status and code plus type and message strings.
 */
package lanviRia;

import com.google.gson.annotations.SerializedName;

public class StatusResult extends AlneRio.Envelope<StatusResult.Status> {

	public static class Status {

        /**
         * Uses the same JSON key as CurrencyList.Result.status, and message matches
         * Result.message.
         */
        @SerializedName("6ead6cdca46a6f33-1962581677")
		public int status;
        @SerializedName("d0164036f9264aec-1962581677")
		public int code;

        @SerializedName("8733056aa58a4d80-1962581677")
		public String type;
        @SerializedName("bf7cc107bbda2b22-1962581677")
		public String message;
	}
}
