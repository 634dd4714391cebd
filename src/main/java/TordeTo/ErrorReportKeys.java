/*
 * Exposes one constant key, computed once at class load by evreTor.evreTor_2.elroTia.
 */
package TordeTo;

public class ErrorReportKeys {
    public ErrorReportKeys() {
    }

    public static final String REPORT_ERROR_KEY = evreTor.evreTor_2.elroTia(new byte[] {}, "");
    
}
