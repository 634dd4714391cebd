/*
 * Starts and restores analytics state around each test and reads remote config through SdkBridge's
 * typed getters. With no cached config, each getter returns the default the game passes, and
 * getEnableFunc returns false. After a login with config, the values come from that config, and a
 * SESSION_STATE READY event gives billing its product list. The last test swaps the Dispatcher's
 * listener for a proxy that records each call, then feeds two configs to SessionData.
 */
package SolreLio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import CyvaDor.AnalyticsFixture;
import RenviRex.SdkBridge;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Remote config and session data: the switches the game reads, billing's product ids, the user data's shop flag. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.talnerel.TypedPrefsApplication.class)
public class ConfigManagerTest {

    @Before
    public void start() {
        AnalyticsFixture.start();
    }

    @After
    public void restore() {
        AnalyticsFixture.finish();
    }

    @Test
    public void switchesKeepTheGameDefaultsWhenNoConfigIsCached() {
        // getEnableFunc takes no default and gives false when nothing is cached.
        assertFalse(SdkBridge.getEnableFunc("shop"));
        assertTrue(SdkBridge.getBooleanValue("shop", true));
        assertEquals(2.5f, SdkBridge.getNumberValue("speed", 2.5f), 0);
        assertEquals("none", SdkBridge.getStringValue("title", "none"));
    }

    @Test
    public void loginConfigReachesTheSwitchesAndBilling() {
        AnalyticsFixture.login(Map.of("shop", true, "bonus", 1.0, "off", 0.0, "half", 0.5, "speed", "1.5", "title", "Hi"));

        assertTrue(SdkBridge.getEnableFunc("shop"));
        assertFalse(SdkBridge.getEnableFunc("missing"));
        assertTrue(SdkBridge.getBooleanValue("bonus", false));
        // A number other than 1 or 0 reads as neither true nor false: half (0.5) returns whichever
        // default is passed, while off (0.0) reads as false.
        assertTrue(SdkBridge.getBooleanValue("half", true));
        assertFalse(SdkBridge.getBooleanValue("half", false));
        assertFalse(SdkBridge.getBooleanValue("off", true));
        // The string "1.5" is parsed as a number, while "Hi" cannot be, so title falls back to the
        // default 3.
        assertEquals(1.5f, SdkBridge.getNumberValue("speed", 0f), 0);
        assertEquals(3f, SdkBridge.getNumberValue("title", 3f), 0);
        assertEquals("Hi", SdkBridge.getStringValue("title", ""));

        // After READY is posted on the bus, the billing manager's config holds gem_pack as the
        // first secondary product.
        yy9aaYb_talnerel.EventBus.getInstance().post(yy9aaYb_talnerel.BusEvent.SESSION_STATE,
                melviTro.OverseasSession.State.READY);
        assertEquals("gem_pack", norlaRix.BillingManager.getInstance().config.secondary.get(0).code);
    }

    @Test
    public void userDataTellsTheGameTheShopFlagOnceAndHandsBillingTheRecentPurchases() {
        List<String> game = new ArrayList<>();
        RenviRex.Dispatcher dispatcher = RenviRex.Dispatcher.getInstance();
        // The game's listener is saved here and restored in finally, so later tests use the
        // original.
        Object engine = AnalyticsFixture.get(RenviRex.Dispatcher.class, dispatcher, "listener");
        dispatcher.setListener((RenviRex.Listener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{RenviRex.Listener.class}, (proxy, method, args) -> {
                    game.add(method.getName() + Arrays.toString(args));
                    // Boolean methods get TRUE, so a caller that asks the game a yes-or-no
                    // question gets an answer.
                    return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
                }));
        try {
            lanviRia.ConfigResponse user = new lanviRia.ConfigResponse();
            lanviRia.ConfigResponse.Config first = user.new Config();
            first.shopMode = true;
            first.products = List.of(user.new Product());
            lanviRia.ConfigResponse.Config second = user.new Config();
            second.shopMode = true;

            SessionData.getInstance().updateConfig(first, null);
            // Both configs set shopMode to true, yet setEnabled[true] is heard only once, so a
            // repeated flag is not passed on again.
            SessionData.getInstance().updateConfig(second, null);

            assertEquals(List.of("setEnabled[true]"), game);
            // The kept list is first's own object, so the second update did not replace it.
            assertSame(first.products, SessionData.getInstance().config.products);
        } finally {
            dispatcher.setListener((RenviRex.Listener) engine);
        }
    }
}
