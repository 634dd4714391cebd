/*
 * Checks the show caps of LimitedAdBase on a rewarded source. Each show counts against a per-round
 * cap and a total cap, resetLoopCount opens a new round, and the counts are stored, so a fresh
 * source with the same id sees them. The second test loads the RewardedVideoManager waterfall and
 * sets AppContext's newDay flag by reflection, showing that a reload clears the counts only on a
 * new day.
 */
package RalroNor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.appsflyer.AppContext;

import java.lang.reflect.Field;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

import weldeVia.AdsRig;
import weldeVia.RewardedVideoManager;

public class LimitedAdTest extends AdsRig {

    /** A MAX rewarded source as the waterfall builds it, with a total cap of 2 shows and a round cap of 1. */
    private LimitedAdBase source(String id) {
        LimitedAdBase source = new obtaVex.RewardedVideoBackupAdapter(activity.getApplication(), id);
        source.setTotalLimit(2);
        source.setLoopCount(1);
        return source;
    }

    @Test
    public void aSourceCountsItsShowsAgainstItsRoundAndTotalCaps() {
        loadRewarded();
        String id = unit("source");
        LimitedAdBase source = source(id);
        assertTrue(source.canShow());

        // With a round cap of 1, a single show limits the source until resetLoopCount is called.
        source.show("p");
        idle();
        assertTrue(source.isLimited()); // round cap
        source.resetLoopCount(); // next round
        assertTrue(source.canShow());

        // The second show reaches the total cap of 2, which resetLoopCount does not lift.
        source.show("p");
        idle();
        source.resetLoopCount();
        assertTrue(source.isLimited()); // total cap
        assertTrue(source(id).isLimited()); // kept in SharedPreferences for the next start
        // Clears the stored counts, so later tests start with an unlimited source.
        source.resetCounts();
    }

    @Test
    public void loadingTheWaterfallOnANewDayClearsTheCounts() throws Exception {
        loadRewarded();
        String id = unit("source");
        JSONArray config = new JSONArray().put(new JSONObject().put("", id)); // entry keys are hidden: ""
        // newDay returns the flag it replaces, so the finally block can put back the app's own
        // value.
        boolean started = newDay(false);
        try {
            RewardedVideoManager.getInstance().loadFromJson(config);
            // Two shows through the manager use up the total cap of 2.
            for (int show = 0; show < 2; show++) {
                RewardedVideoManager.getInstance().showRewardedVideo("p");
                idle();
            }
            assertTrue(source(id).isLimited());

            RewardedVideoManager.getInstance().loadFromJson(config); // same day
            assertTrue(source(id).isLimited());

            newDay(true);
            RewardedVideoManager.getInstance().loadFromJson(config);
            assertFalse(source(id).isLimited());
        } finally {
            newDay(started);
        }
    }

    /** Whether the app was started on a new day (AppContext works it out at start); returns the flag it replaces. */
    private static boolean newDay(boolean value) throws Exception {
        Field field = AppContext.class.getDeclaredField("newDay");
        field.setAccessible(true);
        // The field is static, so null is passed in place of an instance.
        boolean old = field.getBoolean(null);
        field.setBoolean(null, value);
        return old;
    }
}
