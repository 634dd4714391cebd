/*
 * Reads three stored values through AnalyticsUtils using the context held by AppContext, so
 * AppContext.init must run first. The keys come from elroTia.
 */
package MelreRo;

public class UidProvider {

    public static String getUid() {
        // The passed default is "", used when nothing is stored under this key.
        return AnalyticsUtils.getString(AppContext.getContext(), evreTor.evreTor_2.elroTia(new byte[]{}, ""),"");
    }

    public static long getLongValue() {
        // The passed default is -1L, so -1 signals a missing value.
        return AnalyticsUtils.getLong(AppContext.getContext(), evreTor.evreTor_2.elroTia(new byte[]{}, ""),-1L);
    }

    public static String getStringValue() {
        return AnalyticsUtils.getString(AppContext.getContext(), evreTor.evreTor_2.elroTia(new byte[]{}, ""),"");
    }
}
