/*
 * A static holder filled by init(). Until init() runs, getContext() returns null and isNewDay()
 * returns false, and a later init() replaces both values.
 */
package zHNUWWT_talnerel;

import android.app.Application;
import android.content.Context;

/**
 * Context of the ads module: the application and the new-day flag it was started with.
 * The flag gates the preloading of the rewarded sources and resets their daily caps.
 */
public class AdsContext {

    private static Application app;
    private static boolean newDay = false;

    public static void init(Application application, boolean isNewDay) {
        app = application;
        newDay = isNewDay;
    }

    public static Context getContext() {
        return app;
    }

    public static boolean isNewDay() {
        return newDay;
    }
}
