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
        TestNet.reset(weldeVia_2.class, "instance");
    }

    @Test
    public void serverClockRunsFromTheServerTimeAndStartsFromTheLocalClock() {
        weldeVia_2 clock = weldeVia_2.uOcmNcC_talnerel();
        long hourAgo = System.currentTimeMillis() / 1000 - 3600;
        clock.setServerTime((int) hourAgo);
        assertEquals(hourAgo * 1000, clock.torleVex(), 2000);
        clock.init();
        assertEquals(System.currentTimeMillis(), clock.torleVex(), 2000);
    }
}
