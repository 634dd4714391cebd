package lanreTor;

import com.google.gson.annotations.SerializedName;

import talmeRel.ApiResponse;

public class PriteRia_2 extends ApiResponse<PriteRia_2.Data> {
    public class Data {
        @SerializedName("")
        public long value;
    }
}
