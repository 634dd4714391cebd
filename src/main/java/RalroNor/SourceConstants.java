/*
 * Two shared string constants named as sources, built once when the class loads.
 */
package RalroNor;

import evreTor.evreTor_2;

public class SourceConstants {
    public static final String MEDIATION_SOURCE = evreTor_2.elroTia(new byte[]{}, "");
    public static final String MISC_SOURCE = evreTor_2.elroTia(new byte[]{}, "");
}
