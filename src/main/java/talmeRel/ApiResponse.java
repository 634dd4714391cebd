/*
 * Generic envelope shared by responses: numeric code, message text and a typed data payload.
 */
package talmeRel;

import com.google.gson.annotations.SerializedName;

public class ApiResponse<T> {
    @SerializedName("")
    public long code;

    @SerializedName("")
    public String message;

    @SerializedName("")
    public T data;
}
