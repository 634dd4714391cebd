package com.talnerel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.appsflyer.widget.AppsFlyerNetworkChangedReceiver;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The start: the launcher activity, BasePlatform, the engine listener and the launch mask. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TypedPrefsApplication.class)
public class UnityPlayerActivityTest {
    private final ByteArrayOutputStream engine = new ByteArrayOutputStream();
    private PrintStream out;

    @Before
    public void captureEngine() throws Exception {
        java.lang.reflect.Field attached = RenviRex.AdManager.class.getDeclaredField("viewAttached");
        attached.setAccessible(true);
        attached.setBoolean(RenviRex.AdManager.getInstance(), false);
        out = System.out;
        System.setOut(new PrintStream(engine, true));
        UnityPlayerActivity.currentInstance = null;
        RenviRex.AdManager.getInstance().enabled = false;
    }

    @After
    public void restore() {
        System.setOut(out);
    }

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    private static ViewGroup content(UnityPlayerActivity activity) {
        return activity.findViewById(android.R.id.content);
    }

    @Test
    public void startSetsUpTheAppAndTheEngineViewUnderTheMask() {
        List<Object> resumed = new ArrayList<>();
        yy9aaYb_talnerel.EventBus.getInstance().register((event, data) -> resumed.add(event),
                yy9aaYb_talnerel.BusEvent.RESUMED);

        UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        idle();

        assertSame(activity, UnityPlayerActivity.currentInstance);
        assertSame(activity.getApplication(), com.appsflyer.AppContext.getApplication());
        assertSame(activity.getApplication(), TordeTo.AppRuntime.getContext());
        assertSame(activity.getApplication(), TordeTo.AppContext.getContext());
        assertTrue(RenviRex.AdManager.getInstance().started);
        assertSame(activity, RenviRex.AdManager.getInstance().activity);
        ViewGroup content = content(activity);
        assertTrue(content.getChildAt(0) instanceof com.unity3d.player.UnityPlayer);
        assertTrue(content.getChildAt(content.getChildCount() - 1) instanceof ImageView);
        assertEquals(1, resumed.size());

        // the app-level part runs once: a recreated activity registers no second network receiver
        Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        assertEquals(1, Shadows.shadowOf(activity.getApplication()).getRegisteredReceivers().stream()
                .filter(r -> r.broadcastReceiver instanceof AppsFlyerNetworkChangedReceiver).count());
    }

    @Test
    public void initHidesTheMaskAndReplaysWhatTheEngineRefusedBefore() {
        UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        int children = content(activity).getChildCount();
        List<com.appsflyer.Order> orders = new ArrayList<>();

        assertFalse(RenviRex.Dispatcher.getInstance().sendRecentOrders(orders));
        assertFalse(engine.toString().contains("UnitySendMessage"));

        RenviRex.SdkBridge.init("");
        idle();

        assertEquals(children - 1, content(activity).getChildCount());
        assertTrue(engine.toString().contains("UnitySendMessage SdkBridge  []"));
        assertTrue(RenviRex.Dispatcher.getInstance().sendRecentOrders(orders));
        // the attribution id reaches the game as its user id and goes with a store link as the referrer
        String adid = com.adjust.sdk.Adjust.getAdid();
        assertTrue(engine.toString().contains("UnitySendMessage SdkBridge  " + adid));
        RenviRex.SdkBridge.openAppInPlay("com.other.game");
        idle();
        Intent store = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("com.other.game", store.getData().getQueryParameter("id"));
        assertEquals(adid, store.getData().getQueryParameter("referrer"));

        com.appsflyer.Subscription month = new com.appsflyer.Subscription();
        month.id = "vip.month";
        com.appsflyer.Subscription year = new com.appsflyer.Subscription();
        year.id = "vip.year";
        assertTrue(RenviRex.Dispatcher.getInstance().sendSubscriptions(List.of(month, year)));
        assertTrue(engine.toString().contains("[{\"id\":\"vip.month\",\"expireTime\":0},{\"id\":\"vip.year\""));
    }

    @Test
    public void duplicateBroughtToFrontFinishesWithoutSettingUp() {
        Intent intent = new Intent().addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        ActivityController<UnityPlayerActivity> controller = Robolectric.buildActivity(UnityPlayerActivity.class, intent);
        Shadows.shadowOf(controller.get()).setIsTaskRoot(false);

        UnityPlayerActivity activity = controller.create().get();

        assertTrue(activity.isFinishing());
        assertNull(UnityPlayerActivity.currentInstance);
        assertNotSame(activity, RenviRex.AdManager.getInstance().activity);
    }
}
