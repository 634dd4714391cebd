/*
 * Routes app lifecycle callbacks, billing, remote config reads, server time and event reports to
 * one of two parallel sets of backends, picked on each call by BuildSwitches.isOverseasChannel().
 * init must run before the reporting methods, because it hands the Application to AppContext,
 * which those methods read back through AppContext.getApplication(). It then resolves the stored
 * enabled flag and records the start time. The MobclickAgent-based session methods send one event
 * call, plus a second call when checkEnabled() is true. The single instance keeps the start time,
 * last resume time and a resume counter between calls, and the flag is a static cache.
 */
package CyvaDor;

import LorsaTor.GoogleBilling;

import VeldeLia.UmengEvents;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appsflyer.AnalyticsHelper;
import com.appsflyer.AppContext;
import com.appsflyer.MaxHelper;
import com.appsflyer.BuildSwitches;
import com.umeng.analytics.MobclickAgent;

import norlaRix.MessageDispatcher;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StatsManager {
    /**
     * Created eagerly when the class loads, so both timestamps begin at class-load time. startTime
     * is reset when init calls markStartTime. lastResumeTime keeps the class-load time until
     * markResumeTime runs.
     */
    private static final StatsManager INSTANCE = new StatsManager();
    /**
     * Stays null until the first checkEnabled call. After that the cached value is returned
     * without reading storage again, so clearing the stored value only changes what a later
     * process sees.
     */
    private static Boolean enabledFlag = null;

    /**
     * Base time for the elapsed value in onFirstResume, in milliseconds since the epoch.
     */
    private long startTime;
    /**
     * Base time for logDurationSinceResume.
     */
    private long lastResumeTime;
    /**
     * Counts calls to onFirstResume so that the elapsed-time value is sent only on the first call.
     */
    private int resumeCount;

    public static StatsManager getInstance() {
        return INSTANCE;
    }

    private StatsManager() {
        this.startTime = System.currentTimeMillis();
        this.lastResumeTime = System.currentTimeMillis();
        this.resumeCount = 0;
    }

    /**
     * Order matters here. checkEnabled reads AppContext.getApplication(), so AppContext.init has
     * to come first. markStartTime calls checkEnabled again, but by then it gets the cached value.
     */
    public void init(Application application) {
        AppContext.init(application);
        checkEnabled();
        markStartTime();
    }

    /**
     * Not cached here, so every branch below follows whatever BuildSwitches returns at the moment
     * of the call.
     */
    public boolean isOverseasChannel() {
        return BuildSwitches.isOverseasChannel();
    }

    // Reads the stored flag once (default true); when set, it is cleared for later runs.
    public boolean checkEnabled() {
        if (enabledFlag == null) {
            enabledFlag = VeldeLia.SdkUtils.get(AppContext.getApplication(), evreTor.evreTor_2.elroTia(new byte[0], ""), Boolean.valueOf(true));
            // Worked case: on the first launch nothing is stored, so the default true is cached
            // and false is written back. For this whole process the second event calls fire; the
            // next process reads false and skips them.
            if (enabledFlag) {
                VeldeLia.SdkUtils.put(AppContext.getApplication(), evreTor.evreTor_2.elroTia(new byte[0], ""), false);
            }
        }
        return enabledFlag;
    }

    /**
     * The overseas path calls start on its billing manager, while the other path forwards the
     * lifecycle-style onCreate.
     */
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        if (isOverseasChannel()) {
            norlaRix.BillingManager.getInstance().start(activity);
        } else {
            Bratelix.BillingManager.getInstance().onCreate(activity);
        }
    }

    /**
     * The RESUMED bus event is posted before the SDK resume hooks. The overseas path also resumes
     * GoogleBilling and returns early so the domestic calls below do not run as well.
     */
    public void onActivityResumed(@NonNull Activity activity) {
        if (isOverseasChannel()) {
            yy9aaYb_talnerel.EventBus.getInstance().post(yy9aaYb_talnerel.BusEvent.RESUMED, null);
            AnalyticsHelper.onResume(activity);
            com.appsflyer.AttributionHelper.onResume();
            GoogleBilling.onResume(activity);
            MaxHelper.onResume(activity);
            norlaRix.BillingManager.getInstance().onResume(activity);
            return;
        }
        AunXe8t_talnerel.EventBus.getInstance().post(AunXe8t_talnerel.BusEvent.RESUMED, null);
        AnalyticsHelper.onResume(activity);
        com.appsflyer.AttributionHelper.onResume();
        MaxHelper.onResume(activity);
        Bratelix.BillingManager.getInstance().onResume(activity);
    }

    /**
     * Mirrors onActivityResumed, but neither path calls a GoogleBilling pause hook.
     */
    public void onActivityPaused(@NonNull Activity activity) {
        if (isOverseasChannel()) {
            yy9aaYb_talnerel.EventBus.getInstance().post(yy9aaYb_talnerel.BusEvent.PAUSED, null);
            AnalyticsHelper.onPause(activity);
            com.appsflyer.AttributionHelper.onPause();
            MaxHelper.onPause(activity);
            norlaRix.BillingManager.getInstance().onPause(activity);
            return;
        }
        AunXe8t_talnerel.EventBus.getInstance().post(AunXe8t_talnerel.BusEvent.PAUSED, null);
        AnalyticsHelper.onPause(activity);
        com.appsflyer.AttributionHelper.onPause();
        MaxHelper.onPause(activity);
        Bratelix.BillingManager.getInstance().onPause(activity);
    }

    public void onActivityDestroyed(@NonNull Activity activity) {
        if (isOverseasChannel()) {
            GoogleBilling.onDestroy(activity);
        } else {
            GoogleBilling.onDestroy(activity);
        }
    }

    public void initSdk(Application application) {
        if (isOverseasChannel()) {
            MelreRo.AnalyticsTracker.init(application);
        } else {
            MelreRo.AnalyticsTracker.init(application, evreTor.evreTor_2.elroTia(new byte[0], ""));
        }
    }

    /**
     * Network availability is checked when this is called and posted as a boxed Boolean payload on
     * the channel's own event bus.
     */
    public void onNetworkChanged() {
        if (isOverseasChannel()) {
            yy9aaYb_talnerel.EventBus.getInstance().post(yy9aaYb_talnerel.BusEvent.NETWORK_CHANGED, Boolean.valueOf(VeldeLia.DeviceInfo.isNetworkAvailable(AppContext.getApplication())));
        } else {
            AunXe8t_talnerel.EventBus.getInstance().post(AunXe8t_talnerel.BusEvent.NETWORK_CHANGED, Boolean.valueOf(VeldeLia.DeviceInfo.isNetworkAvailable(AppContext.getApplication())));
        }
    }

    public void refreshRemoteConfig() {
        if (isOverseasChannel()) {
            SolreLio.SessionData.getInstance().refreshFlag();
        } else {
            cyriRia.StatusTracker.getInstance().checkPending();
        }
    }

    /**
     * Each of the getters below asks the channel's own singleton, so the two channels can return
     * different values for the same question.
     */
    public boolean isReady() {
        if (isOverseasChannel()) {
            return SolreLio.SessionData.getInstance().shouldReport();
        }
        return cyriRia.StatusTracker.getInstance().isEnabled();
    }

    public String getChannelId() {
        if (isOverseasChannel()) {
            return SolreLio.SessionData.getInstance().getChannel();
        }
        return cyriRia.StatusTracker.getInstance().getCurrentValue();
    }

    public float getInterstitialShowRate() {
        if (isOverseasChannel()) {
            return SolreLio.SessionData.getInstance().getRatio();
        }
        return cyriRia.StatusTracker.getInstance().getPercent();
    }

    public float getInterstitialMinInterval() {
        if (isOverseasChannel()) {
            return SolreLio.ConfigManager.getInstance().getFloatConfig();
        }
        return cyriRia.ConfigManager.getInstance().getScale();
    }

    public String getIpCountryCode() {
        if (isOverseasChannel()) {
            return SolreLio.UserManager.getInstance().getCountryCode();
        }
        return cyriRia.SessionManager.getInstance().getCountryCode();
    }

    public long getServerTime() {
        if (isOverseasChannel()) {
            return norlaRix.TimeSyncManager.getInstance().getServerTime();
        }
        return Bratelix.TalneRelClock.getInstance().getCurrentTime();
    }

    /**
     * The id list is passed to the backend unchanged; no filtering or copying happens here.
     */
    public void requestPMaxConfig(List<Integer> list) {
        if (isOverseasChannel()) {
            MessageDispatcher.getInstance().requestIds(list);
        } else {
            Bratelix.TalneRelRequester.getInstance().requestByIds(list);
        }
    }

    /**
     * Builds a new map holding eventParam and adds params only when it is neither null nor empty.
     * TextUtils.isEmpty is true for both. The map then goes to trackEvent, which checks the
     * channel again to pick the sender.
     */
    public void pMaxCreate(int event, String eventParam, String params) {
        if (isOverseasChannel()) {
            Map<String, String> eventParams = new HashMap<>();
            eventParams.put(evreTor.evreTor_2.elroTia(new byte[0], ""), eventParam);
            if (!TextUtils.isEmpty(params)) {
                eventParams.put(evreTor.evreTor_2.elroTia(new byte[0], ""), params);
            }
            trackEvent(event, eventParams);
        } else {
            Map<String, String> eventParams = new HashMap<>();
            eventParams.put(evreTor.evreTor_2.elroTia(new byte[0], ""), eventParam);
            if (!TextUtils.isEmpty(params)) {
                eventParams.put(evreTor.evreTor_2.elroTia(new byte[0], ""), params);
            }
            trackEvent(event, eventParams);
        }
    }

    /**
     * Sends a key/value map. stuffCreate is the variant that sends a single string value for the
     * same kind of event id.
     */
    public void trackEvent(int eventType, Map<String, String> eventParams) {
        if (isOverseasChannel()) {
            MessageDispatcher.getInstance().sendEvent(eventType, eventParams);
        } else {
            Bratelix.TalneRelRequester.getInstance().sendWithParams(eventType, eventParams);
        }
    }

    public void stuffCreate(int eventType, String eventValue) {
        if (isOverseasChannel()) {
            MessageDispatcher.getInstance().sendEvent(eventType, eventValue);
        } else {
            Bratelix.TalneRelRequester.getInstance().sendWithValue(eventType, eventValue);
        }
    }

    public void refreshOrders() {
        if (isOverseasChannel()) {
            MessageDispatcher.getInstance().requestRefresh();
        } else {
            Bratelix.TalneRelRequester.getInstance().fetchList();
        }
    }

    /**
     * The userId string is forwarded as is to the channel's requester.
     */
    public void requestOrderHistory(String userId) {
        if (isOverseasChannel()) {
            MessageDispatcher.getInstance().parseList(userId);
        } else {
            Bratelix.TalneRelRequester.getInstance().onTrigger(userId);
        }
    }

    public void updateOrderState(String userName) {
        if (isOverseasChannel()) {
            MessageDispatcher.getInstance().sendJson(userName);
        } else {
            Bratelix.TalneRelRequester.getInstance().onPayload(userName);
        }
    }

    /**
     * Resets the base that onFirstResume measures from, so a later call moves the reported elapsed
     * time forward.
     */
    public void markStartTime() {
        startTime = System.currentTimeMillis();
        MobclickAgent.onEvent(AppContext.getApplication(), evreTor.evreTor_2.elroTia(new byte[0], ""));
        if (checkEnabled()) {
            MobclickAgent.onEvent(AppContext.getApplication(), evreTor.evreTor_2.elroTia(new byte[0], ""));
        }
    }

    /**
     * Sets the base for logDurationSinceResume; if this was never called, the duration is measured
     * from class load.
     */
    public void markResumeTime() {
        lastResumeTime = System.currentTimeMillis();
        MobclickAgent.onEvent(AppContext.getApplication(), evreTor.evreTor_2.elroTia(new byte[0], ""));
        if (checkEnabled()) {
            MobclickAgent.onEvent(AppContext.getApplication(), evreTor.evreTor_2.elroTia(new byte[0], ""));
        }
    }

    /**
     * Example: with lastResumeTime at 10,000 ms and now at 12,500 ms, the value 2,500 is sent. The
     * cast to int wraps once the gap passes 2^31 ms, about 24.8 days.
     */
    public void logDurationSinceResume() {
        long duration = System.currentTimeMillis() - lastResumeTime;
        UmengEvents.onEventValue(AppContext.getApplication(), evreTor.evreTor_2.elroTia(new byte[0], ""), null, (int) duration);
        MobclickAgent.onEvent(AppContext.getApplication(), evreTor.evreTor_2.elroTia(new byte[0], ""));
        if (checkEnabled()) {
            MobclickAgent.onEvent(AppContext.getApplication(), evreTor.evreTor_2.elroTia(new byte[0], ""));
            UmengEvents.onEventValue(AppContext.getApplication(), evreTor.evreTor_2.elroTia(new byte[0], ""), null, (int) duration);
        }
    }

    /**
     * Like onEnterGame and onExitGame, this sends one event call and sends a second only while the
     * cached flag is true.
     */
    public void onAppStart() {
        MobclickAgent.onEvent(AppContext.getApplication(), evreTor.evreTor_2.elroTia(new byte[0], ""));
        if (checkEnabled()) {
            MobclickAgent.onEvent(AppContext.getApplication(), evreTor.evreTor_2.elroTia(new byte[0], ""));
        }
    }

    public void onEnterGame() {
        MobclickAgent.onEvent(AppContext.getApplication(), evreTor.evreTor_2.elroTia(new byte[0], ""));
        if (checkEnabled()) {
            MobclickAgent.onEvent(AppContext.getApplication(), evreTor.evreTor_2.elroTia(new byte[0], ""));
        }
    }

    public void onExitGame() {
        MobclickAgent.onEvent(AppContext.getApplication(), evreTor.evreTor_2.elroTia(new byte[0], ""));
        if (checkEnabled()) {
            MobclickAgent.onEvent(AppContext.getApplication(), evreTor.evreTor_2.elroTia(new byte[0], ""));
        }
    }

    // The time since start is only reported on the first call.
    public void onFirstResume() {
        // Nothing in this class resets the counter, so every call after the first still sends the
        // plain event but not the elapsed value.
        resumeCount++;
        long elapsed = System.currentTimeMillis() - startTime;
        MobclickAgent.onEvent(AppContext.getApplication(), evreTor.evreTor_2.elroTia(new byte[0], ""));
        if (resumeCount == 1) {
            // Example: if markStartTime ran at 5,000 ms and this first call happens at 8,200 ms,
            // 3,200 is sent as the event value.
            UmengEvents.onEventValue(AppContext.getApplication(), evreTor.evreTor_2.elroTia(new byte[0], ""), null, (int) elapsed);
        }
        if (checkEnabled()) {
            MobclickAgent.onEvent(AppContext.getApplication(), evreTor.evreTor_2.elroTia(new byte[0], ""));
            if (resumeCount == 1) {
                UmengEvents.onEventValue(AppContext.getApplication(), evreTor.evreTor_2.elroTia(new byte[0], ""), null, (int) elapsed);
            }
        }
    }

    /**
     * No channel check is made here; both channels report through the same ResultReporter.
     */
    public void logEvent(String group, boolean success, String param1, String param2) {
        ResultReporter.getInstance().report(group, success, param1, param2);
    }

    /**
     * Starts the channel's session object. The config getters below read from the matching
     * ConfigManager.
     */
    public void fetchConfig() {
        if (isOverseasChannel()) {
            melviTro.OverseasSession.getInstance().start();
        } else {
            brireLia.DomesticSession.getInstance().start();
        }
    }

    public boolean getEnableFunc(String key) {
        if (isOverseasChannel()) {
            return SolreLio.ConfigManager.getInstance().getEnableFunc(key);
        }
        return cyriRia.ConfigManager.getInstance().getEnableFunc(key);
    }

    /**
     * The caller's default is passed straight to the chosen ConfigManager; this class adds no
     * fallback of its own.
     */
    public boolean getBooleanValue(String key, boolean defaultValue) {
        if (isOverseasChannel()) {
            return SolreLio.ConfigManager.getInstance().getBooleanValue(key, defaultValue);
        }
        return cyriRia.ConfigManager.getInstance().getBooleanValue(key, defaultValue);
    }

    public float getNumberValue(String key, float defaultValue) {
        if (isOverseasChannel()) {
            return SolreLio.ConfigManager.getInstance().getNumberValue(key, defaultValue);
        }
        return cyriRia.ConfigManager.getInstance().getNumberValue(key, defaultValue);
    }

    public String getStringValue(String key, String defaultValue) {
        if (isOverseasChannel()) {
            return SolreLio.ConfigManager.getInstance().getStringValue(key, defaultValue);
        }
        return cyriRia.ConfigManager.getInstance().getStringValue(key, defaultValue);
    }

    /**
     * On the overseas path, init state and consuming go through norlaRix.BillingManager, but
     * launchBillingFlow goes through the static GoogleBilling.
     */
    public boolean isBillingInitSuccess() {
        if (isOverseasChannel()) {
            return norlaRix.BillingManager.getInstance().isBillingInitSuccess();
        }
        return Bratelix.BillingManager.getInstance().isBillingInitSuccess();
    }

    public void launchBillingFlow(String id) {
        if (isOverseasChannel()) {
            GoogleBilling.launchBillingFlow(id);
        } else {
            Bratelix.BillingManager.getInstance().launchBillingFlow(id);
        }
    }

    /**
     * The id is forwarded unchanged to the channel's billing manager.
     */
    public void consumeBillingIapPurchase(String id) {
        if (isOverseasChannel()) {
            norlaRix.BillingManager.getInstance().consumeBillingIapPurchase(id);
        } else {
            Bratelix.BillingManager.getInstance().consumeBillingIapPurchase(id);
        }
    }
}
