package lanviRia;

public class ProductStatusResponse extends AlneRio.JalvaRa_2<ProductStatusResponse.Data> {

    public static class Data {

        @HUhVmgF_talnerel.weldeVia_2("")
        public int status;

        @HUhVmgF_talnerel.weldeVia_2("")
        public ConfigResponse.Product product;

    }

}
