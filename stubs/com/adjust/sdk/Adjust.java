// Stand-in for the Adjust SDK (com.adjust.sdk.Adjust, v4 API): logs what it is given (tag Adjust); no server, so no adid.
package com.adjust.sdk;

import android.util.Log;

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

    public static void onResume() {
        Log.i(TAG, "onResume");
    }

    public static void onPause() {
        Log.i(TAG, "onPause");
    }

    // The adid comes from the Adjust server after attribution; without one it is unknown.
    public static String getAdid() {
        Log.i(TAG, "getAdid null");
        return null;
    }
}
