/*
 * Gives every ad test the same start: a fresh activity whose content is a FrameLayout for the
 * engine view, the ads started with a proxy game listener, the app-level init, and a server config
 * that allows every interstitial with no gap. Two dynamic proxies do the recording. The listener
 * maps the Dispatcher's ad callback names through AD_EVENTS to short tags plus placement. The
 * analytics delegate keeps the middle argument of each three-argument report. Everything replaced
 * by reflection is saved in startAds and put back in stopRecording, so the shared singletons
 * return to their earlier state.
 */
package weldeVia;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.talnerel.TypedPrefsApplication;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TestName;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * Starts the ads as the game activity and the app start do (the ads start with the game's listener and view, the app
 * context, the app-level ads init), records what reaches the game (the Dispatcher's listener) and what reaches own
 * analytics (the AnalyticsTracker's delegate).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TypedPrefsApplication.class)
public abstract class AdsRig {
    /** The Dispatcher's ad callbacks, by what they tell the game. */
    private static final Map<String, String> AD_EVENTS = new HashMap<>();

    static {
        // Each pair is a callback method name and its tag; for example, onRewardedVideoAdShown
        // with placement shop is recorded as "rvShown shop".
        String[][] names = {{"onRewardedVideoAdShown", "rvShown"}, {"onRewardedVideoAdRewarded", "rvReward"},
                {"onRewardedVideoAdClicked", "rvClick"}, {"onRewardedVideoAdClosed", "rvClosed"},
                {"onInterstitialAdShown", "intShown"}, {"onInterstitialAdClicked", "intClick"},
                {"onInterstitialAdClosed", "intClosed"}, {"onBannerAdShown", "bannerShown"},
                {"onBannerAdClicked", "bannerClick"}, {"onBannerAdHidden", "bannerHidden"}};
        for (String[] name : names) {
            AD_EVENTS.put(name[0], name[1]);
        }
    }

    /**
     * Supplies the running method's name, from which unit builds ad-unit ids.
     */
    @Rule
    public final TestName test = new TestName();

    /** Ad callbacks the game got, "rvShown placement". */
    protected final List<String> game = new ArrayList<>();
    /** Events own analytics got. */
    protected final List<Object> analytics = new ArrayList<>();
    protected Activity activity;
    /** Stands for the engine's view, the banner's container. */
    protected FrameLayout engine;
    /**
     * The analytics delegate as it was before the recorder replaced it.
     */
    private Object delegate;
    private Object savedConfig;
    /**
     * These, with savedConfig, hold the config as it was before remoteConfig overwrote it;
     * stopRecording writes them back.
     */
    private lanviRia.ConfigResponse.Config savedSessionConfig;

    @Before
    public void startAds() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        engine = new FrameLayout(activity);
        activity.setContentView(engine);
        RenviRex.Listener gameListener = (RenviRex.Listener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{RenviRex.Listener.class}, (proxy, method, args) -> {
                    if (AD_EVENTS.containsKey(method.getName())) {
                        // trim drops the trailing space when the first argument is blank, as the
                        // banner tags in AdManagerTest show.
                        game.add((AD_EVENTS.get(method.getName()) + " " + args[0]).trim());
                    }
                    // A proxy must not return null for a primitive boolean, since unboxing would
                    // throw, so such methods answer true; every other method returns null.
                    return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
                });
        // what the game activity and the app start do for ads
        RenviRex.AdManager.getInstance().start(activity, gameListener, engine);
        com.appsflyer.AppContext.init(activity.getApplication());
        AdManager.getInstance().init(activity.getApplication(), new HashMap<String, String>());
        // Lets the start-up work posted to the main looper finish before the config is saved and
        // replaced.
        idle();
        savedConfig = configCache().get(SolreLio.ConfigManager.getInstance());
        savedSessionConfig = SolreLio.SessionData.getInstance().config;
        // The default is a 100 percent show rate and no minimum gap, so interstitials are gated
        // only when a test sets them to be.
        remoteConfig(100f, 0f);
        // sDelegate is static, so get and set take a null receiver.
        delegate = analyticsDelegate().get(null);
        analyticsDelegate().set(null, Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{Class.forName("MelreRo.ReportCallback")}, (proxy, method, args) -> {
                    // Only three-argument reports are kept, and only their middle argument, which
                    // tracked and flowEvents sort by class name.
                    if (args != null && args.length == 3) {
                        analytics.add(args[1]);
                    }
                    return null;
                }));
    }

    @After
    public void stopRecording() throws Exception {
        analyticsDelegate().set(null, delegate);
        configCache().set(SolreLio.ConfigManager.getInstance(), savedConfig);
        SolreLio.SessionData.getInstance().config = savedSessionConfig;
        // A logging listener replaces the proxy, so later tests do not write into this test's game
        // list.
        RenviRex.Dispatcher.getInstance().setListener(new RenviRex.LoggingListener());
    }

    private static Field analyticsDelegate() throws Exception {
        Field field = MelreRo.AnalyticsTracker.class.getDeclaredField("sDelegate");
        field.setAccessible(true);
        return field;
    }

    /**
     * The server's config as its replies hand it on: the interstitial show rate in percent (session data) and the
     * minimum gap between interstitials in seconds (config reply).
     */
    protected static void remoteConfig(float showRate, float minimumGap) {
        // ratio is the show rate in percent: 0 blocks every interstitial in AdManagerTest and 100
        // allows every one.
        SolreLio.SessionData.getInstance().config = new lanviRia.ConfigResponse().new Config();
        SolreLio.SessionData.getInstance().config.ratio = showRate;
        lanviRia.Catalog catalog = new lanviRia.Catalog();
        lanviRia.GameConfig reply = new lanviRia.GameConfig();
        reply.data = new lanviRia.GameConfig.Details();
        reply.data.data = catalog.new Data();
        reply.data.data.offset = catalog.new Offset();
        reply.data.data.offset.amount = minimumGap;
        // Passed through ConfigManager as a reply would be, so the managers read the gap the same
        // way they read the server's.
        SolreLio.ConfigManager.getInstance().handleResponse(reply);
    }

    private static Field configCache() throws Exception {
        Field field = SolreLio.ConfigManager.class.getDeclaredField("configCache");
        field.setAccessible(true);
        return field;
    }

    /** The game's activity created again: the ads start once more, with the new activity and its engine view. */
    protected void recreate() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        engine = new FrameLayout(activity);
        activity.setContentView(engine);
        // Only initAds runs again; the listener start and the app-level init from startAds are not
        // repeated.
        AdManager.getInstance().initAds(activity, engine);
        idle();
    }

    protected static void idle() {
        // Runs everything queued on the main looper so posted callbacks complete before a test
        // checks them.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** An ad-unit id of this test only, so the SDK stand-ins start from nothing. */
    protected String unit(String kind) {
        // For example, interstitial-showRateAndMinimumGapGateTheInterstitial; each test therefore
        // uses different units.
        return kind + "-" + test.getMethodName();
    }

    /** Hands the MAX rewarded manager an ad-unit id and loads it. */
    protected String loadRewarded() {
        String id = unit("rewarded");
        RewardedAdManager.getInstance().setAdUnitId(id).load(activity);
        idle();
        return id;
    }

    /**
     * Same as loadRewarded for the interstitial manager; the returned id is what tracked() is
     * compared against.
     */
    protected String loadInterstitial() {
        String id = unit("interstitial");
        InterstitialAdManager.getInstance().setAdUnitId(id).load(activity);
        idle();
        return id;
    }

    /**
     * The app-level ads init with AdFly and OkSpin keys (the start hands it none). Its parameter names are hidden
     * strings, all "" in this build, so one entry stands for every key.
     */
    protected void initThirdPartyAds() {
        AdManager.getInstance().init(activity.getApplication(), java.util.Collections.singletonMap("", "key"));
        idle();
    }

    /** The first view of the type in the activity's content. */
    protected <T extends android.view.View> T find(Class<T> type, java.util.function.Predicate<T> test) {
        // Walks breadth-first from the content root and returns the first match in that order, or
        // null if none matches.
        java.util.ArrayDeque<android.view.View> views = new java.util.ArrayDeque<>();
        views.add(activity.findViewById(android.R.id.content));
        while (!views.isEmpty()) {
            android.view.View view = views.poll();
            if (type.isInstance(view) && test.test(type.cast(view))) {
                return type.cast(view);
            }
            if (view instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                    views.add(((android.view.ViewGroup) view).getChildAt(i));
                }
            }
        }
        return null;
    }

    /** Ad-unit ids of the ad impressions/revenues AdTracker handed to own analytics. */
    protected List<String> tracked() throws Exception {
        List<String> units = new ArrayList<>();
        for (Object event : analytics) {
            // Only DeviceEntry events count; their private id field is read by reflection.
            if (event.getClass().getName().equals("SolbeNo.DeviceEntry")) {
                Field unit = event.getClass().getDeclaredField("id");
                unit.setAccessible(true);
                units.add((String) unit.get(event));
            }
        }
        return units;
    }

    /** How many own ad-flow events (AdManager.sendEvent) reached own analytics. */
    protected int flowEvents() {
        int count = 0;
        for (Object event : analytics) {
            count += event.getClass().getName().equals("SolbeNo.NamedObjectEntry") ? 1 : 0;
        }
        return count;
    }

    /** What a bridge call printed for the game's script. */
    protected static String printed(Runnable call) {
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes, true));
        try {
            call.run();
        } finally {
            System.setOut(out);
        }
        // Trimmed so callers can check the end of the last line with endsWith.
        return bytes.toString().trim();
    }
}
