/*
 * Runs the ad-weight manager's URL race against three MockWebServers: a fast upgrade, one whose
 * handshake is delayed three seconds, and one that refuses with 404. The first test checks that
 * the first call to open wins, that weights are stored per URL, and that a later request goes in
 * weight order. The second test checks that a race where nothing opens reports exactly one
 * failure.
 */
package velsaRa;

import static org.junit.Assert.assertEquals;

import DalmeLio.TestNet;
import DalmeLio.SocketResponse;

import android.app.Application;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.talnerel.TypedPrefsApplication.class)
public class AdWeightManagerTest {
    @After
    public void fresh() throws Exception {
        TestNet.forgetPrefs();
    }

    /**
     * Holds the call last reported as loaded; the test clears it before a new request and polls
     * it.
     */
    private final AdCall[] won = new AdCall[1];
    private int failures;
    private final AdWeightManager.RequestListener listener = new AdWeightManager.RequestListener() {
        @Override
        public void onLoaded(AdCall call, SocketResponse resp) {
            won[0] = call;
        }

        @Override
        public void onFailed() {
            failures++;
        }
    };

    @Test
    public void raceTakesFirstOpenCancelsTheRestSavesWeightsAndLaterPrefersTheWinner() throws Exception {
        Application app = TestNet.app();
        TestNet.Peer fast = new TestNet.Peer();
        TestNet.Peer slow = new TestNet.Peer();
        // a queues two upgrades, one for the race and one for the later ordered request.
        MockWebServer a = TestNet.server(fast.upgrade(), fast.upgrade());
        MockWebServer b = TestNet.server(slow.upgrade().setHeadersDelay(3, TimeUnit.SECONDS));
        // Two 404s are queued, but c's request count shows the second one is never asked for.
        MockWebServer c = TestNet.server(new MockResponse().setResponseCode(404), new MockResponse().setResponseCode(404));
        String[] urls = {TestNet.ws(c), TestNet.ws(a), TestNet.ws(b)};

        AdWeightManager manager = new AdWeightManager();
        manager.request(urls, listener);
        TestNet.until(() -> won[0] != null);
        assertEquals(urls[1], won[0].getUrl());
        assertEquals(AdCall.State.OPEN, won[0].getState());
        // the refused one failed, so the race ends: the one still opening is cancelled (its server sees the client go)
        TestNet.until(() -> slow.ended.getCount() == 0);
        TestNet.until(() -> !VeldeLia.SdkUtils.get(app, "", "").isEmpty());
        JSONObject weights = new JSONObject(VeldeLia.SdkUtils.get(app, "", ""));
        // The first value stored for the winner is 3; for both losers it is 0.
        assertEquals(3, weights.getJSONArray(urls[1]).getInt(0));
        assertEquals(0, weights.getJSONArray(urls[0]).getInt(0));
        assertEquals(0, weights.getJSONArray(urls[2]).getInt(0));

        // a new request soon after goes one by one, heaviest first: the refusing server is not asked again
        won[0] = null;
        manager.request(new String[]{urls[0], urls[1]}, listener);
        TestNet.until(() -> won[0] != null);
        assertEquals(urls[1], won[0].getUrl());
        // c already had one request in the race, so a count still at 1 shows the ordered request
        // never reached it.
        assertEquals(1, c.getRequestCount());
        won[0].cancel();
        for (MockWebServer s : new MockWebServer[]{a, b, c}) {
            s.shutdown();
        }
    }

    @Test
    public void raceWhereNothingOpensFailsOnce() throws Exception {
        TestNet.app();
        MockWebServer refusing = TestNet.server(new MockResponse().setResponseCode(404));
        // the hidden address is "" in this build: it fails like a refused one
        new AdWeightManager().request(new String[]{"", TestNet.ws(refusing)}, listener);
        TestNet.until(() -> failures > 0 && refusing.getRequestCount() == 1);
        // Runs any posted main-looper work so that a second failure callback would be counted
        // before the check.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, failures);
        assertEquals(null, won[0]);
        refusing.shutdown();
    }
}
