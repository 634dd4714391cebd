/*
 * Holds two public string constants, each computed once when the class initializes.
 */
package brireLia;

public class weldeVia_2 {

    public static final String fSagrPx_talnerel = evreTor.evreTor_2.elroTia(new byte[]{}, "");

    public static final String rur80HL_talnerel = evreTor.evreTor_2.elroTia(new byte[]{}, "");
}
