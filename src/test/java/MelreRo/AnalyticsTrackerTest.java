/*
 * Checks that SdkBridge's event and login calls reach AnalyticsTracker. queued reads the
 * delegate's pending request list by reflection and turns each queued event into its field values
 * joined by spaces, so a test compares only the events added after a starting index.
 * AnalyticsFixture.start and finish set up and restore the analytics state around each test. A
 * login with config switches events off, and the login test checks what ends up stored.
 */
package MelreRo;

import static CyvaDor.AnalyticsFixture.HIDDEN;
import static org.junit.Assert.assertEquals;

import CyvaDor.AnalyticsFixture;
import RenviRex.SdkBridge;

import android.content.Context;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Own analytics: the bridge's log calls and the login reach AnalyticsTracker and its delegate's queue. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.talnerel.TypedPrefsApplication.class)
public class AnalyticsTrackerTest {

    @Before
    public void start() {
        AnalyticsFixture.start();
    }

    @After
    public void restore() {
        AnalyticsFixture.finish();
    }

    /** The events queued by the delegate since index from, each as its values. */
    private static List<String> queued(int from) throws Exception {
        // sDelegate is static, so it is read with a null instance.
        Object delegate = AnalyticsFixture.get(AnalyticsTracker.class, null, "sDelegate");
        List<?> queue = (List<?>) AnalyticsFixture.get(delegate.getClass(), delegate, "pendingRequests");
        List<String> events = new ArrayList<>();
        // The queue is locked while it is read, so requests added at the same time cannot disturb
        // the subList view.
        synchronized (queue) {
            for (Object request : queue.subList(from, queue.size())) {
                // Each queued request is a SlotEntry whose callback holds the event; that event's
                // declared field values make strings such as "quest done".
                Object event = ((SlotEntry) request).getCallback();
                List<String> values = new ArrayList<>();
                for (Field field : event.getClass().getDeclaredFields()) {
                    field.setAccessible(true);
                    values.add(String.valueOf(field.get(event)));
                }
                events.add(String.join(" ", values));
            }
        }
        return events;
    }

    @Test
    public void bridgeEventsAreQueuedForUpload() throws Exception {
        // Counting first makes the test ignore events queued before it, for example during setup.
        int before = queued(0).size();
        SdkBridge.logEvent("level_up");
        SdkBridge.logEventStatus("quest", "done");
        SdkBridge.logEventNormal("shop", "{\"item\":\"sword\"}");
        SdkBridge.logEventNormal("bank", Collections.<String, Object>singletonMap("coins", "5"));
        SdkBridge.logEventNormal("skipped", "");

        // logEvent with a name alone queues the value 1. The JSON string and the map both come out
        // in a map's toString form, and the empty string queues nothing, so only four events
        // appear.
        assertEquals(List.of("level_up 1", "quest done", "shop {item=sword}", "bank {coins=5}"), queued(before));
    }

    @Test
    public void eventsSwitchedOffByTheConfigAreNotQueued() throws Exception {
        // shop is switched off by a boolean and quest by the string "false"; both forms stop the
        // event from being queued.
        AnalyticsFixture.login(Map.of("shop", false, "quest", "false"));
        int before = queued(0).size();

        SdkBridge.logEventNormal("shop", "{\"item\":\"sword\"}");
        SdkBridge.logEventStatus("quest", "done");
        SdkBridge.logEventNormal("bank", "{\"coins\":\"5\"}");

        assertEquals(List.of("bank {coins=5}"), queued(before));
    }

    @Test
    public void loginKeepsTheUploadAddressWithoutItsTrailingSlash() {
        Context context = AppContext.getContext();
        String old = AnalyticsUtils.getString(context, HIDDEN, (String) null);
        try {
            // An empty account leaves the stored value as it was.
            SdkBridge.onLoginSuccess("", "http://127.0.0.1:1/a/");
            AnalyticsFixture.idle(0);
            assertEquals(old, AnalyticsUtils.getString(context, HIDDEN, (String) null));

            SdkBridge.onLoginSuccess("acc-1", "http://127.0.0.1:1/a/");
            AnalyticsFixture.idle(0);
            // account and address share the hidden key "": the last value written, the trimmed address, is read back
            assertEquals("http://127.0.0.1:1/a", AnalyticsUtils.getString(context, HIDDEN, (String) null));
        } finally {
            // The earlier value is written back whatever happens, so later tests find it
            // unchanged.
            AnalyticsUtils.putString(context, HIDDEN, old);
        }
    }
}
