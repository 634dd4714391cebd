/*
 * Starts analytics and one resumed activity before each test, then drives the activity lifecycle
 * and Robolectric's clock and compares the Umeng calls returned by umeng(). ShadowLog.clear before
 * a step limits each check to the calls made by that step. The first test shows a foreground
 * period being reported and a switch between two activities logging nothing. The second shows that
 * stopping the only activity reports the elapsed time, and that only a long enough absence starts
 * a new session on return.
 */
package ObmeTor;

import static CyvaDor.AnalyticsFixture.idle;
import static CyvaDor.AnalyticsFixture.umeng;
import static org.junit.Assert.assertEquals;

import CyvaDor.AnalyticsFixture;

import android.app.Activity;
import android.os.SystemClock;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/**
 * Sessions follow the app's activities and report to Umeng through AnalyticsTracker. Plain activities stand for the
 * game's: the launcher's own pause stops in billing (hidden key, see the report). ObmeTor is instrumented so that its
 * wall clock is Robolectric's and background periods can be played with idleFor.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.talnerel.TypedPrefsApplication.class, instrumentedPackages = "ObmeTor")
public class SessionTrackerTest {
    private long sessionStart;
    private ActivityController<Activity> first;

    @Before
    public void start() {
        AnalyticsFixture.startAnalytics();
        // Taken before the activity starts, so the value reported at stop covers the whole
        // session.
        sessionStart = SystemClock.elapsedRealtime();
        first = Robolectric.buildActivity(Activity.class).setup();
        ShadowLog.clear();
    }

    @After
    public void finish() {
        AnalyticsFixture.finish();
    }

    @Test
    public void foregroundPeriodsAreReportedAndSwitchingActivitiesKeepsTheSession() {
        // After 30 000 ms in the foreground, the period is reported as 30000, followed by a plain
        // event.
        idle(30_000);
        assertEquals(List.of("onEventValue  {} 30000", "onEvent "), umeng());

        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).create().start();
        // The second activity is resumed before the first one stops, so the app never leaves the
        // foreground and the stop reports nothing.
        first.pause();
        second.resume();
        ShadowLog.clear();
        first.stop();
        assertEquals(List.of(), umeng());
    }

    @Test
    public void backgroundEndsTheSessionAndOnlyALongOneStartsANewOne() {
        idle(1_000);
        first.pause();
        ShadowLog.clear();
        first.stop();
        // The reported value is the time since sessionStart, which is at least the 1 000 ms just
        // idled.
        assertEquals(List.of("onEventValue  {} " + (SystemClock.elapsedRealtime() - sessionStart)), umeng());

        ShadowLog.clear();
        // Nothing is logged during the 31 s in the background; the new session appears only once
        // the activity resumes.
        idle(31_000);
        assertEquals(List.of(), umeng());
        first.start().resume();
        assertEquals(List.of("onEvent "), umeng());

        first.pause().stop();
        // A 5 s absence is too short, so resuming logs nothing; the threshold lies between 5 s and
        // 31 s.
        idle(5_000);
        ShadowLog.clear();
        first.start().resume();
        assertEquals(List.of(), umeng());
    }
}
