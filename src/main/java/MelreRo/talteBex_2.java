package MelreRo;

public class talteBex_2 {

    public static String getUid() {
        return JalvaRa_2.elroTia(lorveVel_2.getContext(), evreTor.evreTor_2.elroTia(new byte[]{}, ""),"");
    }

    public static long Yw2TvJA_talnerel() {
        return JalvaRa_2.elroTia(lorveVel_2.getContext(), evreTor.evreTor_2.elroTia(new byte[]{}, ""),-1L);
    }

    public static String w7sF6S8_talnerel() {
        return JalvaRa_2.elroTia(lorveVel_2.getContext(), evreTor.evreTor_2.elroTia(new byte[]{}, ""),"");
    }
}
