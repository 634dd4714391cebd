// Stand-in for AppLovin MAX SDK: an interstitial that loads and shows without a network, answering on the main looper.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {
    private final String adUnitId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public boolean isReady() {
        return ready;
    }

    public void loadAd() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // An empty id is the only load failure here; the SDK loads over the network and
                // can fail for other reasons.
                if (TextUtils.isEmpty(adUnitId)) {
                    if (listener != null) listener.onAdLoadFailed(adUnitId, error("no ad unit id"));
                    return;
                }
                ready = true;
                if (listener != null) listener.onAdLoaded(ad());
            }
        });
    }

    public void showAd() {
        showAd(null);
    }

    public void showAd(String placement) {
        final MaxAd ad = ad();
        if (!ready) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) listener.onAdDisplayFailed(ad, error("ad not ready"));
                }
            });
            return;
        }
        ready = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onAdDisplayed(ad);
                if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
            }
        });
        // Hidden is posted right after displayed, so the ad closes at once, where the SDK keeps a
        // full-screen ad up until the user closes it.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onAdHidden(ad);
            }
        });
    }

    private MaxAd ad() {
        return new MaxAd() {
            @Override
            public String getNetworkName() {
                return "AppLovin";
            }

            @Override
            public String getAdUnitId() {
                return adUnitId;
            }

            @Override
            public double getRevenue() {
                return 0.0;
            }

            @Override
            public String getCreativeId() {
                return "";
            }
        };
    }

    private static MaxError error(final String info) {
        return new MaxError() {
            @Override
            public String getAdLoadFailureInfo() {
                return info;
            }
        };
    }
}
