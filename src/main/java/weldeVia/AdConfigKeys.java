/*
 * Holds AppLovin MAX and TopOn ad identifiers as string constants. Each value is computed once,
 * when the class is first initialized, by calling evreTor.evreTor_2.elroTia with a byte array and
 * a string. The result is stored in a public static final field, so a later read never calls that
 * method again.
 */
package weldeVia;

/**
 * 广告配置键
 */
public class AdConfigKeys {

    /**
     * AppLovin的广告单元id——banner
     */
    public static final String MAX_BANNER_ID = evreTor.evreTor_2.elroTia(new byte[0],
            "");

    /**
     * AppLovin的广告单元id——Interstitial
     */
    public static final String MAX_INTERSTITIAL_ID = evreTor.evreTor_2.elroTia(new byte[0],
            "");

    /**
     * AppLovin的广告单元id——reward
     */
    public static final String MAX_REWARD_ID = evreTor.evreTor_2.elroTia(new byte[0],
            "");

    /**
     * Topon的应用id与应用key
     */
    public static final String TOPON_APP_ID = evreTor.evreTor_2.elroTia(new byte[0],
            "");
    /**
     * Like the other keys, this is set only once at class initialization and can't be changed at
     * run time.
     */
    public static final String TOPON_APP_KEY = evreTor.evreTor_2.elroTia(new byte[0], "");

    /**
     * Topon的广告单元——banner
     */
    public static final String TOPON_BANNER_ID = evreTor.evreTor_2.elroTia(new byte[0],
            "");

    /**
     * Topon的广告单元——interstitial
     */
    public static final String TOPON_INTERSTITIAL_ID = evreTor.evreTor_2.elroTia(new byte[0],
            "");

    /**
     * Topon的广告单元——reward
     */
    public static final String TOPON_REWARD_ID = evreTor.evreTor_2.elroTia(new byte[0], "");
}
