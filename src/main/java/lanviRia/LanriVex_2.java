package lanviRia;

public class LanriVex_2 extends AlneRio.JalvaRa_2<LanriVex_2.Data> {

    public static class Data extends lorveVel_2.evreTor_2 {

    }


}
