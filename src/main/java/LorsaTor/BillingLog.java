/*
 * Debug-gated wrapper over android.util.Log: setDebug sets one shared static flag, and d, v and e
 * forward to Log only while that flag is true.
 */
package LorsaTor;

import android.util.Log;

public class BillingLog {
    /**
     * Starts false, so nothing is logged until setDebug(true) is called, which GoogleBilling.init
     * does from BillingDebug.isDebug.
     */
    private static boolean debug = false;

    public static void setDebug(boolean debug) {
        BillingLog.debug = debug;
    }

    public static void d(String tag, String msg) {
        if (debug) {
            Log.d(tag, msg);
        }
    }

    public static void v(String tag, String msg) {
        if (debug) {
            Log.v(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (debug) {
            Log.e(tag, msg);
        }
    }
}
