/*
 * Wraps a MAX interstitial ad so the app can attach its own ad and revenue listeners, while
 * display, click and paid-revenue events are also reported through AdTracker.track. The
 * constructor installs fixed listeners on the SDK ad once. Those listeners read the adListener and
 * revenueListener fields on every callback, so the setters can be called at any time and take
 * effect for the next event. Load, show and readiness calls pass straight through to the SDK
 * object.
 */
package elroTia;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

public class InterstitialWrapper {

    /**
     * Created once in the constructor and never replaced, so the listeners installed there stay in
     * place for the wrapper's whole life.
     */
    private MaxInterstitialAd interstitialAd;
    /**
     * Null until setListener is called; because every callback checks for null, earlier events go
     * only to AdTracker.
     */
    private MaxAdListener adListener;
    private MaxAdRevenueListener revenueListener;

    public InterstitialWrapper(String intId, Activity activity) {
        interstitialAd = new MaxInterstitialAd(intId, activity);
        interstitialAd.setListener(new MaxAdListener() {

            @Override
            public void onAdLoaded(MaxAd maxAd) {
                if (adListener != null) {
                    adListener.onAdLoaded(maxAd);
                }
            }

            @Override
            public void onAdLoadFailed(String s, MaxError maxError) {
                if (adListener != null) {
                    adListener.onAdLoadFailed(s, maxError);
                }
            }

            @Override
            public void onAdDisplayed(MaxAd maxAd) {
                if (adListener != null) {
                    adListener.onAdDisplayed(maxAd);
                }
                // Tracking runs after the app listener returns, so an exception thrown by that
                // listener skips tracking for this display.
                AdTracker.track(evreTor.evreTor_2.elroTia(new byte[] {}, ""),evreTor.evreTor_2.elroTia(new byte[] {}, ""),maxAd);
            }

            @Override
            public void onAdHidden(MaxAd maxAd) {
                if (adListener != null) {
                    adListener.onAdHidden(maxAd);
                }
            }

            @Override
            public void onAdClicked(MaxAd maxAd) {
                if (adListener != null) {
                    adListener.onAdClicked(maxAd);
                }
                // A click is tracked through the same path as a display, with its own pair of
                // strings from elroTia.
                AdTracker.track(evreTor.evreTor_2.elroTia(new byte[] {}, ""), evreTor.evreTor_2.elroTia(new byte[] {}, ""),maxAd);

            }

            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                if (adListener != null) {
                    adListener.onAdDisplayFailed(maxAd, maxError);
                }
            }
        });

        // Forwards to the app's revenue listener when one is set, then always tracks. This is the
        // third tracking point, besides display and click.
        interstitialAd.setRevenueListener(new MaxAdRevenueListener() {
            @Override
            public void onAdRevenuePaid(MaxAd maxAd) {
                if (revenueListener != null) {
                    revenueListener.onAdRevenuePaid(maxAd);
                }
                AdTracker.track(evreTor.evreTor_2.elroTia(new byte[] {}, ""), evreTor.evreTor_2.elroTia(new byte[] {}, ""),maxAd);
            }
        });
    }

    public boolean isReady() {
        return interstitialAd.isReady();
    }

    public void loadAd() {
        interstitialAd.loadAd();
    }

    public void showAd() {
        interstitialAd.showAd();
    }

    /**
     * Forwards the placement name to the SDK unchanged.
     */
    public void showAd(String placement) {
        interstitialAd.showAd(placement);
    }

    public void setListener(MaxAdListener listener) {
        this.adListener = listener;
    }

    /**
     * Replaces any earlier revenue listener. Passing null stops forwarding, but revenue is still
     * tracked.
     */
    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

}
