/*
 * Holds shared constants: one int and six strings. Each string is assigned exactly once, in the
 * static initializer, from a call to evreTor.evreTor_2.elroTia.
 */
package MelreRo;

/**
 * @desc API相关常量
 */
public class ApiConstants {

    public static final int VALUE_ONE = 1;

    public static final String REPORT_CLIENT_EVENTS_PATH;
    public static final String REPORT_MSGID_PATH;
    public static final String USER_MSGID_PATH;
    public static final String USER_REPORT_PATH;
    public static final String EXTRA_VALUE_A;
    public static final String EXTRA_VALUE_B;

    static {
        // The static block runs once, when the class is first initialized. Because every string
        // field is final, this block is the only place their values can be set.
        REPORT_CLIENT_EVENTS_PATH = evreTor.evreTor_2.elroTia(new byte[]{}, "");
        REPORT_MSGID_PATH = evreTor.evreTor_2.elroTia(new byte[]{}, "");
        USER_MSGID_PATH = evreTor.evreTor_2.elroTia(new byte[]{}, "");
        USER_REPORT_PATH = evreTor.evreTor_2.elroTia(new byte[]{}, "");
        EXTRA_VALUE_A = evreTor.evreTor_2.elroTia(new byte[]{}, "");
        EXTRA_VALUE_B = evreTor.evreTor_2.elroTia(new byte[]{}, "");
    }
}
