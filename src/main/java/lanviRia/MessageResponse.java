package lanviRia;

public class MessageResponse extends AlneRio.JalvaRa_2<MessageResponse.Data> {

    public static class Data {

        @HUhVmgF_talnerel.weldeVia_2("")
        public String message;

    }

}
