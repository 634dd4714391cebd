package MelreRo;

import android.content.Context;

/**
 * Token name of PackageUtils.
 */
class elroTia_2 extends PackageUtils {

    public static int PelteTro(Context context) {
        return getVersionCode(context);
    }

    public static String PriteRia(Context context) {
        return getPackageName(context);
    }
}
