package AlneRio;

import com.google.gson.annotations.SerializedName;

public class JalvaRa_2<T> {
    @SerializedName("")
    public String type;

    @SerializedName("")
    public String eSrcN9G_talnerel;

    @SerializedName("")
    public T data;
}
