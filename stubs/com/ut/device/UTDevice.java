// Stand-in for Alibaba's UTDID (com.ut.device.UTDevice): a random device id, made once and kept in the app's preferences.
package com.ut.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

public class UTDevice {
    private static final String TAG = "UTDevice";

    public static synchronized String getUtdid(Context context) {
        if (context == null) {
            return null;
        }
        SharedPreferences prefs = context.getSharedPreferences(UTDevice.class.getName(), Context.MODE_PRIVATE);
        String id = prefs.getString("utdid", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("utdid", id).commit();
        }
        Log.i(TAG, "getUtdid " + id);
        return id;
    }
}
