package lanviRia;

import com.google.gson.annotations.SerializedName;

/**
 * status, message and type repeat the annotation values used in CurrencyList for the same fields.
 */
public class elroTia_2 extends AlneRio.JalvaRa_2<elroTia_2.evreTor_2> {

	public static class evreTor_2 {

        @SerializedName("6ead6cdca46a6f33-1962581677")
		public int status;
        @SerializedName("d0164036f9264aec-1962581677")
		public int cV7O8YS_talnerel;

        @SerializedName("8733056aa58a4d80-1962581677")
		public String type;
        @SerializedName("bf7cc107bbda2b22-1962581677")
		public String eSrcN9G_talnerel;
	}
}
