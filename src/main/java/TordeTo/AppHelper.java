/*
 * Wraps one private SharedPreferences file, named from the package name, with typed getters and
 * setters, and reads package details through PackageManager. Every preference accessor goes
 * through getPrefs, which opens the file on first use and caches it for the whole process. Setters
 * ignore a null Context, and getters return the caller's default instead. Setters write with
 * commit, so each call blocks until the value is stored.
 */
package TordeTo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Silences the lint warning raised because the setters call commit instead of apply.
 */
@SuppressLint("ApplySharedPref")
public class AppHelper {

    private static SharedPreferences prefs;

    /**
     * Synchronized so two threads cannot both open the file on first use. After that, the first
     * caller's Context decides the file and later Contexts are not consulted.
     */
    private synchronized static SharedPreferences getPrefs(Context context) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(context.getPackageName() + evreTor.evreTor_2.elroTia(new byte[] {}, ""), Context.MODE_PRIVATE);
        }
        return prefs;
    }

    public static void putInt(Context context, String key, int value) {
        if (context == null) {
            return;
        }
        getPrefs(context).edit().putInt(key, value).commit();
    }

    public static void putFloat(Context context, String key, float value) {
        if (context == null) {
            return;
        }
        getPrefs(context).edit().putFloat(key, value).commit();
    }

    public static void putLong(Context context, String key, long value) {
        if (context == null) {
            return;
        }
        getPrefs(context).edit().putLong(key, value).commit();
    }

    public static void putString(Context context, String key, String value) {
        if (context == null) {
            return;
        }
        getPrefs(context).edit().putString(key, value).commit();
    }

    public static void putBoolean(Context context, String key, boolean value) {
        if (context == null) {
            return;
        }
        getPrefs(context).edit().putBoolean(key, value).commit();
    }

    /**
     * Like the other getters, falls back to the given default both when the Context is null and
     * when the key is absent.
     */
    public static int getInt(Context context, String key, int value) {
        if (context == null) {
            return value;
        }
        return getPrefs(context).getInt(key, value);
    }

    public static float getFloat(Context context, String key, float value) {
        if (context == null) {
            return value;
        }
        return getPrefs(context).getFloat(key, value);
    }

    public static long getLong(Context context, String key, long value) {
        if (context == null) {
            return value;
        }
        return getPrefs(context).getLong(key, value);
    }

    public static String getString(Context context, String key, String value) {
        if (context == null) {
            return value;
        }
        return getPrefs(context).getString(key, value);
    }

    public static Boolean getBoolean(Context context, String key, Boolean value) {
        if (context == null) {
            return value;
        }
        return getPrefs(context).getBoolean(key, value);
    }

    public static boolean isDebug(Context context) {
        // Tests the FLAG_DEBUGGABLE bit of the application flags, so the result follows the
        // manifest's debuggable setting.
        return (0 != (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
    }

    public static int getVersionCode(Context context) {
        // On API 28 and up, the long version code passes through a string to parseInt, which
        // throws NumberFormatException above Integer.MAX_VALUE, for example 2147483648.
        if (Build.VERSION.SDK_INT >= 28) {
            return Integer.parseInt(String.valueOf((getPackageInfo(context).getLongVersionCode())));
        } else {
            return Integer.parseInt(String.valueOf((getPackageInfo(context).versionCode)));
        }
    }

    public static PackageInfo getPackageInfo(Context context) {
        PackageManager pm = context.getPackageManager();
        PackageInfo pi = null;
        try {
            // On NameNotFoundException the stack trace is printed and null is returned.
            pi = pm.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return pi;
    }

    public static String getMetaData(Context context, String name) {
        String metaData = "";
        try {
            String pkName = context.getPackageName();
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(
                    pkName, PackageManager.GET_META_DATA);
            // A missing key gives null here. If the application has no meta-data at all, the
            // exception is caught and the initial empty string is returned.
            metaData = appInfo.metaData.getString(name);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return metaData;
    }

}
