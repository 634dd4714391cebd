/*
 * Wraps a MaxAdView for one ad unit. Every MAX callback is forwarded to optional listeners that
 * are read when the callback fires, so they can be set at any time after construction. Display,
 * click and revenue callbacks are also reported to AdTracker. Auto-refresh follows attachment: a
 * load while the view has no parent stops refreshing, and a load after it is attached starts
 * refreshing again. recycle detaches the view but keeps it, so the same Banner can be added to a
 * layout again.
 */
package elroTia;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;

public class Banner {
    /**
     * Always assigned in the constructor; the later null checks never see null after construction.
     */
    private MaxAdView adView = null;
    private MaxAdViewAdListener adListener;
    private MaxAdRevenueListener revenueListener;

    /**
     * Tracks the last start or stop call made through this class, so a load only restarts refresh
     * when it was stopped.
     */
    private boolean autoRefresh = true;

    public Banner(String adUnitId, Activity activity) {
        adView = new MaxAdView(adUnitId, activity);
        adView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdExpanded(MaxAd ad) {
                if (adListener != null) {
                    adListener.onAdExpanded(ad);
                }
            }

            @Override
            public void onAdCollapsed(MaxAd ad) {
                if (adListener != null) {
                    adListener.onAdCollapsed(ad);
                }
            }

            @Override
            public void onAdLoaded(MaxAd ad) {
                // Only keep refreshing while the banner is attached to a parent
                if (!isVisible()) {
                    stopAutoRefresh();
                } else if (!autoRefresh) {
                    startAutoRefresh();
                }

                if (adListener != null) {
                    adListener.onAdLoaded(ad);
                }
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                if (adListener != null) {
                    adListener.onAdLoadFailed(adUnitId, error);
                }
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                if (adListener != null) {
                    adListener.onAdDisplayed(ad);
                }
                // Reported after the caller's listener has run, and also when no listener is set.
                AdTracker.track(evreTor.evreTor_2.elroTia(new byte[]{}, ""), evreTor.evreTor_2.elroTia(new byte[]{}, ""), ad);
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                if (adListener != null) {
                    adListener.onAdHidden(ad);
                }
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                if (adListener != null) {
                    adListener.onAdClicked(ad);
                }
                AdTracker.track(evreTor.evreTor_2.elroTia(new byte[]{}, ""), evreTor.evreTor_2.elroTia(new byte[]{}, ""), ad);
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                if (adListener != null) {
                    adListener.onAdDisplayFailed(ad, error);
                }
            }
        });
        adView.setRevenueListener(new MaxAdRevenueListener() {
            @Override
            public void onAdRevenuePaid(MaxAd ad) {
                if (revenueListener != null) {
                    revenueListener.onAdRevenuePaid(ad);
                }

                // Revenue is reported to AdTracker even when no revenue listener is set.
                AdTracker.track(evreTor.evreTor_2.elroTia(new byte[]{}, ""), evreTor.evreTor_2.elroTia(new byte[]{}, ""), ad);
            }
        });

    }

    public void setListener(MaxAdViewAdListener adListener) {
        this.adListener = adListener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    /**
     * Adds the view at the given size. Android's addView throws if the view still has a parent, so
     * recycle must be called first when the view is moved.
     */
    public void addToLayout(FrameLayout adParent, int width, int height) {

        FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(width, height);
        adParent.addView(adView, adParams);
    }

    /**
     * Having any parent counts as visible; a thrown exception counts as not visible.
     */
    private boolean isVisible() {
        if (adView != null) {
            try {

                ViewParent parent = adView.getParent();
                if (parent != null)
                    return true;
            } catch (Exception e) {

            }
        }
        return false;
    }

    public void loadAd() {
        if (adView != null) {
            adView.loadAd();
        }

    }

    public void stopAutoRefresh() {
        if (adView != null) {
            adView.stopAutoRefresh();
            autoRefresh = false;
        }
    }

    public void startAutoRefresh() {
        if (adView != null) {
            adView.startAutoRefresh();
            autoRefresh = true;
        }
    }

    public ViewParent getParent() {
        return adView.getParent();
    }

    public View getView() {
        return adView;
    }

    public void recycle() {
        // Refresh is stopped before the view is removed, so it does not keep loading while
        // detached.
        stopAutoRefresh();
        if (adView != null) {
            try {

                ViewParent parent = adView.getParent();
                if (parent != null) {
                    ((ViewGroup) adView.getParent()).removeView(adView);

                }
            } catch (Exception e) {

            }
        }
    }

    public void clean() {
    }
}
