package cyriRia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import CyvaDor.AnalyticsFixture;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The store-channel (domestic) config, as the domestic session manager hands it on. StatsManager reads these switches
 * only in a build with a store channel; this build has none (BuildConfig.CHANNEL), so the test asks the token StatsManager
 * calls.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.talnerel.TypedPrefsApplication.class)
public class ConfigManagerTest {

    @Before
    public void start() {
        AnalyticsFixture.startAnalytics();
    }

    @After
    public void restore() {
        AnalyticsFixture.finish();
    }

    @Test
    public void domesticConfigReplacesTheDefaultsOfTheSwitches() {
        ConfigManager switches = ConfigManager.getInstance();
        assertFalse(switches.getEnableFunc("shop"));
        assertEquals(2f, switches.getNumberValue("speed", 2f), 0);

        lanreTor.ConfigResponse reply = new lanreTor.ConfigResponse();
        reply.data = new lanreTor.ConfigResponse.Data();
        reply.data.extra = new lanviRia.Catalog().new Data();
        reply.data.extra.version = "3";
        reply.data.extra.values = Map.of("shop", 1.0, "off", 0.0, "speed", "1.5", "title", "Hi");
        ConfigManager.getInstance().onConfigLoaded(reply);

        assertTrue(switches.getEnableFunc("shop"));
        assertEquals(1.5f, switches.getNumberValue("speed", 2f), 0);
        assertEquals("Hi", switches.getStringValue("title", ""));
        assertTrue(switches.getBooleanValue("missing", true));
        assertFalse(switches.getBooleanValue("off", true));
    }
}
