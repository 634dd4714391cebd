/*
 * Keeps one app-wide AppLovin MAX rewarded ad and passes its events, including the reward, to a
 * caller's listener. It follows the same pattern as the interstitial manager: set the ad unit id,
 * load, get callbacks that report the static currentPlacement, and retry failures with exponential
 * backoff. It also records when an ad was displayed. If a check finds no ready ad and the last
 * display was more than 45 seconds ago, it starts a new load. This covers the case where no hide
 * callback arrives.
 */
package weldeVia;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public class RewardedAdManager {
    private static String TAG = evreTor.evreTor_2.elroTia(new byte[0], "");

    private static final RewardedAdManager INSTANCE = new RewardedAdManager();
    /**
     * Set only by showRewardedVideo when an ad is ready. Every callback after that, including
     * onUserRewarded, reports it.
     */
    public static String currentPlacement = "";

    private elroTia.RewardedAdWrapper rewardedAd;
    private String adUnitId = "";
    private int retryAttempt = 0;
    /**
     * Set to the current time in onAdDisplayed and cleared to 0 in onAdHidden or by the 45-second
     * check. Zero means no display is in progress.
     */
    private long displayedAtMillis = 0;
    private BannerAdListener listener = null;

    private RewardedAdManager() {
    }

    public static RewardedAdManager getInstance() {
        return INSTANCE;
    }

    /**
     * Does nothing but log if the id is empty or equals the rejected value. Otherwise it gets a
     * wrapper from RewardedAdWrapper.getInstance, replaces its listener and requests an ad.
     */
    public RewardedAdManager load(Activity activity) {
        if (TextUtils.isEmpty(adUnitId)) {
            Log.e(TAG, evreTor.evreTor_2.elroTia(new byte[0], ""));
            return this;
        }

        if (TextUtils.equals(adUnitId, evreTor.evreTor_2.elroTia(new byte[0], ""))) {
            Log.e(TAG, evreTor.evreTor_2.elroTia(new byte[0], ""));
            return this;
        }

        rewardedAd = elroTia.RewardedAdWrapper.getInstance(adUnitId, activity);
        rewardedAd.setListener(new MaxRewardedAdListener() {
            @Override
            public void onUserRewarded(MaxAd ad, MaxReward reward) {
                if (listener != null) {
                    listener.onAdRewarded(currentPlacement);
                }
            }

            @Override
            public void onRewardedVideoStarted(MaxAd ad) {

            }

            @Override
            public void onRewardedVideoCompleted(MaxAd ad) {

            }

            @Override
            public void onAdLoaded(MaxAd ad) {
                if (listener != null) {
                    listener.onAdLoaded(currentPlacement);
                }
                // reset retry attempt
                resetRetryAttempt();
            }

            @Override
            public void onAdLoadFailed(String s, MaxError maxError) {
                Log.e(evreTor.evreTor_2.elroTia(new byte[0], ""), evreTor.evreTor_2.elroTia(new byte[0], "") + maxError.getAdLoadFailureInfo());
                if (listener != null) {
                    listener.onAdLoadFailed(currentPlacement);
                }
                // retry later
                scheduleRetry();
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                displayedAtMillis = System.currentTimeMillis();
                if (listener != null) {
                    listener.onAdDisplayed(currentPlacement);
                }
                // reset retry attempt
                resetRetryAttempt();
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                displayedAtMillis = 0;
                if (listener != null) {
                    listener.onAdHidden(currentPlacement);
                }
                // reset retry attempt
                resetRetryAttempt();

                // Starts the next ad request as soon as the current ad closes.
                if (rewardedAd != null) {
                    // 此处会立即发起新的广告请求
                    rewardedAd.loadAd();
                }
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                if (listener != null) {
                    listener.onAdClicked(currentPlacement);
                }
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError maxError) {
                Log.e(evreTor.evreTor_2.elroTia(new byte[0], ""), evreTor.evreTor_2.elroTia(new byte[0], "") + maxError.getAdLoadFailureInfo());
                // retry later
                scheduleRetry();
            }
        });

        rewardedAd.loadAd();

        return this;
    }

    /**
     * This check can also start a load, not just answer. The placement argument is not used.
     * Example: an ad is displayed at t=0 with no hide callback yet. A check at t=30s returns false
     * and changes nothing. A check at t=50s sees 50000 > 45000, clears displayedAtMillis, calls
     * loadAd and returns false.
     */
    public boolean hasRewardedVideo(String placement) {
        if (rewardedAd == null) {
            return false;
        }
        if (rewardedAd.isReady()) {
            return true;
        }
        if (displayedAtMillis > 0) {
            long duration = System.currentTimeMillis() - displayedAtMillis;
            if (duration > 45 * 1000) {
                displayedAtMillis = 0;
                rewardedAd.loadAd();
            }
        }
        return false;
    }

    /**
     * Does nothing when hasRewardedVideo returns false, though that check may itself have started
     * a reload.
     */
    public void showRewardedVideo(String placement) {
        if (hasRewardedVideo(placement)) {
            currentPlacement = placement;
            rewardedAd.showAd(placement);
        }
    }

    public RewardedAdManager setListener(BannerAdListener callback) {
        listener = callback;
        return this;
    }

    public RewardedAdManager setAdUnitId(String id) {
        adUnitId = id;
        return this;
    }

    /**
     * Uses the same backoff as the interstitial manager: delays of 1, 2, 4 and up to a maximum of
     * 512 seconds, counting from a reset at 0.
     */
    private void scheduleRetry() {
        // Exponentially increase the delay between retries.
        if (retryAttempt > 9) {
            retryAttempt = 9;
        }
        int delay = (int) Math.pow(2, retryAttempt);
        TordeTo.AppRuntime.getHandler().postDelayed(retryRunnable, delay * 1000L);

        retryAttempt++;
    }

    /**
     * Reads rewardedAd when it runs, so it reloads the wrapper from the most recent load call.
     */
    private final Runnable retryRunnable = new Runnable() {
        @Override
        public void run() {
            if (null != rewardedAd) {
                rewardedAd.loadAd();
            }
        }
    };

    private void resetRetryAttempt() {
        retryAttempt = 0;
    }
}
