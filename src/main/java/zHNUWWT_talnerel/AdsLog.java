/*
 * Writes verbose logs only after AdsContext.init() has set a context, and only when that
 * application carries the debuggable flag; otherwise the message is dropped.
 */
package zHNUWWT_talnerel;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

/**
 * Verbose log of the ads module, written only when the application is debuggable.
 */
public class AdsLog {

    public static void v(String tag, String msg) {
        Context context = AdsContext.getContext();
        if (context != null && 0 != (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE)) {
            Log.v(tag, msg);
        }
    }
}
