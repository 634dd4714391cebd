/*
 * Enveloped reply pairing a status code with a product, reusing ConfigResponse.Product for its
 * fields and validity check.
 */
package lanviRia;

import com.google.gson.annotations.SerializedName;

public class ProductStatusResponse extends AlneRio.Envelope<ProductStatusResponse.Data> {

    public static class Data {

        @SerializedName("")
        public int status;

        @SerializedName("")
        public ConfigResponse.Product product;

    }

}
