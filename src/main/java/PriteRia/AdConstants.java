/*
 * Holds one shared name constant, resolved once when the class initializes.
 */
package PriteRia;

public class AdConstants {

	public static final String ADFLY_NAME = evreTor.evreTor_2.elroTia(new byte[]{}, "");

}
