/*
 * Response envelope whose payload wraps a single long value field.
 */
package lanreTor;

import com.google.gson.annotations.SerializedName;

import talmeRel.ApiResponse;

public class ValueResponse extends ApiResponse<ValueResponse.Data> {
    public class Data {
        @SerializedName("")
        public long value;
    }
}
