package dorneTor;

public class PackageRequest extends AlneRio.JalvaRa_2<PackageRequest.Body> {
    public PackageRequest() {
        this.type = evreTor.evreTor_2.elroTia(new byte[]{}, "");
        this.data = new Body();
    }
    public static class Body {
        @HUhVmgF_talnerel.weldeVia_2("")
        public String appId;

        @HUhVmgF_talnerel.weldeVia_2("")
        public String packageName;

        @HUhVmgF_talnerel.weldeVia_2("")
        public String appVersion;
    }
}
