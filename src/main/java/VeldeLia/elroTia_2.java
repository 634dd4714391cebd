package VeldeLia;

import android.content.Context;

/**
 * Token name of DeviceInfo.
 */
public class elroTia_2 extends DeviceInfo {

    public static int obtaVex(Context context) {
        return getNetworkType(context);
    }

    public static String kvPePof_talnerel() {
        return getLastHashChar();
    }

    public static boolean sHKQKUr_talnerel(String hex) {
        return isValidHex(hex);
    }
}
