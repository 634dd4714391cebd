// Stand-in for the Adjust SDK (com.adjust.sdk.Adjust, v4 API): logs what it is given (tag Adjust); no server, so the adid is its own.
package com.adjust.sdk;

import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

public class Adjust {
    private static final String TAG = "Adjust";
    private static AdjustConfig config;

    public static synchronized void onCreate(AdjustConfig adjustConfig) {
        if (config != null) {
            Log.i(TAG, "onCreate ignored: already started");
            return;
        }
        config = adjustConfig;
        Log.i(TAG, "onCreate " + adjustConfig);
    }

    public static synchronized void trackEvent(AdjustEvent event) {
        if (config == null) {
            Log.i(TAG, "trackEvent dropped (not started): " + event);
            return;
        }
        Log.i(TAG, "trackEvent " + event);
    }

    /**
     * These only log here, while in the Adjust SDK onResume and onPause start and pause session
     * tracking.
     */
    public static void onResume() {
        Log.i(TAG, "onResume");
    }

    public static void onPause() {
        Log.i(TAG, "onPause");
    }

    // The adid: unknown until started; then one id of the stand-in's own making for the device, kept in its preferences.
    public static synchronized String getAdid() {
        if (config == null) {
            return null;
        }
        SharedPreferences prefs = config.context.getSharedPreferences("adjust", 0);
        String adid = prefs.getString("adid", null);
        if (adid == null) {
            adid = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("adid", adid).apply();
        }
        return adid;
    }
}
