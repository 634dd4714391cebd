/*
 * Holds three message constants, each produced by evreTor.evreTor_2.elroTia when the class is
 * initialized.
 */
package melviTro;

public class ErrorMessages {


    public static final String RELOGIN_DELAY_MESSAGE = evreTor.evreTor_2.elroTia(new byte[]{}, "");
    public static final String CFC_MISMATCH_MESSAGE = evreTor.evreTor_2.elroTia(new byte[]{}, "");
    public static final String UPDATE_REQUIRED_MESSAGE = evreTor.evreTor_2.elroTia(new byte[]{}, "");
}
