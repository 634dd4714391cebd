/*
 * Resets and restarts the program's singletons for analytics tests, and reaches their private
 * fields by reflection. start() and startAnalytics() first clear the config state and save the
 * cache slot's value, then clear the tracker flags so initialisation runs again. finish() clears
 * the config again and writes the saved value back, so a test pairs each start with finish.
 * login() feeds a built login reply through UserManager and ConfigManager.
 */
package CyvaDor;

import android.os.Looper;

import com.talnerel.UnityPlayerActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Shared set-up of the analytics tests (no test itself). The program's singletons outlive a test in Robolectric's
 * sandbox, so the start lets the analytics delegate and the session tracker join this test's application again; the
 * remote config state is cleared before and after a test, and finish() puts the cache slot's value back.
 */
public final class AnalyticsFixture {
    /** The program's hidden key (every hidden name is "" in this build). */
    public static final String HIDDEN = evreTor.evreTor_2.elroTia(new byte[]{}, "");

    private static String cacheSlot;

    private AnalyticsFixture() {
    }

    /** The launcher activity started as the program starts (BasePlatform, StatsManager, AnalyticsTracker, ...). */
    public static ActivityController<UnityPlayerActivity> start() {
        rejoin();
        // setup() takes the activity through create, start, resume and visible; idle(0) then runs
        // the main-looper tasks that are already due, such as work the start posted.
        ActivityController<UnityPlayerActivity> controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        idle(0);
        return controller;
    }

    /** Only the analytics part of the start (StatsManager.initSdk): the session tracker follows this test's activities. */
    public static void startAnalytics() {
        rejoin();
        StatsManager.getInstance().initSdk(RuntimeEnvironment.getApplication());
    }

    /** Undoes what start() and the tests changed in the config state and the cache slot. */
    public static void finish() {
        clearConfig();
        // Writes back exactly what rejoin() saved, so a value stored before the test survives it,
        // and null is written back when the slot held nothing.
        VeldeLia.SdkUtils.put(RuntimeEnvironment.getApplication(), HIDDEN, cacheSlot);
        // Also drops the config the billing manager picked up during the test.
        norlaRix.BillingManager.getInstance().config = null;
    }

    // No config applied or cached (the start's billing would read the cache slot as encrypted: see clearConfig).
    private static void rejoin() {
        // clearConfig() returns the slot's old value before blanking it, and this is the only
        // place cacheSlot is saved. The two static flags are then reset so AnalyticsTracker and
        // SessionTracker initialise against this test's application.
        cacheSlot = clearConfig();
        set(MelreRo.AnalyticsTracker.class, null, "sDelegate", null);
        set(ObmeTor.SessionTracker.class, null, "isInitialized", false);
    }

    public static void idle(long millis) {
        // idleFor advances the paused main looper's clock by millis and runs every task that
        // becomes due; 0 runs only what is due now.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** What the Umeng stand-in was given since the last clear. */
    public static List<String> umeng() {
        List<String> calls = new ArrayList<>();
        // Collects the message text of each log entry tagged MobclickAgent, in the order it was
        // logged.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MobclickAgent")) {
            calls.add(item.msg);
        }
        return calls;
    }

    /**
     * No config applied and none cached; returns the cache slot's old value. The cache key is hidden, "", so another
     * string stored under "" would be read as an encrypted config and stop in eltaZo/MasterKeyHelper.java:29.
     */
    private static String clearConfig() {
        set(SolreLio.ConfigManager.class, SolreLio.ConfigManager.getInstance(), "configCache", null);
        set(SolreLio.ConfigManager.class, SolreLio.ConfigManager.getInstance(), "remoteConfig", null);
        set(cyriRia.ConfigManager.class, cyriRia.ConfigManager.getInstance(), "config", null);
        set(SolreLio.UserManager.class, SolreLio.UserManager.getInstance(), "sessionData", null);
        SolreLio.SessionData data = SolreLio.SessionData.getInstance();
        data.config = null;
        data.lastFlag = false;
        set(SolreLio.SessionData.class, data, "userData", null);
        set(SolreLio.SessionData.class, data, "reported", false);
        // Reads with a null default, so an absent slot yields null, then writes null so that
        // nothing stays stored under the key.
        String old = VeldeLia.SdkUtils.get(RuntimeEnvironment.getApplication(), HIDDEN, (String) null);
        VeldeLia.SdkUtils.put(RuntimeEnvironment.getApplication(), HIDDEN, (String) null);
        return old;
    }

    /**
     * The login reply as the overseas session manager hands it on: session data (uid "uid-7", country "BR"), then the
     * config with the given switches and one in-app product "gem_pack".
     */
    public static void login(Map<String, Object> switches) {
        // Data is an inner class, so it needs an enclosing Catalog instance. switches becomes the
        // catalog's values map, and the single secondary entry is the one product.
        lanviRia.Catalog.Data catalog = new lanviRia.Catalog().new Data();
        catalog.values = switches;
        catalog.lists = new lanviRia.Catalog.Lists();
        lanviRia.Catalog.Named product = new lanviRia.Catalog.Named();
        product.code = "gem_pack";
        catalog.lists.secondary = List.of(product);
        lanviRia.GameConfig reply = new lanviRia.GameConfig();
        reply.data = new lanviRia.GameConfig.Details();
        reply.data.data = catalog;
        reply.data.key = "uid-7";
        reply.data.group = "BR";
        SolreLio.UserManager.getInstance().setSessionData(reply.data);
        SolreLio.ConfigManager.getInstance().handleResponse(reply);
    }

    public static Object get(Class<?> type, Object target, String name) {
        try {
            // getDeclaredField only sees fields declared by type itself, so type must be the
            // declaring class rather than a subclass; target is null for static fields.
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible field becomes an AssertionError, so the test fails at the
            // lookup rather than later.
            throw new AssertionError(e);
        }
    }

    public static void set(Class<?> type, Object target, String name, Object value) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
