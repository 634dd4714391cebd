package lanviRia;

/**
 * Time response
 */
public class TimeResponse extends AlneRio.JalvaRa_2<TimeResponse.Data> {

    public static class Data {
        @HUhVmgF_talnerel.weldeVia_2("")
        public int time;
    }
}
