// Stand-in for AppLovin MAX SDK: a banner view. It loads without a network on the main looper; while it is loaded,
// refreshing and in a parent it counts as displayed, and it is hidden when refreshing stops.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MaxAdViewAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private boolean loaded;
    private boolean autoRefresh = true;
    private boolean displayed;

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public void loadAd() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // An empty id is the only load failure here, while the SDK fetches an ad over the
                // network and can fail for other reasons.
                if (TextUtils.isEmpty(adUnitId)) {
                    if (listener != null) listener.onAdLoadFailed(adUnitId, error("no ad unit id"));
                    return;
                }
                loaded = true;
                if (listener != null) listener.onAdLoaded(ad());
                display();
            }
        });
    }

    public void startAutoRefresh() {
        autoRefresh = true;
        display();
    }

    public void stopAutoRefresh() {
        autoRefresh = false;
        if (!displayed) {
            return;
        }
        displayed = false;
        final MaxAd ad = ad();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onAdHidden(ad);
            }
        });
    }

    private void display() {
        if (!loaded || !autoRefresh || displayed || getParent() == null) {
            return;
        }
        displayed = true;
        final MaxAd ad = ad();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onAdDisplayed(ad);
                if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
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
                // Revenue is always 0 and the network name fixed, where the SDK reports the served
                // ad's values.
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
