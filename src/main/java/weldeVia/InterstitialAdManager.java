/*
 * Keeps one app-wide AppLovin MAX interstitial ad and passes its events to a caller's listener.
 * The caller sets the ad unit id, then calls load. load builds the wrapper, attaches the callbacks
 * and starts the first request. Failed loads or displays queue a delayed reload with growing
 * delays. A hidden ad triggers an immediate reload. The static currentPlacement is changed only
 * when an ad is shown, and every callback reports it.
 */
package weldeVia;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import java.util.Date;

public class InterstitialAdManager {
    private static String TAG = evreTor.evreTor_2.elroTia(new byte[0], "");
    private static final InterstitialAdManager INSTANCE = new InterstitialAdManager();
    /**
     * Static and shared by all callbacks, so events that come after a show, including the next
     * onAdLoaded, still report the placement from that show.
     */
    public static String currentPlacement = "";

    private elroTia.InterstitialWrapper interstitialAd;
    /**
     * Milliseconds since the epoch. Both onAdDisplayed and onAdHidden write it, so after a normal
     * show it holds the time the ad was hidden.
     */
    private long lastShownMillis = 0;
    private BannerAdListener listener = null;
    private String adUnitId = "";
    /**
     * Used as the exponent for the retry delay. Any successful load, display or hide resets it to
     * 0.
     */
    private int retryAttempt = 0; // Advertising request retry count retryAttempt

    private InterstitialAdManager() {
    }

    public static InterstitialAdManager getInstance() {
        return INSTANCE;
    }

    /**
     * setAdUnitId must be called first. If the id is empty or equals the rejected value below, the
     * method only logs and returns, and no wrapper is created. Each call that gets past the checks
     * replaces interstitialAd with a new wrapper.
     */
    public InterstitialAdManager load(Activity activity) {
        if (TextUtils.isEmpty(adUnitId)) {
            Log.e(TAG,
                    evreTor.evreTor_2.elroTia(new byte[0], ""));
            return this;
        }

        if (TextUtils.equals(adUnitId,
                evreTor.evreTor_2.elroTia(new byte[0], ""))) {
            Log.e(TAG,
                    evreTor.evreTor_2.elroTia(new byte[0], ""));
            return this;
        }

        // This must be assigned before the listener and retryRunnable run, because both read the
        // field when they fire, not when they were set up.
        interstitialAd = new elroTia.InterstitialWrapper(adUnitId, activity);
        interstitialAd.setListener(new MaxAdListener() {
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
                if (listener != null) {
                    listener.onAdDisplayed(currentPlacement);
                }
                recordShownTime();
                resetRetryAttempt();

            }

            @Override
            public void onAdHidden(MaxAd ad) {
                // reset retry attempt
                resetRetryAttempt();

                // Starts the request for the next ad as soon as this one closes, so an ad is
                // usually ready for the next show.
                if (interstitialAd != null) {
                    // 此处会立即发起新的广告请求
                    interstitialAd.loadAd();
                }
                if (listener != null) {
                    listener.onAdHidden(currentPlacement);
                }

                recordShownTime();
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

        interstitialAd.loadAd();

        return this;
    }

    /**
     * The placement argument is not used. The result depends only on whether a wrapper exists and
     * reports that it is ready.
     */
    public boolean hasInterstitialAd(String placement) {
        if (interstitialAd == null) {
            return false;
        }
        if (interstitialAd.isReady()) {
            return true;
        }
        return false;
    }

    /**
     * Does nothing when no ad is ready. In that case currentPlacement keeps its old value.
     */
    public void showInterstitialAd(String placement) {
        if (hasInterstitialAd(placement)) {
            currentPlacement = placement;
            interstitialAd.showAd(placement);
        }
    }

    public long getLastShownTime() {
        return lastShownMillis;
    }

    public void recordShownTime() {
        Date now = new Date();
        lastShownMillis = now.getTime();
    }

    public InterstitialAdManager setListener(BannerAdListener callback) {
        listener = callback;
        return this;
    }

    public InterstitialAdManager setAdUnitId(String id) {
        adUnitId = id;
        return this;
    }

    /**
     * Waits 2^retryAttempt seconds, then increments the count. Attempts 0, 1 and 2 wait 1, 2 and 4
     * seconds. Once the count passes 9 it is clamped back to 9, so the delay never goes above 512
     * seconds.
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
     * Reloads whichever wrapper interstitialAd holds when the delay ends. If load was called again
     * in the meantime, that is the newer wrapper.
     */
    private final Runnable retryRunnable = new Runnable() {
        @Override
        public void run() {
            if (null != interstitialAd) {
                interstitialAd.loadAd();
            }
        }
    };

    private void resetRetryAttempt() {
        retryAttempt = 0;
    }
}
