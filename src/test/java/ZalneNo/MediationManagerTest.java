package ZalneNo;

import static org.junit.Assert.assertEquals;

import DalmeLio.TestNet;
import DalmeLio.SocketResponse;
import velsaRa.AdCall;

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
public class MediationManagerTest {
    @After
    public void fresh() throws Exception {
        TestNet.forgetPrefs();
    }

    @Test
    public void raceTakesFirstOpenCancelsTheRestAndSavesWeights() throws Exception {
        Application app = TestNet.app();
        TestNet.Peer slow = new TestNet.Peer();
        MockWebServer a = TestNet.server(new TestNet.Peer().upgrade());
        MockWebServer b = TestNet.server(slow.upgrade().setHeadersDelay(3, TimeUnit.SECONDS));
        MockWebServer c = TestNet.server(new MockResponse().setResponseCode(404));
        String[] urls = {TestNet.ws(c), TestNet.ws(a), TestNet.ws(b)};
        final AdCall[] won = new AdCall[1];

        new MediationManager().load(urls, new MediationManager.Callback() {
            @Override
            public void onSuccess(AdCall widget, SocketResponse adResponse) {
                won[0] = widget;
            }

            @Override
            public void onFailed() {
            }
        });
        TestNet.until(() -> won[0] != null);
        assertEquals(urls[1], won[0].getUrl());
        assertEquals(AdCall.State.OPEN, won[0].getState());
        TestNet.until(() -> slow.ended.getCount() == 0);
        TestNet.until(() -> !VeldeLia.SdkUtils.get(app, "", "").isEmpty());
        JSONObject weights = new JSONObject(VeldeLia.SdkUtils.get(app, "", ""));
        assertEquals(3, weights.getJSONArray(urls[1]).getInt(0));
        assertEquals(0, weights.getJSONArray(urls[0]).getInt(0));
        assertEquals(0, weights.getJSONArray(urls[2]).getInt(0));
        won[0].cancel();
        for (MockWebServer s : new MockWebServer[]{a, b, c}) {
            s.shutdown();
        }
    }
}
