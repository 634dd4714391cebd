/*
 * Routes app analytics events through one static reporter that is chosen once at startup. init
 * prepares AppContext, stores a start timestamp, registers a session lifecycle tracker whose
 * callbacks feed Umeng MobclickAgent and logMap, then picks RequestBatcher or DispatchingReporter
 * from the strategy string and sends startup events. Each log method drops its call while
 * sDelegate is null, otherwise wraps its arguments in a SolbeNo.JsonEntry subtype and passes it
 * through dispatch to sDelegate.report with an upload flag. Login and identity calls check their
 * arguments at once, then post work to AppContext's handler that stores normalised values through
 * AnalyticsUtils and notifies the reporter. init must therefore run before any other call.
 */
package MelreRo;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.LogUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsTracker {
    /**
     * Log tag shared by every Log and LogUtils call in this class.
     */
    private static String TAG = evreTor.evreTor_2.elroTia(new byte[]{}, "");

    /**
     * The one reporter all events go to; it stays null until init selects it, and init also treats
     * a non-null value as "already initialised" and returns.
     */
    private static ReportCallback sDelegate;

    /**
     * Forwards an event name to AppsFlyer attribution; exceptions are caught and printed so a
     * failure there does not reach the logging caller.
     */
    private static void trackEvent(String event) {
        // do appsflyer event
        try {
            com.appsflyer.AttributionHelper.trackEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as init(app, strategy) with a fixed default strategy string.
     */
    public static void init(Application app) {
        init(app, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
    }

    public static void init(Application app, String strategy) {
        // AppContext must be set first, because every later step reads AppContext.getContext() or
        // its handler.
        AppContext.init(app);

        // On the first call a start time in milliseconds is saved; once sDelegate is set, later
        // calls return here and nothing is registered twice.
        if (sDelegate == null) {
            Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
            AnalyticsUtils.putLong(AppContext.getContext(),
                    evreTor.evreTor_2.elroTia(new byte[]{}, ""),
                    System.currentTimeMillis());
        } else {
            return;
        }


        // set activity lifecycle
        try {
            // The tracker is registered before sDelegate is assigned further down, so its
            // callbacks must cope with a null reporter.
            ObmeTor.SessionTracker tracker = new ObmeTor.SessionTracker();

            tracker.init(app, new ObmeTor.LifecycleTracker() {
                @Override
                public void reset() {
                    // The null check covers session callbacks that arrive before the reporter has
                    // been chosen.
                    if (sDelegate != null) {
                        sDelegate.onSessionStart();
                    }
                }

                @Override
                public void flush() {
                    // Maps the tracker's flush to onPause, which logs an error and does nothing
                    // while no reporter exists.
                    AnalyticsTracker.onPause();
                }

                @Override
                public void track(String name, long count, String protocol, long sent, long received) {

                }

                // Duration is cast to int for MobclickAgent, so values above Integer.MAX_VALUE
                // wrap; 3000000000 becomes a negative number.
                @Override
                public void track(String page_name, long time_start,
                                                final long duration) {
                    try {
                        MobclickAgent.onEventValue(AppContext.getContext(),
                                evreTor.evreTor_2.elroTia(new byte[]{}, ""),
                                new HashMap<String, String>(), (int) duration);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                @Override
                public void track(String page_name, final long time_start,
                                                final long pv, final long seconds) {
                    // Three independent try blocks keep a failure in one report from skipping the
                    // others.
                    try {
                        MobclickAgent.onEventValue(AppContext.getContext(),
                                evreTor.evreTor_2.elroTia(new byte[]{}, ""),
                                new HashMap<String, String>(), (int) seconds);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        MobclickAgent.onEvent(AppContext.getContext(),
                                evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                    } catch (Exception ex) {
                    }
                    try {
                        HashMap<String, Object> map = new HashMap<String, Object>();
                        // Builds the page record from name, start time, view count and the time
                        // value divided by 1000.0, so 2500 is sent as 2.5.
                        JSONObject content = new JSONObject();
                        try {
                            content.put(evreTor.evreTor_2.elroTia(new byte[]{}, ""), page_name);
                            content.put(evreTor.evreTor_2.elroTia(new byte[]{}, ""), time_start);
                            content.put(evreTor.evreTor_2.elroTia(new byte[]{}, ""), pv);
                            content.put(evreTor.evreTor_2.elroTia(new byte[]{}, ""),
                                    seconds / 1000.0);
                            map.put(evreTor.evreTor_2.elroTia(new byte[]{}, ""), content);
                            // Upload is true and checkPermission false, so this page record skips
                            // EventFilter and is flagged for upload.
                            logMap(evreTor.evreTor_2.elroTia(new byte[]{}, ""), map, true, false);
                            Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "") + seconds / 1000.0);
                        } catch (Exception ex) {
                        }
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                }
            });
        } catch (Exception e) {

        }

        try {
            // TextUtils.equals compares without throwing on null; only an exact match selects
            // RequestBatcher, and every other strategy gets DispatchingReporter.
            if (TextUtils.equals(strategy, evreTor.evreTor_2.elroTia(new byte[]{}, ""))) {
                sDelegate = new RequestBatcher();
                Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "") + strategy);
            } else {
                sDelegate = new DispatchingReporter();
                Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "") + strategy);
            }
        } catch (Exception e) {
        }

        try {
            // Anonymous HashMap subclass filled with two fixed entries in its initializer; it is
            // sent after sDelegate is set, so logMap does not drop it.
            HashMap<String, Object> params = new HashMap() {
                {
                    put(evreTor.evreTor_2.elroTia(new byte[]{}, ""), evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                    put(evreTor.evreTor_2.elroTia(new byte[]{}, ""), evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                }
            };
            // Sent with upload false and without the EventFilter check.
            logMap(evreTor.evreTor_2.elroTia(new byte[]{}, ""), params, false, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sends a named event with null content, flagged for upload and not filtered;
        // NamedMapEntry receives the null map.
        logMap(evreTor.evreTor_2.elroTia(new byte[]{}, ""), null, true, false);

        try {
            MobclickAgent.onEvent(AppContext.getContext(), evreTor.evreTor_2.elroTia(new byte[]{}, ""));
            Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logDouble(String eventTopic, String eventType, String eventCategory,
                                 String eventId, String accountId,
                                 double eventValue) {
        // Short form that leaves tag, source type, source id and name null.
        logDouble(eventTopic, eventType, eventCategory, eventId, accountId, eventValue, null, null,
                null, null);
    }

    public static void logFloat(String eventTopic, String eventType, String eventCategory,
                                String eventId, String accountId,
                                float eventValue) {
        // The float is widened to double and takes the same path as logDouble.
        logDouble(eventTopic, eventType, eventCategory, eventId, accountId, eventValue, null, null,
                null, null);
    }

    /**
     * Unlike the other log methods there is no empty-name check here; every field goes into a
     * DeviceEntry and is sent through the two-argument dispatch, which always sets upload to true.
     */
    public static void logDouble(String eventTopic, String eventType, String eventCategory,
                                 String eventId, String accountId,
                                 double eventValue, String eventTag,
                                 String sourceType, String sourceId, String eventName) {
        if (sDelegate == null) {
            Log.e(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "") + eventTopic + evreTor.evreTor_2.elroTia(new byte[]{}, "")
                + eventType + evreTor.evreTor_2.elroTia(new byte[]{}, "") + accountId + evreTor.evreTor_2.elroTia(new byte[]{}, "") + eventValue);

        SolbeNo.JsonEntry event = new SolbeNo.DeviceEntry(eventTopic, eventType,
                eventCategory, eventId, accountId, eventValue,
                eventTag, sourceType, sourceId, eventName);
        dispatch(evreTor.evreTor_2.elroTia(new byte[]{}, ""), event);
    }

    public static void logInt(String eventName, int eventValue) {
        logInt(eventName, eventValue, false);
    }

    /**
     * Upload defaults to false in the short overload; an empty name is logged and then dropped.
     */
    public static void logInt(String eventName, int eventValue, boolean upload) {
        if (sDelegate == null) {
            Log.e(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "") + eventName);
        if (TextUtils.isEmpty(eventName)) {
            return;
        }

        SolbeNo.JsonEntry event = new SolbeNo.StringNumberEntry(eventName, eventValue);
        dispatch(evreTor.evreTor_2.elroTia(new byte[]{}, ""), event, upload);

        // Every accepted int event is also sent to AppsFlyer under the same name.
        trackEvent(eventName);
    }

    public static void logString(String eventName, String eventValue) {
        logString(eventName, eventValue, false);
    }

    /**
     * Same checks as logInt, with the string value wrapped in a NamedValuePair.
     */
    public static void logString(String eventName, String eventValue, boolean upload) {
        if (sDelegate == null) {
            Log.e(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "") + eventName);
        if (TextUtils.isEmpty(eventName)) {
            return;
        }

        SolbeNo.JsonEntry event = new SolbeNo.NamedValuePair(eventName, eventValue);
        dispatch(evreTor.evreTor_2.elroTia(new byte[]{}, ""), event, upload);

        // Only names that end with a fixed suffix are also sent to AppsFlyer.
        if (eventName.endsWith(evreTor.evreTor_2.elroTia(new byte[]{}, ""))) {
            trackEvent(eventName);
        }
    }

    public static void logMap(String eventName, Map<String, Object> eventContent) {
        logMap(eventName, eventContent, false);
    }

    /**
     * Public map logging keeps the EventFilter check on; only the internal calls in init turn it
     * off.
     */
    public static void logMap(String eventName, Map<String, Object> eventContent, boolean upload) {
        logMap(eventName, eventContent, upload, true);
    }

    public static void logMap(String eventName, Map<String, Object> eventContent, boolean upload,
                              boolean checkPermission) {
        if (sDelegate == null) {
            Log.e(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
            return;
        }

        Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));

        if (TextUtils.isEmpty(eventName)) {
            return;
        }

        // checkPermission is tested first, so EventFilter is not consulted when it is false; a
        // rejected map is logged by name and dropped.
        if (checkPermission
                && !OBTWdZs_talnerel.EventFilter.getInstance().allowMap(eventName, eventContent)) {
            Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "") + eventName);
            return;
        }
        SolbeNo.JsonEntry event = new SolbeNo.NamedMapEntry(eventName, eventContent);

        dispatch(evreTor.evreTor_2.elroTia(new byte[]{}, ""), event, upload);
    }

    public static void logJson(String eventName, JSONObject eventContent) {
        logJson(eventName, eventContent, false);
    }

    /**
     * No empty-name check or filter runs here; the JSONObject goes into a NamedObjectEntry as
     * given.
     */
    public static void logJson(String eventName, JSONObject eventContent, boolean upload) {
        if (sDelegate == null) {
            Log.e(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
            return;
        }

        Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));

        SolbeNo.JsonEntry event = new SolbeNo.NamedObjectEntry(eventName, eventContent);

        dispatch(evreTor.evreTor_2.elroTia(new byte[]{}, ""), event, upload);
    }

    public static void logPair(String eventId, String result) {
        logPair(eventId, result, false);
    }

    public static void logPair(String eventId, String result, boolean upload) {
        if (sDelegate == null) {
            Log.e(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
            return;
        }

        Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));

        if (TextUtils.isEmpty(eventId)) {
            return;
        }

        // Pairs always pass through EventFilter, with no way to skip it; a rejection is logged
        // with the id and the pair is dropped.
        if (!OBTWdZs_talnerel.EventFilter.getInstance().allowPair(eventId, result)) {
            Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "") + eventId);
            return;
        }

        SolbeNo.JsonEntry event = new SolbeNo.NamedValueEntry(eventId, result);

        dispatch(evreTor.evreTor_2.elroTia(new byte[]{}, ""), event, upload);
    }

    public static void logJsonString(String eventName, String eventContent) {
        logJsonString(eventName, eventContent, false);
    }

    /**
     * The delegate check runs again inside logJson; this one only avoids parsing when nothing
     * could be sent.
     */
    public static void logJsonString(String eventName, String eventContent, boolean upload) {
        if (sDelegate == null) {
            Log.e(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
            return;
        }

        Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));

        try {
            // Malformed JSON raises JSONException, which is printed, and the event is dropped.
            JSONObject json = new JSONObject(eventContent);
            logJson(eventName, json, upload);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Only logDouble uses this overload, so double events are always flagged for upload.
     */
    private static void dispatch(String name, SolbeNo.JsonEntry event) {
        dispatch(name, event, true);
    }

    private static void dispatch(String name, SolbeNo.JsonEntry event, boolean upload) {
        // Repeats the null check so private callers stay guarded even if reached by some other
        // path.
        if (sDelegate == null) {
            Log.e(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
            return;
        }
        sDelegate.report(name, event, upload);
    }

    /**
     * Does nothing before init; afterwards the reporter decides what flushing means.
     */
    public static void flush() {
        if (sDelegate == null) {
            return;
        }
        sDelegate.flush();
    }

    public static void setLogDebug(boolean debug) {
    }

    public static void onLoginSuccess(final String accountId, final String url) {
        if (sDelegate == null) {
            Log.e(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
            return;
        }
        // Both values are checked before posting, which makes the charAt on the last character in
        // the posted task safe.
        if (TextUtils.isEmpty(accountId) || TextUtils.isEmpty(url)) {
            Log.e(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));

        // Storage and the reporter notice run later on AppContext's handler, so the caller returns
        // before the values are saved.
        AppContext.getHandler().post(new Runnable() {
            @Override
            public void run() {
                LogUtils.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "") + accountId
                        + evreTor.evreTor_2.elroTia(new byte[]{}, "") + url);

                String ss = url;
                // Only one trailing slash is removed, so "…/a//" becomes "…/a/".
                if (ss.charAt(ss.length() - 1) == '/') {
                    ss = ss.substring(0, ss.length() - 1);
                }

                // The trimmed URL is stored under one key, then a variant with one substring
                // replaced is stored under another.
                AnalyticsUtils.putString(AppContext.getContext(),
                        evreTor.evreTor_2.elroTia(new byte[]{}, ""), ss);

                ss = ss.replace(evreTor.evreTor_2.elroTia(new byte[]{}, ""), evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                LogUtils.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "") + ss);

                AnalyticsUtils.putString(AppContext.getContext(),
                        evreTor.evreTor_2.elroTia(new byte[]{}, ""), accountId);
                AnalyticsUtils.putString(AppContext.getContext(),
                        evreTor.evreTor_2.elroTia(new byte[]{}, ""), ss);
                // Called after all three writes so the reporter sees the new account values.
                sDelegate.onUserChanged();
            }
        });

    }

    public static void init() {

    }

    public static void onUserIdentified(final long objectId, final String token,
                                        final String url) {
        if (sDelegate == null) {
            Log.e(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
            return;
        }
        // objectId must be positive and token and url non-empty; otherwise the call is logged and
        // dropped.
        if (objectId <= 0 || TextUtils.isEmpty(token) || TextUtils.isEmpty(url)) {
            Log.e(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));

        AppContext.getHandler().post(new Runnable() {
            @Override
            public void run() {
                LogUtils.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "") + objectId
                        + evreTor.evreTor_2.elroTia(new byte[]{}, "") + evreTor.evreTor_2.elroTia(new byte[]{}, "") + url);

                String ss = url;
                if (ss.charAt(ss.length() - 1) == '/') {
                    ss = ss.substring(0, ss.length() - 1);
                }

                // The first replace removes a fixed substring and the second substitutes another
                // before the result is stored.
                ss = ss.replace(evreTor.evreTor_2.elroTia(new byte[]{}, ""), "")
                        .replace(evreTor.evreTor_2.elroTia(new byte[]{}, ""),
                                evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                LogUtils.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "") + ss);

                AnalyticsUtils.putString(AppContext.getContext(),
                        evreTor.evreTor_2.elroTia(new byte[]{}, ""), ss);
                // objectId is stored as a long, unlike the string account id stored by
                // onLoginSuccess.
                AnalyticsUtils.putLong(AppContext.getContext(),
                        evreTor.evreTor_2.elroTia(new byte[]{}, ""), objectId);
                AnalyticsUtils.putString(AppContext.getContext(),
                        evreTor.evreTor_2.elroTia(new byte[]{}, ""), token);
                sDelegate.onUserChanged();
            }
        });

    }

    public static void setEnabled(boolean enabled) {
        // The requested value is logged even when no reporter exists yet, in which case the
        // setting is not kept.
        Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "") + enabled);
        if (sDelegate == null) {
            Log.e(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
            return;
        }
        sDelegate.setEnabled(enabled);
    }

    private static void onResume() {
        Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
        if (sDelegate != null) {
            sDelegate.onResume();
        }
    }

    /**
     * Reached through the lifecycle tracker's flush callback; before init it only logs an error.
     */
    private static void onPause() {
        Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
        if (sDelegate == null) {
            Log.e(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
            return;
        }
        sDelegate.onPause();
    }
}
