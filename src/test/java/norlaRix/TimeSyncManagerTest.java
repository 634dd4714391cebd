/*
 * Checks that the server clock follows a time set from the server in seconds, and that init moves
 * it back onto the local clock; the singleton is reset after the test.
 */
package norlaRix;

import static org.junit.Assert.assertEquals;

import DalmeLio.TestNet;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimeSyncManagerTest {
    @After
    public void fresh() throws Exception {
        TestNet.reset(TimeSyncManager.class, "instance");
    }

    @Test
    public void serverClockRunsFromTheServerTimeAndStartsFromTheLocalClock() {
        TimeSyncManager clock = TimeSyncManager.getInstance();
        long hourAgo = System.currentTimeMillis() / 1000 - 3600;
        clock.setServerTime((int) hourAgo);
        // Seconds are scaled to milliseconds, and the 2000 ms tolerance covers the truncation to
        // whole seconds and the test's own runtime.
        assertEquals(hourAgo * 1000, clock.getServerTime(), 2000);
        clock.init();
        assertEquals(System.currentTimeMillis(), clock.getServerTime(), 2000);
    }
}
