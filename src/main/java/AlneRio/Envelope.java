/*
 * Generic Gson message wrapper that carries a type name, a source and a payload of type T.
 */
package AlneRio;

import com.google.gson.annotations.SerializedName;

public class Envelope<T> {
    @SerializedName("")
    public String type;

    @SerializedName("")
    public String source;

    @SerializedName("")
    public T data;
}
