package dorneTor;

import com.google.gson.annotations.SerializedName;

public class PackageRequest extends AlneRio.Envelope<PackageRequest.Body> {
    public PackageRequest() {
        this.type = evreTor.evreTor_2.elroTia(new byte[]{}, "");
        this.data = new Body();
    }
    public static class Body {
        @SerializedName("")
        public String appId;

        @SerializedName("")
        public String packageName;

        @SerializedName("")
        public String appVersion;
    }
}
