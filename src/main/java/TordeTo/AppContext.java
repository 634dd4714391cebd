/*
 * Keeps one process-wide Context, which stays null until init is called.
 */
package TordeTo;

import android.content.Context;

public class AppContext {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    public static void init(Context context) {
        AppContext.context = context;
    }

}
