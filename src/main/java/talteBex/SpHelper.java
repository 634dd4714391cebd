/*
 * Static wrappers over one private SharedPreferences file whose name is the package name plus a
 * fixed suffix, along with JSONObject put helpers that swallow JSONException. The file is opened
 * lazily on the first call and cached for the rest of the process. Every preference write uses
 * commit, so it saves synchronously on the calling thread. A null Context turns a write into a
 * no-op and makes a read return the given default.
 */
package talteBex;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ApplySharedPref")
public class SpHelper {

    private static SharedPreferences prefs;

    /**
     * Synchronized so that concurrent first calls open the file only once; later calls reuse the
     * cached instance whatever Context they pass.
     */
    private static synchronized SharedPreferences getPrefs(Context context) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(context.getPackageName() + evreTor.evreTor_2.elroTia(new byte[]{}, ""), Context.MODE_PRIVATE);
        }
        return prefs;
    }

    public static void put(Context context, String key, int value){
        if (context == null) {
            return;
        }
        // commit blocks until the value is written, and its boolean result is dropped, hence the
        // ApplySharedPref suppression on the class.
        getPrefs(context).edit().putInt(key, value).commit();
    }

    public static void put(Context context, String key, float value){
        if (context == null) {
            return;
        }
        getPrefs(context).edit().putFloat(key, value).commit();
    }

    public static void put(Context context, String key, long value){
        if (context == null) {
            return;
        }
        getPrefs(context).edit().putLong(key, value).commit();
    }

    public static void put(Context context, String key, String value){
        if (context == null) {
            return;
        }
        getPrefs(context).edit().putString(key, value).commit();
    }

    public static void put(Context context, String key, boolean value){
        if (context == null) {
            return;
        }
        getPrefs(context).edit().putBoolean(key, value).commit();
    }

    /**
     * Reading a key that was stored under a different type throws ClassCastException from
     * SharedPreferences.
     */
    public static int get(Context context, String key, int defaultValue){
        if (context == null) {
            return defaultValue;
        }
        return getPrefs(context).getInt(key, defaultValue);
    }

    public static float get(Context context, String key, float defaultValue){
        if (context == null) {
            return defaultValue;
        }
        return getPrefs(context).getFloat(key, defaultValue);
    }

    public static long get(Context context, String key, long defaultValue){
        if (context == null) {
            return defaultValue;
        }
        return getPrefs(context).getLong(key, defaultValue);
    }

    public static String get(Context context, String key, String defaultValue){
        if (context == null) {
            return defaultValue;
        }
        return getPrefs(context).getString(key, defaultValue);
    }

    /**
     * The boxed default is unboxed for getBoolean, so a null default throws NullPointerException
     * unless the context is null, in which case null comes back.
     */
    public static Boolean get(Context context, String key, Boolean defaultValue){
        if (context == null) {
            return defaultValue;
        }
        return getPrefs(context).getBoolean(key, defaultValue);
    }

    /**
     * Tests the FLAG_DEBUGGABLE bit of the app's flags; unlike the preference methods, this one
     * throws on a null context.
     */
    public static boolean isDebug(Context context) {
        ApplicationInfo appInfo = context.getApplicationInfo();
        return (appInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * Failures such as a null key or a non-finite number are printed and dropped, so callers
     * cannot tell that the value was not stored.
     */
    public static void put(JSONObject jsonObject, String key, Object value) {
        try {
            jsonObject.put(key, value);
        } catch (JSONException e){
            e.printStackTrace();
        }
    }

    public static void put(JSONObject jsonObject, String key, String value) {
        try {
            jsonObject.put(key, value);
        } catch (JSONException e){
            e.printStackTrace();
        }
    }

    public static void put(JSONObject jsonObject, String key, boolean value) {
        try {
            jsonObject.put(key, value);
        } catch (JSONException e){
            e.printStackTrace();
        }
    }
    public static void put(JSONObject jsonObject, String key, long value) {
        try {
            jsonObject.put(key, value);
        } catch (JSONException e){
            e.printStackTrace();
        }
    }
    public static void put(JSONObject jsonObject, String key, int value) {
        try {
            jsonObject.put(key, value);
        } catch (JSONException e){
            e.printStackTrace();
        }
    }
    /**
     * A NaN or infinite value makes put throw, and the object is then left unchanged for that key.
     */
    public static void put(JSONObject jsonObject, String key, double value) {
        try {
            jsonObject.put(key, value);
        } catch (JSONException e){
            e.printStackTrace();
        }
    }
}
