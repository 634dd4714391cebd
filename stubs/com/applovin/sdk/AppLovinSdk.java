// Stand-in for AppLovin SDK: the SDK object (one per application), its start and the mediation debugger,
// which opens the SDK's debugger screen as a new task.
package com.applovin.sdk;

import android.content.Context;
import android.content.Intent;

public class AppLovinSdk {
    private static AppLovinSdk instance;

    private final Context context;

    private AppLovinSdk(Context context) {
        this.context = context;
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new AppLovinSdk(context.getApplicationContext());
        }
        return instance;
    }

    /** Nothing to reach without a network: the ads answer from the start. */
    public void initializeSdk() {
    }

    public void showMediationDebugger() {
        Intent intent = new Intent();
        intent.setClassName(context, "com.applovin.mediation.MaxDebuggerActivity");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
