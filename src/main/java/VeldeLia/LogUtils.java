/*
 * Thin logging helpers plus a check whether verbose logging should be on.
 */
package VeldeLia;

import android.content.Context;
import android.util.Log;

import com.appsflyer.AppContext;

/**
 * Log wrapper; isVerbose() tells whether verbose logging is on (debuggable build).
 */
public class LogUtils {

    public static boolean isVerbose() {
        // Returns false while no application context is available yet, before AppInfo.isDebug is
        // asked.
        Context context = AppContext.getApplication();
        return context != null && AppInfo.isDebug(context);
    }

    /**
     * Always logs, whatever isVerbose says; String.valueOf turns a null msg into "null".
     */
    public static void v(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
