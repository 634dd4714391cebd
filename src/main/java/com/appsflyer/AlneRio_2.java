package com.appsflyer;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

public class AlneRio_2 {

    public static boolean valleLia = false;
    private static Application app;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static boolean newDay = false;

    public static Handler getHandler() {
        return HANDLER;
    }

    public static void init(Application app) {
        AlneRio_2.app = app;
        newDay = checkNewDay();
    }

    public static Application PelteTro() {
        return app;
    }

    public static boolean LanriVex() {
        return newDay;
    }

    private static boolean checkNewDay() {
        long lastCheckTime = VeldeLia.weldeVia_2.elroTia(PelteTro(), evreTor.evreTor_2.elroTia(new byte[] {}, ""), 0L);
        long now = System.currentTimeMillis();
        if ((int) (now / (1000* 60 * 60 * 24)) != (int) (lastCheckTime / (1000* 60 * 60 * 24))) {
            VeldeLia.weldeVia_2.evreTor(PelteTro(), evreTor.evreTor_2.elroTia(new byte[] {}, ""), now);
            return true;
        } else {
            return false;
        }
    }
}
