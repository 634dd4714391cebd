/*
 * Wraps the Adjust SDK. start picks the sandbox or production environment and then passes the
 * Adjust device id to the active channel. Events are tracked only when setEventTokens has supplied
 * a token for the event's name; names without a token are dropped silently. onResume and onPause
 * forward the lifecycle calls, and onResume checks for the device id again, since it may only
 * become available after start.
 */
package com.appsflyer;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;

import java.util.HashMap;
import java.util.Map;

/**
 * Attribution helper over Adjust: event names are mapped to Adjust event tokens by the remote config.
 */
public class AttributionHelper {
    private static final String TAG = AttributionHelper.class.getSimpleName();
    /**
     * Guarded by its own lock, which is separate from the class lock that start takes.
     */
    private static final Map<String, String> eventTokens = new HashMap<>();

    // Starts Adjust once; sandbox in debuggable builds.
    public static synchronized void start(Application application, String appToken) {
        // Without an application or a token, Adjust is not started at all.
        if (application == null || TextUtils.isEmpty(appToken)) {
            Log.e(TAG, String.valueOf(appToken));
            return;
        }
        String environment = VeldeLia.AppInfo.isDebug(application)
                ? AdjustConfig.ENVIRONMENT_SANDBOX : AdjustConfig.ENVIRONMENT_PRODUCTION;
        Adjust.onCreate(new AdjustConfig(application, appToken, environment));
        handOnAdid();
    }

    // Once Adjust has the device id, the active channel takes it as the attribution id (and tells the game).
    private static void handOnAdid() {
        String adid = getAdid();
        CyvaDor.StatsManager stats = CyvaDor.StatsManager.getInstance();
        // Skipped when there is no id yet or the channel already has this id, so repeated resumes
        // do not set it again.
        if (TextUtils.isEmpty(adid) || adid.equals(stats.getChannelId())) {
            return;
        }
        // Overseas channels store the id in SessionData; all others store it in StatusTracker.
        if (stats.isOverseasChannel()) {
            SolreLio.SessionData.getInstance().setChannel(adid);
        } else {
            cyriRia.StatusTracker.getInstance().setCurrentValue(adid);
        }
    }

    // Event name -> Adjust event token.
    public static void setEventTokens(Map<String, String> tokens) {
        if (tokens == null) {
            return;
        }
        synchronized (eventTokens) {
            // Merges the new tokens: names already present are overwritten, and names missing from
            // the new map keep their old token.
            eventTokens.putAll(tokens);
        }
    }

    private static String tokenOf(String eventName) {
        synchronized (eventTokens) {
            return eventTokens.get(eventName);
        }
    }

    // Tracks the event when a token is known for its name.
    public static void trackEvent(String eventName) {
        String token = tokenOf(eventName);
        if (TextUtils.isEmpty(token)) {
            return;
        }
        Adjust.trackEvent(new AdjustEvent(token));
    }

    // Revenue event (purchase) when a token is known for its name.
    public static void trackRevenue(String eventName, double revenue, String currency, String orderId) {
        String token = tokenOf(eventName);
        if (TextUtils.isEmpty(token)) {
            return;
        }
        AdjustEvent event = new AdjustEvent(token);
        // Revenue and order id are attached to the same token-based event before it is sent.
        event.setRevenue(revenue, currency);
        event.setOrderId(orderId);
        Adjust.trackEvent(event);
    }

    // Attribution device id; "" while unknown.
    public static String getAdid() {
        String adid = Adjust.getAdid();
        return adid == null ? "" : adid;
    }

    public static void onResume() {
        Adjust.onResume();
        handOnAdid();
    }

    public static void onPause() {
        Adjust.onPause();
    }
}
