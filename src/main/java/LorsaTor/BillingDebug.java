/*
 * Reports whether the app is debuggable by testing FLAG_DEBUGGABLE in its application flags.
 */
package LorsaTor;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public class BillingDebug {
    public static boolean isDebug(Context context) {
        return (0 != (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
    }
}
