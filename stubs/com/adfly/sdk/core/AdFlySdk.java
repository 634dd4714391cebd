// Stand-in for AdFly SDK: the SDK start; it has no server to reach and reports the start finished on the main looper.
package com.adfly.sdk.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AdFlySdk {
    public static void initialize(Context context, SdkConfiguration config, final SdkInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onInitializationFinished();
            }
        });
    }
}
