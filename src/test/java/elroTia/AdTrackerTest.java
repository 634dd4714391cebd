/*
 * Checks that one interstitial shown through the bridge reaches own analytics twice, as impression
 * then revenue, and reaches the attribution helper twice, each time logged under the Adjust tag
 * with the configured token.
 */
package elroTia;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import RenviRex.SdkBridge;
import weldeVia.AdsRig;

public class AdTrackerTest extends AdsRig {

    @Test
    public void adImpressionAndRevenueReachOwnAnalyticsAndTheAttributionHelper() throws Exception {
        String unit = loadInterstitial();
        // the remote config maps event names to attribution tokens; the ad event's name is hidden ("" here)
        com.appsflyer.AttributionHelper.setEventTokens(Collections.singletonMap("", "adToken"));
        // Cleared after the load so only log lines from the show are counted.
        ShadowLog.clear();
        try {
            SdkBridge.showInterstitialAd("level");
            idle();
        } finally {
            // Put back even if the show throws, so the token mapping does not carry into later
            // tests in the same process.
            com.appsflyer.AttributionHelper.setEventTokens(Collections.singletonMap("", null));
        }

        assertEquals(Arrays.asList(unit, unit), tracked()); // impression, revenue
        long attributed = ShadowLog.getLogsForTag("Adjust").stream()
                .filter(log -> log.msg.contains("token=adToken")).count();
        assertEquals(2, attributed);
    }
}
