/*
 * Checks that a new RequestBatcher begins by sending a GET to the address given through
 * AnalyticsTracker.onUserIdentified. fresh runs both before and after each test and drops the
 * tracker's delegate and stored preferences, so every test starts with a new tracker.
 */
package MelreRo;

import static org.junit.Assert.assertEquals;

import DalmeLio.TestNet;

import android.app.Application;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.talnerel.TypedPrefsApplication.class)
public class RequestBatcherTest {
    @Before
    @After
    public void fresh() throws Exception {
        TestNet.reset(AnalyticsTracker.class, "sDelegate");
        TestNet.forgetPrefs();
    }

    @Test
    public void batcherStartsByAskingTheServerForTheLastSequenceWithPidAndToken() throws Exception {
        Application app = TestNet.app();
        MockWebServer server = TestNet.server(new MockResponse().setBody("{}"));
        String token = TestNet.http(server) + "s";
        AnalyticsTracker.init(app);
        // The same string is passed for both arguments; the expected path has "7" followed by that
        // string, so both the pid and the token reach the request.
        AnalyticsTracker.onUserIdentified(7, token, token);
        // Runs the main-looper work queued by identification before the batcher is built.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        new RequestBatcher();
        // Waits up to ten seconds; if no request arrives, the result is null and getMethod fails
        // the test.
        RecordedRequest get = server.takeRequest(10, TimeUnit.SECONDS);
        assertEquals("GET", get.getMethod());
        assertEquals("/s7" + token, get.getPath());
        // Shut down here, so the server does not outlive the test.
        server.shutdown();
    }
}
