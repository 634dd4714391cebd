// Stand-in for Cocos2d-x's Lua bridge: keeps the activity it is started with (no engine is rebuilt).
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxLuaJavaBridge {
    private static Activity activity;

    public static void init(Activity activity) {
        Cocos2dxLuaJavaBridge.activity = activity;
    }
}
