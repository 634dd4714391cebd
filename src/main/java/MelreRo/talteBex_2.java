package MelreRo;

/**
 * Token name of UidProvider.
 */
public class talteBex_2 extends UidProvider {

    public static long Yw2TvJA_talnerel() {
        return getLongValue();
    }

    public static String w7sF6S8_talnerel() {
        return getStringValue();
    }
}
