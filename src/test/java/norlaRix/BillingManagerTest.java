/*
 * Tests the overseas billing path as the game reaches it through SdkBridge: the Play connection on
 * activity creation, subscription queries driven by the login's config, and a bridge launch that
 * ends with the purchase acknowledged. setUp reads the Dispatcher listener, the config cache and
 * the session data by reflection, then swaps in a listener that collects the offers sent to the
 * game. tearDown puts all three back, clears the manager's config and resets PlayStore.
 * PlayStore.idle is what lets pending billing work run, so where it is called decides what each
 * assertion sees.
 */
package norlaRix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import LorsaTor.PlayStore;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.appsflyer.Payload;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The overseas billing channel as the game reaches it: start, "ready?", prices from the remote config, launch. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.talnerel.TypedPrefsApplication.class)
public class BillingManagerTest {
    /**
     * The subscription id registered with PlayStore and listed in the login config.
     */
    private static final String SUB = "vip.month";

    private Activity activity;
    private final List<Payload> subsOffers = new ArrayList<>();
    private Object gameListener;
    private Object configCache;
    private Object sessionData;

    /**
     * These are private fields, so setAccessible must come before get or set.
     */
    private static Field field(Class<?> owner, String name) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    @Before
    public void setUp() throws Exception {
        PlayStore.reset();
        com.appsflyer.AppContext.init(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        gameListener = field(RenviRex.Dispatcher.class, "listener").get(RenviRex.Dispatcher.getInstance());
        configCache = field(SolreLio.ConfigManager.class, "configCache").get(SolreLio.ConfigManager.getInstance());
        sessionData = field(SolreLio.UserManager.class, "sessionData").get(SolreLio.UserManager.getInstance());
        RenviRex.Dispatcher.getInstance().setListener(new RenviRex.LoggingListener() {
            @Override
            public boolean sendProducts(List<Payload> list) {
                // Keeps every offer list sent to the game for the assertions.
                subsOffers.addAll(list);
                return true;
            }
        });
    }

    @After
    public void tearDown() throws Exception {
        RenviRex.Dispatcher.getInstance().setListener((RenviRex.Listener) gameListener);
        field(SolreLio.ConfigManager.class, "configCache").set(SolreLio.ConfigManager.getInstance(), configCache);
        field(SolreLio.UserManager.class, "sessionData").set(SolreLio.UserManager.getInstance(), sessionData);
        BillingManager.getInstance().config = null;
        PlayStore.reset();
    }

    /** The login reply as the session manager hands it on, then its "logged in, config ready" state on the bus. */
    private static void loginWithSubscriptions(String... ids) {
        lanviRia.Catalog.Lists lists = new lanviRia.Catalog.Lists();
        lists.primary = new ArrayList<>();
        // Each id becomes one product in the primary list the login config carries.
        for (String id : ids) {
            lanviRia.Catalog.Named product = new lanviRia.Catalog.Named();
            product.code = id;
            lists.primary.add(product);
        }
        lanviRia.GameConfig.Details details = new lanviRia.GameConfig.Details();
        details.data = new lanviRia.Catalog().new Data();
        details.data.lists = lists;
        details.key = "1001";
        lanviRia.GameConfig reply = new lanviRia.GameConfig();
        reply.data = details;
        // Session data and config are in place before READY is posted last, since the test treats
        // READY as the signal that the config is ready.
        SolreLio.UserManager.getInstance().setSessionData(details);
        SolreLio.ConfigManager.getInstance().handleResponse(reply);
        yy9aaYb_talnerel.EventBus.getInstance().post(yy9aaYb_talnerel.BusEvent.SESSION_STATE,
                melviTro.OverseasSession.State.READY);
    }

    @Test
    public void startTellsTheGameOncePlayAndTheProductQueriesAnswered() throws Exception {
        PlayStore.product(SUB, "$4.99");
        CyvaDor.StatsManager.getInstance().onActivityCreated(activity, null);
        // The Play connection runs only when PlayStore is idled, so until then init is not
        // reported successful.
        assertFalse(RenviRex.SdkBridge.isBillingInitSuccess());
        PlayStore.idle();
        assertTrue(RenviRex.SdkBridge.isBillingInitSuccess());

        loginWithSubscriptions(SUB);
        // A new config makes the flag false again until its product query has answered on the next
        // idle.
        assertFalse(RenviRex.SdkBridge.isBillingInitSuccess());
        PlayStore.idle();
        ByteArrayOutputStream engine = new ByteArrayOutputStream();
        PrintStream out = System.out;
        // The bridge answers the script by printing to System.out, so stdout is captured here and
        // restored in finally.
        System.setOut(new PrintStream(engine, true));
        try {
            RenviRex.SdkBridge.isBillingInitSuccessCallback("cb");
        } finally {
            System.setOut(out);
        }
        assertTrue(engine.toString().trim().endsWith("CallBackToJS cb  true"));
    }

    @Test
    public void configuredSubscriptionsReachTheGameWithPlayPrices() throws Exception {
        PlayStore.product(SUB, "$4.99");
        CyvaDor.StatsManager.getInstance().onActivityCreated(activity, null);
        // the config comes before Play has connected: the query runs once it has
        loginWithSubscriptions(SUB, "vip.unlisted");
        // No offers yet: Play has not connected, so the query is still waiting.
        assertTrue(subsOffers.isEmpty());

        PlayStore.idle();
        // One offer, not two: vip.unlisted has no product in PlayStore, so only SUB comes back.
        assertEquals(1, subsOffers.size());
        assertEquals(SUB, subsOffers.get(0).id);
        assertEquals("$4.99", subsOffers.get(0).price);
        // Both prices come from Play's single price for the product.
        assertEquals("$4.99", subsOffers.get(0).originalPrice);
    }

    @Test
    public void bridgeLaunchBuysThroughPlayAndAcknowledgesBeforeTheReport() throws Exception {
        PlayStore.product(SUB, "$4.99");
        CyvaDor.StatsManager.getInstance().onActivityCreated(activity, null);
        loginWithSubscriptions(SUB);
        PlayStore.idle();
        BillingClient store = PlayStore.store(activity);
        Purchase paid = PlayStore.purchase(SUB, true);
        // Queues the purchase that the next launch completes with.
        BillingClient.testCompleteNextLaunchWith(paid);

        RenviRex.SdkBridge.launchBillingFlow(SUB);
        PlayStore.idle();
        // The acknowledgement is looked up by purchase token on the client PlayStore built for
        // this activity.
        assertTrue(PlayStore.acknowledged(store, paid.getPurchaseToken()));
        // The manager's report (submitOrder) goes no further here: its pending-order key is read under a hidden ""
        // (BillingManager.java:264) and the socket refuses requests before login (melviTro/Connection.java).
    }
}
