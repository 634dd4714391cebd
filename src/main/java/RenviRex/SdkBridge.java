/*
 * Static entry points called from the game's JavaScript layer, each usually logging a verbose
 * message under TAG and forwarding to an ad, analytics, billing, remote-config, device or
 * vibration helper. Many queries come in pairs: one returns the value directly, and a matching
 * Callback variant computes the same value and delivers it to the JS callback object through
 * ExportJavaFunction.CallBackToJS. Ad display, SDK event reporting, vibration and store navigation
 * are wrapped in Runnables posted to AppContext's handler, so they run later on that handler's
 * thread and the bridge call returns at once. Unqualified AdManager resolves to the imported
 * weldeVia.AdManager, because a single-type import shadows this package's own RenviRex.AdManager,
 * which is only reached by its full name.
 */
package RenviRex;

import com.google.gson.reflect.TypeToken;

import MelreRo.AnalyticsTracker;

import VeldeLia.VibrateUtils;

import weldeVia.AdManager;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.AnalyticsHelper;
import com.appsflyer.AppContext;
import com.appsflyer.GsonHolder;
import com.appsflyer.MaxHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import layaair.game.browser.ExportJavaFunction;

import org.json.JSONArray;
import org.json.JSONObject;

import evreTor.evreTor_2;

/**
 * JS脚本调用Android的桥
 */
public class SdkBridge {

    /**
     * Shared tag for every Log call in this class; it is not final, so it can be reassigned.
     */
    private static String TAG = evreTor_2.elroTia(new byte[]{}, "");
    public static void init(String mIdDomainName){
        Log.v(TAG, evreTor_2.elroTia(new byte[]{}, ""));
        // Written with the full package name because the plain name AdManager refers to the
        // imported weldeVia class; this sets the flag on this package's own AdManager.
        RenviRex.AdManager.getInstance().enabled = true;
        // The 10 ms delay lets init return to the caller before the launch mask is hidden and
        // Dispatcher is flushed on the handler thread.
        AppContext.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                VeldeLia.LaunchMask.getInstance().hide();
                Dispatcher.getInstance().flush();
            }
        },10);

    }


    public static void onLoginSuccess(String mId, String domainName) {
        Log.v(TAG, evreTor_2.elroTia(new byte[]{}, ""));
        AnalyticsTracker.onLoginSuccess(mId, domainName);
    }

    /**
     * Runs synchronously on the calling thread, unlike the show methods, which are posted to the
     * handler.
     */
    public static boolean hasRewardedVideoAd(String domainName) {
        Log.v(TAG, evreTor_2.elroTia(new byte[]{}, ""));
        return AdManager.getInstance().hasRewardedVideo(domainName);
    }

    /**
     * Same check as hasRewardedVideoAd, but the boolean goes back through CallBackToJS to cb
     * instead of being returned.
     */
    public static void hasRewardedVideoCallback(Object cb, String uid) {
        Log.v(TAG, evreTor_2.elroTia(new byte[]{}, ""));
        boolean value = AdManager.getInstance().hasRewardedVideo(uid);
        ExportJavaFunction.CallBackToJS(cb, evreTor_2.elroTia(new byte[]{}, ""), value);
    }

    /**
     * Posted, so the method returns before the ad is shown; domainName is final so the anonymous
     * Runnable can capture it.
     */
    public static void showRewardedVideoAd(final String domainName) {
        Log.v(TAG, evreTor_2.elroTia(new byte[]{}, ""));
        AppContext.getHandler().post(new Runnable() {
            @Override
            public void run() {
                AdManager.getInstance().showRewardedVideo(domainName);
            }
        });
    }

    public static boolean hasInterstitialAd(String uid) {
        Log.v(TAG, evreTor_2.elroTia(new byte[]{}, ""));
        return AdManager.getInstance().hasInterstitialAd(uid);
    }

    public static void hasInterstitialAdCallback(Object cb, String uid) {
        Log.v(TAG, evreTor_2.elroTia(new byte[]{}, ""));
        boolean value = AdManager.getInstance().hasInterstitialAd(uid);
        ExportJavaFunction.CallBackToJS(cb, evreTor_2.elroTia(new byte[]{}, ""), value);
    }

    /**
     * uid is not declared final but is effectively final, which is enough for the Runnable to
     * capture it.
     */
    public static void showInterstitialAd(String uid) {
        Log.v(TAG, evreTor_2.elroTia(new byte[]{}, ""));
        AppContext.getHandler().post(new Runnable() {
            @Override
            public void run() {
                AdManager.getInstance().showInterstitialAd(uid);
            }
        });
    }

    /**
     * position is forwarded unchanged; no range check is made here.
     */
    public static void showBannerAd(final int position) {
        Log.v(TAG, evreTor_2.elroTia(new byte[]{}, ""));
        AppContext.getHandler().post(new Runnable() {
            @Override
            public void run() {
                AdManager.getInstance().showBannerAd(position);
            }
        });
    }

    public static void dismissBannerAd() {
        Log.v(TAG, evreTor_2.elroTia(new byte[]{}, ""));
        AppContext.getHandler().post(new Runnable() {
            @Override
            public void run() {
                AdManager.getInstance().hideBannerAd();
            }
        });
    }

    /**
     * Overload that reports with userAdId set to false.
     */
    public static void logEvent(String domainName) {
        logEvent(domainName, false);
    }

    public static void logEvent(String domainName, boolean userAdId) {
        Log.v(TAG, evreTor_2.elroTia(new byte[]{}, "") + domainName + evreTor_2.elroTia(new byte[]{}, "") + userAdId);
        // Events whose name equals this constant are dropped without reaching the tracker; the
        // constant is the receiver of equals, so a null domainName does not throw at this check.
        if(evreTor_2.elroTia(new byte[]{}, "").equals(domainName)){
            return;
        }
        // The value is always 1, so each call counts one occurrence of the event.
        AnalyticsTracker.logInt(domainName,1,userAdId);
    }

    public static void logEventStatus(String uid, String pathId) {
        logEventStatus(uid, pathId, false);
    }

    /**
     * Same drop rule as logEvent, applied to uid; pathId is passed through even when empty.
     */
    public static void logEventStatus(String uid, String pathId, boolean transferred) {
        Log.v(TAG, evreTor_2.elroTia(new byte[]{}, "") + uid + evreTor_2.elroTia(new byte[]{}, "") + pathId + evreTor_2.elroTia(new byte[]{}, "") + transferred);
        if(evreTor_2.elroTia(new byte[]{}, "").equals(uid)){
            return;
        }
        AnalyticsTracker.logPair(uid, pathId, transferred);
    }

    public static void logEventNormal(String domainName, String paramsSite) {
        logEventNormal(domainName, paramsSite, false);
    }

    public static void logEventNormal(String domainName, String paramsSite, boolean transferred) {
        // Only the name and flag are logged; the parameter JSON is not.
        Log.v(TAG, evreTor_2.elroTia(new byte[]{}, "") + domainName + evreTor_2.elroTia(new byte[]{}, "") + transferred);
        // Null or empty parameters abort the call with an error log, and no event is sent.
        if (TextUtils.isEmpty(paramsSite)){
            Log.e(TAG, evreTor_2.elroTia(new byte[]{}, ""));
            return;
        }

        try{
            // Gson parses the JSON object into a HashMap, and the anonymous TypeToken subclass
            // keeps the generic type at runtime. With Gson's default handling of Object values, a
            // JSON number arrives as a Double, so {"level":3} yields level = 3.0.
            AnalyticsTracker.logMap(domainName, (HashMap<String,Object>) GsonHolder.getGson().fromJson(paramsSite, new TypeToken<HashMap<String,Object>>(){}.getType()), transferred);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Java-side overload taking a ready map; unlike the JSON version, it makes no empty check and
     * passes the map, even null, straight through.
     */
    public static void logEventNormal(String domainName, Map<String, Object> eventValues) {
        logEventNormal(domainName, eventValues, false);
    }

    public static void logEventNormal(String domainName, Map<String, Object> eventValues, boolean transferred) {
        Log.v(TAG, evreTor_2.elroTia(new byte[]{}, "") + domainName + evreTor_2.elroTia(new byte[]{}, "") + transferred);
        AnalyticsTracker.logMap(domainName, eventValues, transferred);
    }

    /**
     * Only logs the flag; no debug setting is changed here.
     */
    public static void setLogDebug(boolean eid) {
        Log.v(TAG, evreTor_2.elroTia(new byte[]{}, "") + eid);
    }

    public static void reportError(String eventString) {
        Log.v(TAG, evreTor_2.elroTia(new byte[]{}, ""));
        AnalyticsHelper.reportError(eventString);
    }

    /**
     * The event is reported with the application context on the handler thread, so the caller's
     * thread never calls MobclickAgent directly.
     */
    public static void onEvent(final String eid) {
        Log.v(TAG, evreTor_2.elroTia(new byte[]{}, ""));
        AppContext.getHandler().post(new Runnable() {
            @Override
            public void run() {
                MobclickAgent.onEvent(AppContext.getApplication(), eid);
            }
        });
    }

    public static void onEvent(final String eid, final String desc) {
        Log.v(TAG, evreTor_2.elroTia(new byte[]{}, ""));
        AppContext.getHandler().post(new Runnable() {
            @Override
            public void run() {
                MobclickAgent.onEvent(AppContext.getApplication(), eid, desc);
            }
        });
    }

    public static void onEventMap(final String eid, final String params) {
        Log.v(TAG, evreTor_2.elroTia(new byte[]{}, ""));
        // The JSON is parsed on the caller's thread; if jsonToMap returns null, nothing is posted
        // and the event is silently skipped.
        final Map<String, String> keyValues = VeldeLia.SdkUtils.jsonToMap(params);
        if(keyValues != null) {
            AppContext.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    MobclickAgent.onEvent(AppContext.getApplication(), eid, keyValues);
                }
            });
        }
    }

    public static void onEventMap(final String eid, final Map<String, String> keyValues) {
        Log.v(TAG, evreTor_2.elroTia(new byte[]{}, ""));
        if(keyValues != null) {
            AppContext.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    MobclickAgent.onEvent(AppContext.getApplication(), eid, keyValues);
                }
            });
        }
    }

    /**
     * Unlike onEventMap, a failed parse is replaced by an empty map, so the event is still
     * counted. For example, invalid JSON with value 5 is reported as an empty map with 5.
     */
    public static void onEventValue(final String eid, String paramsMap, final int value) {
        Log.v(TAG, evreTor_2.elroTia(new byte[]{}, ""));
        Map<String, String> keyValues = VeldeLia.SdkUtils.jsonToMap(paramsMap);
        if(keyValues == null){
            keyValues = new HashMap<String, String>();
        }
        onEventValue(eid, keyValues, value);
    }

    /**
     * eid is effectively final; a null map is skipped here, although the JSON overload never
     * passes one.
     */
    public static void onEventValue(String eid, final Map<String, String> keyValues, final int value) {
        Log.v(TAG, evreTor_2.elroTia(new byte[]{}, ""));
        if(keyValues != null) {
            AppContext.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    MobclickAgent.onEventValue(AppContext.getApplication(), eid, keyValues, value);
                }
            });
        }
    }

    /**
     * Writes the game's own text verbatim at verbose level under TAG.
     */
    public static void gameLog(String log) {
        Log.v(TAG, log);
    }

    /**
     * Billing state comes from StatsManager; this bridge keeps none of its own.
     */
    public static boolean isBillingInitSuccess() {
        Log.v(TAG, evreTor_2.elroTia(new byte[]{}, ""));
        return CyvaDor.StatsManager.getInstance().isBillingInitSuccess();
    }

    public static void isBillingInitSuccessCallback(Object cb) {
        Log.v(TAG, evreTor_2.elroTia(new byte[]{}, ""));
        boolean value = CyvaDor.StatsManager.getInstance().isBillingInitSuccess();
        ExportJavaFunction.CallBackToJS(cb, evreTor_2.elroTia(new byte[]{}, ""), value);
    }

    /**
     * Not posted to the handler, so the billing flow starts on whatever thread the JS call arrives
     * on.
     */
    public static void launchBillingFlow(String id) {
        Log.v(TAG, evreTor_2.elroTia(new byte[]{}, "") + id);
        CyvaDor.StatsManager.getInstance().launchBillingFlow(id);
    }

    public static void consumeBillingIapPurchase(String id) {

        Log.v(TAG, evreTor_2.elroTia(new byte[]{}, "") + id);
        CyvaDor.StatsManager.getInstance().consumeBillingIapPurchase(id);
    }



    public static boolean isNetworkAvailable(){
        Log.v(TAG, evreTor_2.elroTia(new byte[]{}, ""));
        return VeldeLia.DeviceInfo.isNetworkAvailable(AppContext.getApplication());
    }

    public static void isNetworkAvailableCallback(Object cb){
        Log.v(TAG, evreTor_2.elroTia(new byte[]{}, ""));
        boolean value = VeldeLia.DeviceInfo.isNetworkAvailable(AppContext.getApplication());
        ExportJavaFunction.CallBackToJS(cb,evreTor_2.elroTia(new byte[]{}, ""),value);
    }

    public static String countryLanguageCode() {
        Log.v(TAG, evreTor_2.elroTia(new byte[]{}, ""));
        // Reads the locale from the app's resource configuration, not from Locale.getDefault(), so
        // it follows the configuration the resources were loaded with.
        String locale = AppContext.getApplication().getResources().getConfiguration().locale.toString();
        Log.v(TAG, evreTor_2.elroTia(new byte[]{}, "") + locale);
        // An empty locale string skips normalization and is returned unchanged.
        if(!TextUtils.isEmpty(locale)){
            // One separator is replaced by another before splitting; note that split treats its
            // argument as a regular expression.
            locale = locale.replace(evreTor_2.elroTia(new byte[]{}, ""),evreTor_2.elroTia(new byte[]{}, ""));
            String[] hasCountry = locale.split(evreTor_2.elroTia(new byte[]{}, ""));
            // Only when more than two pieces result are the first two kept and rejoined, so pieces
            // A, B and C become A, separator, B; with two or fewer pieces the replaced string is
            // returned as is.
            if(hasCountry.length>2){
                locale = hasCountry[0] + evreTor_2.elroTia(new byte[]{}, "") + hasCountry[1];
            }
        }
        Log.v(TAG, evreTor_2.elroTia(new byte[]{}, "") + locale);
        return locale;
    }

    public static void countryLanguageCodeCallback(Object cb) {
        Log.v(TAG, evreTor_2.elroTia(new byte[]{}, ""));
        // Reuses countryLanguageCode, so the returned value and the callback value are normalized
        // in the same way.
        String value = countryLanguageCode();
        ExportJavaFunction.CallBackToJS(cb,evreTor_2.elroTia(new byte[]{}, ""),value);
    }

    public static String countryCode(){
        Log.v(TAG, evreTor_2.elroTia(new byte[]{}, ""));
        // Uses the JVM default locale, which can differ from the resource locale used by
        // countryLanguageCode; getCountry gives an empty string when the locale has no region.
        String locale = Locale.getDefault().getCountry();
        Log.v(TAG, evreTor_2.elroTia(new byte[]{}, "") + locale);
        return locale;
    }

    public static void countryCodeCallback(Object cb){
        Log.v(TAG, evreTor_2.elroTia(new byte[]{}, ""));
        String value = countryCode();
        ExportJavaFunction.CallBackToJS(cb,evreTor_2.elroTia(new byte[]{}, ""),value);
    }

    public static String ipCountryCode() {
        Log.v(TAG, evreTor_2.elroTia(new byte[]{}, ""));
        // Country resolved by StatsManager from IP, independent of the device locale.
        String value = CyvaDor.StatsManager.getInstance().getIpCountryCode();
        Log.v(TAG, evreTor_2.elroTia(new byte[]{}, "") + value);
        return value;
    }

    public static void ipCountryCodeCallback(Object cb) {
        Log.v(TAG, evreTor_2.elroTia(new byte[]{}, ""));
        String value = CyvaDor.StatsManager.getInstance().getIpCountryCode();
        ExportJavaFunction.CallBackToJS(cb, evreTor_2.elroTia(new byte[]{}, ""),value);
    }

    public static double serverTimeMillis() {
        Log.v(TAG, evreTor_2.elroTia(new byte[]{}, ""));
        // The same server time is widened to double. A double holds whole numbers exactly up to
        // 2^53, which is far above current epoch milliseconds, so no precision is lost for the JS
        // number.
        return CyvaDor.StatsManager.getInstance().getServerTime();
    }

    public static long serverTimeMillisLong() {
        Log.v(TAG, evreTor_2.elroTia(new byte[]{}, ""));
        // The line below assigns the same value to a long without a cast, so getServerTime returns
        // a long-compatible integer.
        return CyvaDor.StatsManager.getInstance().getServerTime();
    }

    public static void serverTimeMillisLongCallback(Object cb) {
        Log.v(TAG, evreTor_2.elroTia(new byte[]{}, ""));
        long value = CyvaDor.StatsManager.getInstance().getServerTime();
        ExportJavaFunction.CallBackToJS(cb, evreTor_2.elroTia(new byte[]{}, ""),value);
    }

    public static void showMediationDebugger() {
        Log.v(TAG, evreTor_2.elroTia(new byte[]{}, ""));
        try {
            // Uses the activity held by this package's AdManager; any exception, for example one
            // thrown by the debugger call, is printed and swallowed.
            MaxHelper.showMediationDebugger(RenviRex.AdManager.getInstance().activity);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * No log line here; timings and amplitude are forwarded unchanged on the handler thread.
     */
    public static void vibrateOneShot(final int timings, final int amplitude){
        AppContext.getHandler().post(new Runnable() {
            @Override
            public void run() {
                VibrateUtils.vibrate(AppContext.getApplication(),timings,amplitude);
            }
        });
    }

    /**
     * The pattern stays a string, for VibrateUtils to interpret.
     */
    public static void vibrateWaveform(final String timings, final int amplitude){
        AppContext.getHandler().post(new Runnable() {
            @Override
            public void run() {
                VibrateUtils.vibratePattern(AppContext.getApplication(),timings,amplitude);
            }
        });
    }

    public static void vibrateCancel(){
        AppContext.getHandler().post(new Runnable() {
            @Override
            public void run() {
                VibrateUtils.cancel(AppContext.getApplication());
            }
        });
    }

    /**
     * Builds a list of integers from one array field of the JSON and requests that configuration.
     * StatsManager is called even when parsing fails.
     */
    public static void pMaxGetConfig(String jsonMap) {
        Log.v(TAG, evreTor_2.elroTia(new byte[]{}, ""));
        List<Integer> configList = new ArrayList<>();
        try {
            JSONObject map = new JSONObject(jsonMap);
            JSONArray array = map.getJSONArray(evreTor_2.elroTia(new byte[]{0x07,0x5B,0x0C,0x5F,0x6F,0x5C,0x00,0x47}, ""));
            for (int i = 0; i < array.length(); i++) {
                // The cast needs each element to be an Integer. If element 2 is 3.5 or too large
                // for an int, a ClassCastException stops the loop, and only elements 0 and 1 are
                // kept.
                configList.add((Integer) array.get(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Outside the try, so a null or invalid jsonMap still sends a request, with an empty or
        // partial list.
        CyvaDor.StatsManager.getInstance().requestPMaxConfig(configList);
    }

    /**
     * Any exception from StatsManager is printed and swallowed, so the JS caller gets no error.
     */
    public static void pMaxCreate(int type, String gameName, String orientation) {
        Log.v(TAG, evreTor_2.elroTia(new byte[]{}, ""));
        try{
            CyvaDor.StatsManager.getInstance().pMaxCreate(type, gameName, orientation);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Same pattern as pMaxCreate, without a game name; exceptions are printed and swallowed.
     */
    public static void stuffCreate(int type, String orientation) {
        Log.v(TAG, evreTor_2.elroTia(new byte[]{}, ""));
        try{
            CyvaDor.StatsManager.getInstance().stuffCreate(type, orientation);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void resetBilling() {
        Log.v(TAG, evreTor_2.elroTia(new byte[]{}, ""));
        // This method calls refreshOrders; no billing state is cleared here.
        CyvaDor.StatsManager.getInstance().refreshOrders();
    }

    public static void orderHistory(String c_order_History) {
        Log.v(TAG, evreTor_2.elroTia(new byte[]{}, ""));
        // The JSON string is passed through unparsed; StatsManager does any parsing.
        CyvaDor.StatsManager.getInstance().requestOrderHistory(c_order_History);
    }

    public static void updateOrderState(String c_Update_Order_State) {
        Log.v(TAG, evreTor_2.elroTia(new byte[]{}, ""));
        CyvaDor.StatsManager.getInstance().updateOrderState(c_Update_Order_State);
    }

    /**
     * The empty check and the package lookup run on the handler thread, inside the Runnable.
     */
    public static void openAppInPlay(String packageName) {
        AppContext.getHandler().post(new Runnable() {
            @Override
            public void run() {
                String temPackageName = packageName;
                // A null or empty name falls back to this app's own package, so the store page
                // opens for the app itself.
                if (TextUtils.isEmpty(packageName)) {
                    temPackageName = VeldeLia.AppInfo.getPackageName(AppContext.getApplication());
                }
                // The activity from this package's AdManager and the StatsManager channel id go
                // along with the package name.
                VeldeLia.SdkUtils.openStorePage(RenviRex.AdManager.getInstance().activity, temPackageName, CyvaDor.StatsManager.getInstance().getChannelId());
            }
        });
    }

    /**
     * The four remote-config getters run synchronously without logging; defaultValue is passed to
     * StatsManager unchanged.
     */
    public static boolean getEnableFunc(String funcName) {
        return CyvaDor.StatsManager.getInstance().getEnableFunc(funcName);
    }

    public static boolean getBooleanValue(String jsonName, boolean defaultValue) {
        return CyvaDor.StatsManager.getInstance().getBooleanValue(jsonName, defaultValue);
    }

    public static float getNumberValue(String jsonName, float defaultValue) {
        return CyvaDor.StatsManager.getInstance().getNumberValue(jsonName, defaultValue);
    }

    public static String getStringValue(String jsonName, String defaultValue) {
        return CyvaDor.StatsManager.getInstance().getStringValue(jsonName, defaultValue);
    }

    /**
     * Position, size and the isDisplay flag are forwarded unchanged to the ad manager on the
     * handler thread.
     */
    public static void adFlyShowIconAd(final String placementId, final int width, final int height, final int left, final int top, final boolean isDisplay) {
        Log.v(TAG, evreTor_2.elroTia(new byte[]{}, "") + placementId);
        AppContext.getHandler().post(new Runnable() {
            @Override
            public void run() {
                AdManager.getInstance().adFlyShowIconAd(placementId, width, height, left, top, isDisplay);
            }
        });
    }

    public static void adFlyHideIconAd(final String adFlyIconID) {
        Log.v(TAG, evreTor_2.elroTia(new byte[]{}, "") + adFlyIconID);
        AppContext.getHandler().post(new Runnable() {
            @Override
            public void run() {
                AdManager.getInstance().adFlyHideIconAd(adFlyIconID);
            }
        });
    }

    /**
     * Loading is posted, so okSpinIsIconReady may still report false right after this call
     * returns.
     */
    public static void okSpinLoadIconAd(final String okSpinIconID) {
        Log.v(TAG, evreTor_2.elroTia(new byte[]{}, "") + okSpinIconID);
        AppContext.getHandler().post(new Runnable() {
            @Override
            public void run() {
                AdManager.getInstance().okSpinLoadIconAd(okSpinIconID);
            }
        });
    }

    /**
     * Synchronous; the readiness result is logged before it is returned to JS.
     */
    public static boolean okSpinIsIconReady(final String okSpinIconID) {
        Log.v(TAG, evreTor_2.elroTia(new byte[]{}, "") + okSpinIconID);
        boolean isReady = AdManager.getInstance().okSpinIsIconReady(okSpinIconID);
        Log.v(TAG, evreTor_2.elroTia(new byte[]{}, "") + isReady);
        return isReady;
    }

    /**
     * Geometry is forwarded unchanged; unlike adFlyShowIconAd, there is no display flag.
     */
    public static void okSpinShowIconAd(final String placementId, final int width, final int height, final int left, final int top) {
        Log.v(TAG, evreTor_2.elroTia(new byte[]{}, "") + placementId);
        AppContext.getHandler().post(new Runnable() {
            @Override
            public void run() {
                AdManager.getInstance().okSpinShowIconAd(placementId, width, height, left, top);
            }
        });
    }

    /**
     * Posted like the show call, so hide requests keep their order with earlier show calls on the
     * handler.
     */
    public static void okSpinHideIconAd(final String okSpinIconID) {
        Log.v(TAG, evreTor_2.elroTia(new byte[]{}, "") + okSpinIconID);
        AppContext.getHandler().post(new Runnable() {
            @Override
            public void run() {
                AdManager.getInstance().okSpinHideIconAd(okSpinIconID);
            }
        });
    }

    /**
     * Checked synchronously on the caller's thread, unlike okSpinOpenInteractive, which is posted.
     */
    public static boolean okSpinIsInteractiveReady(final String okSpinInteractiveID) {
        Log.v(TAG, evreTor_2.elroTia(new byte[]{}, "") + okSpinInteractiveID);
        return AdManager.getInstance().okSpinIsInteractiveReady(okSpinInteractiveID);
    }

    /**
     * Posted, so the interactive opens after this call returns; no readiness check is made here
     * first.
     */
    public static void okSpinOpenInteractive(final String okSpinInteractiveID) {
        Log.v(TAG, evreTor_2.elroTia(new byte[]{}, "") + okSpinInteractiveID);
        AppContext.getHandler().post(new Runnable() {
            @Override
            public void run() {
                AdManager.getInstance().okSpinOpenInteractive(okSpinInteractiveID);
            }
        });
    }

    
}
