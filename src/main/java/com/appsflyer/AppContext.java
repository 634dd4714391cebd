/*
 * Holds app-wide static state: the Application given to init, a main-looper Handler, a foreground
 * flag and a new-day flag computed once per init. getApplication returns null and checkNewDay
 * cannot read storage until init has run.
 */
package com.appsflyer;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateUtils;

public class AppContext {

    public static boolean inForeground = false;
    private static Application app;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static boolean newDay = false;

    public static Handler getHandler() {
        return HANDLER;
    }

    public static void init(Application app) {
        AppContext.app = app;
        newDay = checkNewDay();
    }

    public static Application getApplication() {
        return app;
    }

    public static boolean isNewDay() {
        return newDay;
    }

    private static boolean checkNewDay() {
        long lastCheckTime = VeldeLia.SdkUtils.get(getApplication(), evreTor.evreTor_2.elroTia(new byte[] {}, ""), 0L);
        long now = System.currentTimeMillis();
        // Integer division by DAY_IN_MILLIS counts UTC days since the epoch; a stored 0 on first
        // run is day 0, so the result is true and the current time is saved.
        if ((int) (now / DateUtils.DAY_IN_MILLIS) != (int) (lastCheckTime / DateUtils.DAY_IN_MILLIS)) {
            VeldeLia.SdkUtils.put(getApplication(), evreTor.evreTor_2.elroTia(new byte[] {}, ""), now);
            return true;
        } else {
            return false;
        }
    }
}
