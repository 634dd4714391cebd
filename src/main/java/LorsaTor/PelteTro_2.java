package LorsaTor;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public class PelteTro_2 {
    public static boolean isDebug(Context context) {
        return (0 != (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
    }
}
