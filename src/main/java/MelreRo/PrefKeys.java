/*
 * Defines the storage keys for values the app keeps locally, as shared string constants. Each key
 * comes from a single evreTor.evreTor_2.elroTia call.
 */
package MelreRo;

/**
 * 枚举所有存在本地的信息的KEY值
 */
public class PrefKeys {
    /**
     * The fields are static final, so each value is computed once when the class first loads and
     * is then shared by every reader.
     */
    public static final String URL_PREFIX = evreTor.evreTor_2.elroTia(new byte[]{}, "") ;
    public static final String UID = evreTor.evreTor_2.elroTia(new byte[]{}, "") ;
    public static final String MSG_ID = evreTor.evreTor_2.elroTia(new byte[]{}, "") ;
    public static final String WSS_URL = evreTor.evreTor_2.elroTia(new byte[]{}, "") ;
    public static final String APP_PAUSE_TIME = evreTor.evreTor_2.elroTia(new byte[]{}, "") ;
    public static final String MM2_UID_LONG = evreTor.evreTor_2.elroTia(new byte[]{}, "");
    public static final String MM2_UID_TOKEN = evreTor.evreTor_2.elroTia(new byte[]{}, "");
    public static final String MM2_WSS_URL_PREFIX = evreTor.evreTor_2.elroTia(new byte[]{}, "");
}
