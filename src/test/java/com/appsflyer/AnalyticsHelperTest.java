package com.appsflyer;

import static CyvaDor.AnalyticsFixture.HIDDEN;
import static CyvaDor.AnalyticsFixture.idle;
import static CyvaDor.AnalyticsFixture.umeng;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import CyvaDor.AnalyticsFixture;
import RenviRex.SdkBridge;

import com.talnerel.UnityPlayerActivity;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** Umeng through the bridge and the lifecycle: events, value events, error reports, resume and pause. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.talnerel.TypedPrefsApplication.class)
public class AnalyticsHelperTest {

    @After
    public void finish() {
        AnalyticsFixture.finish();
    }

    @Test
    public void bridgeEventsAndTheLifecycleReachUmeng() {
        ActivityController<UnityPlayerActivity> controller = AnalyticsFixture.start();
        assertTrue(umeng().contains("onResume " + UnityPlayerActivity.class.getName()));
        ShadowLog.clear();

        SdkBridge.onEvent("open");
        SdkBridge.onEvent("tab", "shop");
        SdkBridge.onEventMap("buy", "{\"item\":\"sword\"}");
        SdkBridge.onEventMap("broken", "no json");
        SdkBridge.onEventMap("sell", Map.of("item", "axe"));
        SdkBridge.onEventValue("score", "{\"mode\":\"hard\"}", 7);
        SdkBridge.onEventValue("time", "no json", 3);
        idle(0);
        assertEquals(List.of("onEvent open", "onEvent tab shop", "onEvent buy {item=sword}", "onEvent sell {item=axe}",
                "onEventValue score {mode=hard} 7", "onEventValue time {} 3"), umeng());

        ShadowLog.clear();
        try {
            controller.pause();
        } catch (LinkageError hiddenKeyStop) {
            // billing's onPause, after Umeng's, stops on the encrypted store (eltaZo/MasterKeyHelper.java:29, alias "")
        }
        assertTrue(umeng().contains("onPause " + UnityPlayerActivity.class.getName()));
    }

    @Test
    public void anErrorIsReportedUnlessItRepeatsTheLastOne() {
        AnalyticsFixture.start();
        int last = TordeTo.AppHelper.getInt(TordeTo.AppContext.getContext(), HIDDEN, 0);
        String first = "crash " + UUID.randomUUID();
        String second = "crash " + UUID.randomUUID();
        ShadowLog.clear();
        try {
            SdkBridge.reportError(first);
            SdkBridge.reportError(first);
            SdkBridge.reportError(second);
            SdkBridge.reportError(first);
            assertEquals(List.of("reportError " + first, "reportError " + second, "reportError " + first), umeng());
        } finally {
            TordeTo.AppHelper.putInt(TordeTo.AppContext.getContext(), HIDDEN, last);
        }
    }
}
