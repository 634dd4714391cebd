/*
 * Exercises SdkBridge's locale, country, server-time and store-page answers under a
 * French-Canadian device configuration. Each test starts the launcher activity through
 * AnalyticsFixture and redirects System.out into a buffer, because the callback variants print
 * their replies there. restore() puts the stream back and undoes the session, channel and
 * server-time changes.
 */
package CyvaDor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import RenviRex.SdkBridge;

import android.content.Intent;

import com.talnerel.UnityPlayerActivity;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** Device and locale queries of the bridge: locale, countries, server time, the store page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.talnerel.TypedPrefsApplication.class, qualifiers = "fr-rCA")
public class StatsManagerTest {
    /**
     * Receives what the callbacks print, as lines of the form "CallBackToJS <name>  <value>".
     */
    private final ByteArrayOutputStream engine = new ByteArrayOutputStream();
    private PrintStream out;
    private UnityPlayerActivity activity;

    @Before
    public void start() {
        activity = AnalyticsFixture.start().get();
        out = System.out;
        System.setOut(new PrintStream(engine, true));
    }

    @After
    public void restore() {
        System.setOut(out);
        AnalyticsFixture.finish();
        SolreLio.SessionData.getInstance().channel = null;
        // Sets server time back to the current epoch seconds so a later test doesn't inherit the
        // fixed values set here.
        norlaRix.TimeSyncManager.getInstance().setServerTime((int) (System.currentTimeMillis() / 1000));
    }

    @Test
    public void localeCountryAndServerTimeAnswerTheGame() {
        // login supplies group BR, which ipCountryCode reports, while countryCode follows the
        // fr-rCA device locale.
        AnalyticsFixture.login(Map.of());
        norlaRix.TimeSyncManager.getInstance().setServerTime(86400);

        assertTrue(SdkBridge.countryLanguageCode().startsWith("fr"));
        assertEquals("CA", SdkBridge.countryCode());
        assertEquals("BR", SdkBridge.ipCountryCode());
        // setServerTime takes seconds: 86400 s becomes 86,400,000 ms, compared within a 1000 ms
        // delta.
        assertEquals(86_400_000d, SdkBridge.serverTimeMillisLong(), 1000);
        assertEquals(86_400_000d, SdkBridge.serverTimeMillis(), 1000);

        SdkBridge.countryLanguageCodeCallback("l");
        SdkBridge.countryCodeCallback("c");
        SdkBridge.ipCountryCodeCallback("i");
        SdkBridge.serverTimeMillisLongCallback("t");
        // The language line is compared with the live answer because only its fr prefix is fixed
        // by the configuration.
        String sent = engine.toString();
        assertTrue(sent, sent.contains("CallBackToJS l  " + SdkBridge.countryLanguageCode() + "\n"));
        assertTrue(sent, sent.contains("CallBackToJS c  CA\n"));
        assertTrue(sent, sent.contains("CallBackToJS i  BR\n"));
        assertTrue(sent, sent.contains("CallBackToJS t  86400"));

        norlaRix.TimeSyncManager.getInstance().setServerTime(1_700_000_000);
        // 1,700,000,000 s is 1.7 × 10^12 ms, beyond int range (about 2.1 × 10^9), so this checks
        // that the millisecond value doesn't wrap.
        assertEquals(1_700_000_000_000d, SdkBridge.serverTimeMillis(), 1000);
    }

    @Test
    public void openAppInPlayOpensTheStorePageWithTheChannel() {
        SolreLio.SessionData.getInstance().setChannel("ch1");
        // An empty package name opens this app's own store page, as the second assertion shows.
        SdkBridge.openAppInPlay("");
        SdkBridge.openAppInPlay("com.other.game");
        // Runs any activity start that was posted to the main looper before the intents are read.
        AnalyticsFixture.idle(0);

        // getNextStartedActivity hands back the most recently started intent first, so the
        // com.other.game page comes out before this app's own page.
        Intent other = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, other.getAction());
        assertEquals("market://details?id=com.other.game&referrer=ch1", other.getDataString());
        assertEquals("market://details?id=" + activity.getPackageName() + "&referrer=ch1",
                Shadows.shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
