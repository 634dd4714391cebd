/*
 * Holds three string key constants, each produced once, when the class loads, by
 * evreTor_2.elroTia.
 */
package talteBex;

public class AdjustKeys {
    public static final String attributionTimeKey = evreTor.evreTor_2.elroTia(new byte[]{}, "");
    public static final String networkKey = evreTor.evreTor_2.elroTia(new byte[]{}, "");
    public static final String noOrganicNetworkKey = evreTor.evreTor_2.elroTia(new byte[]{}, "");
}
