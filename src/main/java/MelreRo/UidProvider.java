package MelreRo;

public class UidProvider {

    public static String getUid() {
        return JalvaRa_2.elroTia(AppContext.getContext(), evreTor.evreTor_2.elroTia(new byte[]{}, ""),"");
    }

    public static long getLongValue() {
        return JalvaRa_2.elroTia(AppContext.getContext(), evreTor.evreTor_2.elroTia(new byte[]{}, ""),-1L);
    }

    public static String getStringValue() {
        return JalvaRa_2.elroTia(AppContext.getContext(), evreTor.evreTor_2.elroTia(new byte[]{}, ""),"");
    }
}
