package com.talnerel;

import android.app.Activity;
import android.app.Application;

import com.appsflyer.widget.AppsFlyerNetworkChangedReceiver;

import java.util.HashMap;

/**
 * 应用级启动: 统计, 友盟, 网络监听, 广告 SDK, 归因
 */
public class BasePlatform {
    public static void init(Activity activity) {
        Application app = activity.getApplication();
        CyvaDor.weldeVia_2.QH3k9Gk_talnerel().init(app);
        CyvaDor.weldeVia_2.QH3k9Gk_talnerel().initSdk(app);
        TordeTo.evreTor_2.init(app);
        com.appsflyer.LorsaTor_2.init(app, TordeTo.JalvaRa_2.getMetaData(app, "UMENG_APPKEY"));
        new AppsFlyerNetworkChangedReceiver(app);
        weldeVia.weldeVia_2.XNBbGsk_talnerel().init(app, new HashMap<String, String>());
        com.appsflyer.evreTor_2.start(app, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
    }
}
