package talmeRel;

import com.google.gson.annotations.SerializedName;

public class ApiResponse<T> {
    @SerializedName("")
    public long R2ouXS0_talnerel;

    @SerializedName("")
    public String message;

    @SerializedName("")
    public T data;
}
