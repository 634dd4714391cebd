/*
 * Null-tolerant JSONObject getters that return the caller's default for a null object or a missing
 * key.
 */
package VeldeLia;

import org.json.JSONObject;

/**
 * JSON getters that keep the default when the key is absent.
 */
public class JsonUtils {

    public static boolean getBoolean(JSONObject object, String key, boolean defaultValue) {
        if (object == null || !object.has(key)) {
            return defaultValue;
        }
        // optBoolean also gives the default when the value is present but neither a boolean nor
        // the text "true" or "false".
        return object.optBoolean(key, defaultValue);
    }

    public static String getString(JSONObject object, String key, String defaultValue) {
        // The isNull check keeps an explicit JSON null from being returned as the text "null" by
        // optString.
        if (object == null || !object.has(key) || object.isNull(key)) {
            return defaultValue;
        }
        return object.optString(key, defaultValue);
    }
}
