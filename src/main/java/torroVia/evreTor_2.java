package torroVia;

import com.google.gson.annotations.SerializedName;

public class evreTor_2 {
    @SerializedName("")
    public long id;
    @SerializedName("")
    public evreTor_2.Detail jGwE286_talnerel;
    @SerializedName("")
    public int status;
    public class Detail {
        @SerializedName("")
        public long BdVzzQK_talnerel;
        @SerializedName("")
        public int count;
        @SerializedName("")
        public String sJSzc1q_talnerel;
        @SerializedName("")
        public String message;
    }
}
