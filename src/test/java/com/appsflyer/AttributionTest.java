package com.appsflyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import CyvaDor.AnalyticsFixture;
import RenviRex.SdkBridge;

import com.adjust.sdk.Adjust;
import com.talnerel.UnityPlayerActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** Attribution (com.appsflyer.AttributionHelper) on the Adjust stand-in: start, mapped events, revenue, resume and pause. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.talnerel.TypedPrefsApplication.class)
public class AttributionTest {

    private static List<String> adjust() {
        List<String> calls = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Adjust")) {
            calls.add(item.msg);
        }
        return calls;
    }

    @After
    public void stopAdjust() {
        AnalyticsFixture.set(Adjust.class, null, "config", null);
        ((Map<?, ?>) AnalyticsFixture.get(AttributionHelper.class, null, "eventTokens")).clear();
        AnalyticsFixture.finish();
    }

    @Test
    public void mappedGameEventsAndRevenueAreTrackedOnceStarted() {
        AnalyticsFixture.set(Adjust.class, null, "config", null);
        ActivityController<UnityPlayerActivity> controller = AnalyticsFixture.start();
        assertTrue(adjust().contains("onResume"));
        AttributionHelper.start(RuntimeEnvironment.getApplication(), "app-token");
        AttributionHelper.setEventTokens(Map.of("level_up", "tk1"));
        ShadowLog.clear();

        SdkBridge.logEvent("level_up");
        SdkBridge.logEvent("unmapped");
        AttributionHelper.trackRevenue("level_up", 1.99, "USD", "order-1");
        AttributionHelper.trackRevenue("unmapped", 1.99, "USD", "order-2");

        assertEquals(List.of("trackEvent AdjustEvent{token=tk1, revenue=null, currency=null, orderId=null}",
                "trackEvent AdjustEvent{token=tk1, revenue=1.99, currency=USD, orderId=order-1}"), adjust());
        ShadowLog.clear();
        try {
            controller.pause();
        } catch (LinkageError hiddenKeyStop) {
            // billing's onPause, after Adjust's, stops on the encrypted store (eltaZo/MasterKeyHelper.java:29, alias "")
        }
        assertTrue(adjust().contains("onPause"));
    }
}
