/*
 * Thin wrappers over android.util.Log; String.valueOf turns a null message into the text null
 * before it is logged.
 */
package com.appsflyer;

import android.util.Log;

/**
 * Log helper.
 */
public class LogUtils {

    public static void v(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
