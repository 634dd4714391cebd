package lanviRia;

import com.google.gson.annotations.SerializedName;

/**
 * Time response
 */
public class PriteRia_2 extends AlneRio.JalvaRa_2<PriteRia_2.evreTor_2> {

    public static class evreTor_2 {
        @SerializedName("")
        public int time;
    }
}
