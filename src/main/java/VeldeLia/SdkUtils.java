/*
 * Static helpers on top of the SpHelper preference methods put and get: string preferences stored
 * plain or encrypted, gzip config unpacking, JSON-to-map conversion, a percentage roll, a
 * store-page intent and network naming. Encrypted reads and writes share the preference key with
 * the encryptor, so a value must be read with the same encrypted flag it was written with.
 * Failures are logged and turned into "", null or no action instead of exceptions.
 */
package VeldeLia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

/**
 * Preferences (plain and encrypted), config unpacking, JSON to map, the show-rate roll and the store page.
 */
public class SdkUtils extends talteBex.SpHelper {
    private static final String TAG = SdkUtils.class.getSimpleName();
    /**
     * One shared generator for all roll calls.
     */
    private static final Random RANDOM = new Random();

    private SdkUtils() {
    }

    // Stores the value encrypted (eltaZo) when encrypt is set; nothing is stored when encryption fails.
    public static void putString(Context context, String key, String value, boolean encrypt) {
        if (context == null) {
            return;
        }
        // A null value is stored plain even when encrypt is set, and getString returns it
        // unchanged.
        if (!encrypt || value == null) {
            put(context, key, value);
            return;
        }
        try {
            // The preference key goes to encrypt too, and getString passes the same key to
            // decrypt.
            String cipherText = eltaZo.TinkStringEncryptor.getInstance(context).encrypt(value, key);
            put(context, key, cipherText);
        } catch (Exception e) {
            Log.e(TAG, String.valueOf(e));
        }
    }

    // Reads a value stored by putString(Context, String, String, boolean); "" when absent or unreadable.
    public static String getString(Context context, String key, boolean encrypted) {
        // Reads with "" as default, so an absent key and an empty stored value look the same.
        String stored = get(context, key, "");
        if (!encrypted || TextUtils.isEmpty(stored)) {
            return stored;
        }
        try {
            return eltaZo.TinkStringEncryptor.getInstance(context).decrypt(stored, key);
        } catch (Exception e) {
            Log.e(TAG, String.valueOf(e));
            return "";
        }
    }

    // Unpacks the gzip "zip" part of the remote config; "" when it cannot be read.
    public static String unzip(String zip) {
        try {
            String result = torleLor.GzipUtils.decompress(zip);
            return result == null ? "" : result;
        } catch (Exception e) {
            Log.e(TAG, String.valueOf(e));
            return "";
        }
    }

    // JSON object to a map of its values as strings; null when the text is no JSON object.
    public static Map<String, String> jsonToMap(String json) {
        try {
            // A null or non-object string throws here and the method returns null.
            JSONObject object = new JSONObject(json);
            Map<String, String> map = new HashMap<>();
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // optString turns each value into text, so nested objects or arrays become their
                // JSON text and numbers their decimal text.
                map.put(key, object.optString(key));
            }
            return map;
        } catch (Exception e) {
            Log.e(TAG, String.valueOf(e));
            return null;
        }
    }

    // True with the given probability in percent (0 never, 100 always).
    public static boolean roll(float percent) {
        // nextFloat is in [0, 1), so the draw is in [0, 100): with percent 30, a draw of 29.9
        // gives true and 30.0 false; 0 never passes and 100 always does.
        return RANDOM.nextFloat() * 100f < percent;
    }

    // Opens the store page of the package; extra goes along as the referrer.
    public static void openStorePage(Activity activity, String packageName, String extra) {
        if (activity == null || TextUtils.isEmpty(packageName)) {
            return;
        }
        try {
            Uri.Builder builder = new Uri.Builder().scheme("market").authority("details")
                    .appendQueryParameter("id", packageName);
            if (!TextUtils.isEmpty(extra)) {
                builder.appendQueryParameter("referrer", extra);
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, builder.build());
            // A missing store app or any other startActivity failure is caught and logged.
            activity.startActivity(intent);
        } catch (Exception e) {
            Log.e(TAG, String.valueOf(e));
        }
    }

    // Collapses runs of white space to one blank and trims.
    public static String replaceWithSpace(String content) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        // Whitespace is only emitted as one blank before the next visible character, so "  a \t b
        // " becomes "a b" with no leading or trailing blank.
        StringBuilder out = new StringBuilder();
        boolean space = false;
        for (int i = 0; i < content.length(); i++) {
            char c = content.charAt(i);
            if (Character.isWhitespace(c)) {
                space = true;
            } else {
                if (space && out.length() > 0) {
                    out.append(' ');
                }
                out.append(c);
                space = false;
            }
        }
        return out.toString();
    }

    // Name of the active network: the access point for mobile data, else the type name; "" when offline.
    public static String getNetworkName(Context context) {
        if (context == null) {
            return "";
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return "";
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null) {
            return "";
        }
        // Falls back to the type name, such as "WIFI", when the network is not mobile or has no
        // extra info.
        if (info.getType() == ConnectivityManager.TYPE_MOBILE && !TextUtils.isEmpty(info.getExtraInfo())) {
            return replaceWithSpace(info.getExtraInfo());
        }
        return replaceWithSpace(info.getTypeName());
    }
}
