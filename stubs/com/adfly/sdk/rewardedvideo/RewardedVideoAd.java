// Stand-in for AdFly SDK: a rewarded video (one per unit id) that loads and shows without a network, answering on
// the main looper: loaded (failed on an empty unit id); shown, completed (the reward), closed.
package com.adfly.sdk.rewardedvideo;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.adfly.sdk.core.AdError;
import com.adfly.sdk.core.AdflyAd;

import java.util.HashMap;
import java.util.Map;

public class RewardedVideoAd {
    private static final Map<String, RewardedVideoAd> INSTANCES = new HashMap<>();

    private final AdflyAd ad;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private RewardedVideoListener listener;
    private boolean ready;

    private RewardedVideoAd(String unitId) {
        this.ad = new AdflyAd(unitId);
    }

    public static RewardedVideoAd getInstance(String unitId) {
        RewardedVideoAd rewardedVideoAd = INSTANCES.get(unitId);
        if (rewardedVideoAd == null) {
            rewardedVideoAd = new RewardedVideoAd(unitId);
            INSTANCES.put(unitId, rewardedVideoAd);
        }
        return rewardedVideoAd;
    }

    public void setRewardedVideoListener(RewardedVideoListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(ad.getUnitId())) {
                    if (listener != null) listener.onRewardedAdLoadFailure(ad, new AdError("no unit id"));
                    return;
                }
                ready = true;
                if (listener != null) listener.onRewardedAdLoadSuccess(ad);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        if (!ready) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) listener.onRewardedAdShowError(ad, new AdError("ad not ready"));
                }
            });
            return;
        }
        ready = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onRewardedAdShowed(ad);
            }
        });
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onRewardedAdCompleted(ad);
            }
        });
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onRewardedAdClosed(ad);
            }
        });
    }
}
