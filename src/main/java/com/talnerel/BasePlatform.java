/*
 * Starts the process-wide services in a fixed order: stats, the runtime helper, analytics keyed by
 * the UMENG_APPKEY meta-data, the network change receiver, the ad manager with its keys, and
 * finally attribution. Only the first activity of each Application instance triggers the startup.
 */
package com.talnerel;

import android.app.Activity;
import android.app.Application;

import com.appsflyer.widget.AppsFlyerNetworkChangedReceiver;

import java.util.HashMap;
import java.util.Map;

/**
 * 应用级启动: 统计, 友盟, 网络监听, 广告 SDK, 归因; 每个应用进程一次
 */
public class BasePlatform {
    private static Application started;

    public static void init(Activity activity) {
        Application app = activity.getApplication();
        // The Application instance is compared by identity: later activities in the same process
        // return here, while a new process with a new Application runs the startup again.
        if (app == started) {
            return;
        }
        // Marked before the inits run, so an exception partway through is not retried on the next
        // activity.
        started = app;
        CyvaDor.StatsManager.getInstance().init(app);
        CyvaDor.StatsManager.getInstance().initSdk(app);
        TordeTo.AppRuntime.init(app);
        com.appsflyer.AnalyticsHelper.init(app, TordeTo.AppHelper.getMetaData(app, "UMENG_APPKEY"));
        new AppsFlyerNetworkChangedReceiver(app);
        // the ads facade reads these under its own keys (lorveVel/AdsFacade.java)
        Map<String, String> adKeys = new HashMap<>();
        adKeys.put(evreTor.evreTor_2.elroTia(new byte[] {}, ""), TordeTo.AppHelper.getMetaData(app, "ADFLY_APP_KEY"));
        adKeys.put(evreTor.evreTor_2.elroTia(new byte[] {}, ""), TordeTo.AppHelper.getMetaData(app, "ADFLY_APP_SECRET"));
        adKeys.put(evreTor.evreTor_2.elroTia(new byte[] {}, ""), TordeTo.AppHelper.getMetaData(app, "ADFLY_REWARDED_PLACEMENT_ID"));
        adKeys.put(evreTor.evreTor_2.elroTia(new byte[] {}, ""), TordeTo.AppHelper.getMetaData(app, "OKSPIN_APP_KEY"));
        weldeVia.AdManager.getInstance().init(app, adKeys);
        // Attribution starts last, after stats and ads are set up.
        com.appsflyer.AttributionHelper.start(app, TordeTo.AppHelper.getMetaData(app, "ADJUST_APP_TOKEN"));
    }
}
