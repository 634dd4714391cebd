/*
 * Keeps one cached wrapper per ad unit id, each wrapping one MaxRewardedAd. The constructor
 * installs fixed listeners on the SDK ad once. They forward each callback to whichever caller
 * listener is currently set, so callers can swap listeners without touching the SDK object. On
 * display, click and paid revenue, the wrapper also calls AdTracker.track with the ad. Loading,
 * readiness checks and showing pass straight through to the SDK ad.
 */
package elroTia;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

import java.util.HashMap;
import java.util.Map;

import evreTor.StringDecoder;

public class RewardedAdWrapper {
    /**
     * Keyed by ad unit id and shared by all callers, so a later request for the same id gets the
     * wrapper built with the first activity.
     */
    private static final Map<String, RewardedAdWrapper> INSTANCES = new HashMap<>();

    private MaxRewardedAd rewardedAd;
    /**
     * Stays null until setListener runs, and callbacks that arrive while it is null are dropped.
     */
    private MaxRewardedAdListener listener;
    private MaxAdRevenueListener revenueListener;

    // One wrapper per ad unit id, created on first request and reused afterwards.
    public static RewardedAdWrapper getInstance(String adUnitId, Activity activity) {
        // On a cache hit the activity argument is ignored and the existing wrapper is returned
        // unchanged.
        RewardedAdWrapper wrapper = INSTANCES.get(adUnitId);
        if (wrapper != null) {
            return wrapper;
        }

        wrapper = new RewardedAdWrapper(adUnitId, activity);
        INSTANCES.put(adUnitId, wrapper);

        return wrapper;
    }

    private RewardedAdWrapper(String adUnitId, Activity activity) {
        rewardedAd = MaxRewardedAd.getInstance(adUnitId, activity);
        // Set once per wrapper and never replaced; it reads the listener field on every callback,
        // so a later setListener applies from the next event.
        rewardedAd.setListener(new MaxRewardedAdListener() {
            @Override
            public void onRewardedVideoStarted(final MaxAd ad) {
                if (listener != null) listener.onRewardedVideoStarted(ad);
            }

            @Override
            public void onRewardedVideoCompleted(final MaxAd ad) {
                if (listener != null) listener.onRewardedVideoCompleted(ad);
            }

            @Override
            public void onUserRewarded(final MaxAd ad, final MaxReward reward) {
                if (listener != null) listener.onUserRewarded(ad, reward);
            }

            @Override
            public void onAdLoaded(final MaxAd ad) {
                if (listener != null) listener.onAdLoaded(ad);
            }

            @Override
            public void onAdLoadFailed(final String adUnitId, final MaxError error) {
                if (listener != null) listener.onAdLoadFailed(adUnitId, error);
            }

            @Override
            public void onAdDisplayed(final MaxAd ad) {
                if (listener != null) listener.onAdDisplayed(ad);
                // Tracking runs after the caller is notified, and it runs even when no caller
                // listener is set.
                AdTracker.track(StringDecoder.decode(new byte[]{}, ""),
                        StringDecoder.decode(new byte[]{}, ""), ad);
            }

            @Override
            public void onAdHidden(final MaxAd ad) {
                if (listener != null) listener.onAdHidden(ad);
            }

            @Override
            public void onAdClicked(final MaxAd ad) {
                if (listener != null) listener.onAdClicked(ad);
                AdTracker.track(StringDecoder.decode(new byte[]{}, ""),
                        StringDecoder.decode(new byte[]{}, ""), ad);
            }

            @Override
            public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
                if (listener != null) listener.onAdDisplayFailed(ad, error);
            }
        });
        rewardedAd.setRevenueListener(new MaxAdRevenueListener() {
            @Override
            public void onAdRevenuePaid(final MaxAd ad) {
                if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
                AdTracker.track(StringDecoder.decode(new byte[]{}, ""),
                        StringDecoder.decode(new byte[]{}, ""), ad);
            }
        });
    }

    /**
     * Replaces any earlier listener; passing null stops forwarding but not the tracking calls.
     */
    public void setListener(final MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(final MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    public boolean isReady() {
        return rewardedAd.isReady();
    }

    public void showAd() {
        rewardedAd.showAd();
    }

    public void showAd(String placement) {
        rewardedAd.showAd(placement);
    }

    /**
     * The outcome arrives through onAdLoaded or onAdLoadFailed on the forwarded listener.
     */
    public void loadAd() {
        rewardedAd.loadAd();
    }
}
