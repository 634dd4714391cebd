/*
 * Holds a process-wide Context set by init, and a Handler bound to the main looper that is created
 * once at class load for posting work to the main thread.
 */
package TordeTo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AppRuntime {
    private static Context context;

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static Context getContext() {
        return context;
    }

    public static Handler getHandler() {
        return HANDLER;
    }

    public static void init(Context context) {
        AppRuntime.context = context;
    }

}
