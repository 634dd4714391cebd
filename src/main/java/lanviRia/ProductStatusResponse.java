package lanviRia;

import com.google.gson.annotations.SerializedName;

public class ProductStatusResponse extends AlneRio.JalvaRa_2<ProductStatusResponse.Data> {

    public static class Data {

        @SerializedName("")
        public int status;

        @SerializedName("")
        public PelteTro_2.elroTia_2 product;

    }

}
