/*
 * Holds seven public string constants, each computed once by StringDecoder.decode when the class
 * is first initialized and fixed from then on.
 */
package elroTia;

import evreTor.StringDecoder;

/**
 * Every member is static, so the values are read through the class name and no instance is needed.
 */
public class AdEventConstants {
    public static final String BANNER = StringDecoder.decode(new byte[]{}, "");

    public static final String INTERSTITIAL = StringDecoder.decode(new byte[]{}, "");

    public static final String VIDEO = StringDecoder.decode(new byte[]{}, "");

    public static final String REQUEST = StringDecoder.decode(new byte[]{}, "");

    public static final String CLICK = StringDecoder.decode(new byte[]{}, "");

    public static final String IMPRESSION = StringDecoder.decode(new byte[]{}, "");


    public static final String REVENUE = StringDecoder.decode(new byte[]{},
            "");
}
