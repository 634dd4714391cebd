/*
 * Extends the Unity host activity to initialise Platform and the Cocos2dx Lua bridge and to
 * publish the live instance in a static field.
 */
package com.talnerel;

import android.os.Bundle;
import android.util.Log;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

public class UnityPlayerActivity extends com.appsflyer.plugin.unity.v1903.UnityPlayerActivity {
    public static UnityPlayerActivity currentInstance;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Repeats the duplicate-launch check because super.onCreate returns normally after
        // finishing. Without it, Platform.init and the bridge would run for an activity that has
        // already finished.
        if (!isTaskRoot()) {
            if ((getIntent().getFlags() & 4194304) != 0) {
                Log.e("appsflyer_activity", "onCreate with flag FLAG_ACTIVITY_BROUGHT_TO_FRONT");
                finish();
                return;
            }
        }

        Platform.init(this);
        Cocos2dxLuaJavaBridge.init(this);
        // Set last, so currentInstance only points at a fully initialised activity; each new
        // instance overwrites it.
        currentInstance = this;
    }
}
