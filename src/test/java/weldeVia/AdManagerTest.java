/*
 * Drives the ad managers through the SdkBridge calls the game script makes, with AdsRig recording
 * what reaches the game listener and own analytics. It covers rewarded video, an interstitial
 * standing in when no rewarded video is ready, the interstitial show rate and minimum gap, a
 * banner in the engine view, and opening the mediation debugger. Each show is followed by idle so
 * posted callbacks run before the checks.
 */
package weldeVia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.applovin.mediation.ads.MaxAdView;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.Shadows;

import RenviRex.SdkBridge;

public class AdManagerTest extends AdsRig {

    @Test
    public void rewardedVideoIsShownPaidAndClosedFromTheBridge() throws Exception {
        long start = System.currentTimeMillis();
        String unit = loadRewarded();
        assertTrue(SdkBridge.hasRewardedVideoAd("shop"));
        // printed captures what the callback variant writes for the script, which ends with the
        // availability.
        assertTrue(printed(() -> SdkBridge.hasRewardedVideoCallback("cb", "shop")).endsWith("true"));

        SdkBridge.showRewardedVideoAd("shop");
        idle();

        // Order matters: shown, then reward, then closed, each tagged with the placement.
        assertEquals(Arrays.asList("rvShown shop", "rvReward shop", "rvClosed shop"), game);
        // Two entries for the same unit, which AdTrackerTest reads as impression and revenue.
        assertEquals(Arrays.asList(unit, unit), tracked());
        assertEquals(3, flowEvents());
        assertTrue(InterstitialAdManager.getInstance().getLastShownTime() >= start); // the close starts the gap
    }

    @Test
    public void withNoRewardedVideoReadyTheInterstitialStandsInAndPaysOnClose() throws Exception {
        String unit = loadInterstitial();
        // The rewarded manager gets a unit and starts loading, but idle is not run, so no rewarded
        // ad is ready yet.
        RewardedAdManager.getInstance().setAdUnitId(unit("rewarded")).load(activity); // still loading
        assertTrue(SdkBridge.hasRewardedVideoAd("life"));

        // what the bridge posts, run now: posted, it would run after the rewarded load
        AdManager.getInstance().showRewardedVideo("life");
        idle();
        // The reward and the rewarded close both come before the interstitial reports closed.
        assertEquals(Arrays.asList("intShown life", "rvReward life", "rvClosed life", "intClosed life"), game);
        assertEquals(Arrays.asList(unit, unit), tracked());
        assertEquals(3, flowEvents());

        game.clear();
        SdkBridge.showInterstitialAd("menu");
        idle();
        // The same interstitial then shows for a plain call, with no reward attached.
        assertEquals(Arrays.asList("intShown menu", "intClosed menu"), game);
    }

    @Test
    public void interstitialIsShownAndClosedFromTheBridge() throws Exception {
        String unit = loadInterstitial();
        assertTrue(SdkBridge.hasInterstitialAd("level"));
        assertTrue(printed(() -> SdkBridge.hasInterstitialAdCallback("cb", "level")).endsWith("true"));

        SdkBridge.showInterstitialAd("level");
        idle();

        assertEquals(Arrays.asList("intShown level", "intClosed level"), game);
        assertEquals(Arrays.asList(unit, unit), tracked());
    }

    @Test
    public void showRateAndMinimumGapGateTheInterstitial() {
        loadInterstitial();
        // At a show rate of 0 percent the show is skipped and the game hears nothing.
        remoteConfig(0f, 0f);
        SdkBridge.showInterstitialAd("a");
        idle();
        assertEquals(Collections.emptyList(), game);

        remoteConfig(100f, 0f);
        SdkBridge.showInterstitialAd("b");
        idle();
        remoteConfig(100f, 60f);
        // Availability ignores the gap; only the show itself is refused.
        assertTrue(SdkBridge.hasInterstitialAd("c"));
        SdkBridge.showInterstitialAd("c"); // within 60 s of the last one
        idle();
        assertEquals(Arrays.asList("intShown b", "intClosed b"), game);
    }

    @Test
    public void bannerIsShownAtTheBottomOfTheEngineViewAndDismissed() throws Exception {
        String unit = unit("banner");
        BannerAdManager.getInstance().setAdUnitId(unit).attach(activity, engine);
        idle();

        SdkBridge.showBannerAd(0);
        idle();
        MaxAdView banner = find(MaxAdView.class, view -> true);
        assertSame(engine, banner.getParent());
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);

        SdkBridge.dismissBannerAd();
        idle();
        // Dismissing detaches the banner from the engine view; the next show reattaches the same
        // view object.
        assertNull(banner.getParent());
        assertEquals(Arrays.asList("bannerShown", "bannerHidden"), game);
        assertEquals(Arrays.asList(unit, unit), tracked());

        SdkBridge.showBannerAd(0);
        idle();
        assertSame(engine, banner.getParent());
    }

    @Test
    public void mediationDebuggerOpensFromTheBridge() {
        SdkBridge.showMediationDebugger();
        Intent started = Shadows.shadowOf(activity.getApplication()).getNextStartedActivity();
        // Robolectric records the started activity instead of launching it, so its component names
        // the debugger screen.
        assertEquals("com.applovin.mediation.MaxDebuggerActivity", started.getComponent().getClassName());
    }
}
