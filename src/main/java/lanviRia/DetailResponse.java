package lanviRia;

public class DetailResponse extends AlneRio.JalvaRa_2<DetailResponse.Data> {

    public static class Data extends lorveVel_2.evreTor_2 {

    }


}
