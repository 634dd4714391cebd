package TordeTo;

import android.content.Context;

public class lorveVel_2 {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    public static void init(Context context) {
        lorveVel_2.context = context;
    }

}
