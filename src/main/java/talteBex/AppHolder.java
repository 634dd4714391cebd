/*
 * Process-wide static store for the Application passed to init, plus a shared string map and
 * string set. The getters return the live collections, so every caller sees and may change the
 * same contents.
 */
package talteBex;

import android.app.Application;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AppHolder {

    private static Application application;
    private static Map<String, String> stringMap = new HashMap<>();
    private static Set<String> stringSet = new HashSet<>();

    /**
     * Removes every occurrence of one fixed string from content; a null content throws
     * NullPointerException.
     */
    public static String strip(String content) {
        return content.replace(evreTor.evreTor_2.elroTia(new byte[]{}, ""), "");
    }

    /**
     * init app
     * @param application app application
     */
    public static void init(Application application) {
        AppHolder.application = application;
    }

    /**
     * get app
     * @return application
     */
    public static Application getApplication() {
        // Returns null until init has run.
        return application;
    }

    /**
     * A null map is ignored and the current map is kept; otherwise the caller's own map becomes
     * the shared one.
     */
    public static void setStringMap(Map<String, String> map) {
        if (map != null) {
            stringMap = map;
        }
    }

    public static Map<String, String> getStringMap() {
        return stringMap;
    }

    public static Set<String> getStringSet() {
        return stringSet;
    }
}
