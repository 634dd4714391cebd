/*
 * Adapts the Adfly rewarded-ad flow, reached through the LanriVex.RewardedAdManager singleton, to
 * the RalroNor.LimitedAdBase contract. Construction runs the base constructor and then registers a
 * callback object on the manager. Readiness checks and showing are both delegated to that same
 * manager. The shown, completed, closed and clicked callbacks are passed on to the base class
 * listener, with this wrapper as the source. A shown ad is also recorded through recordShow.
 */
package PelteTro;

import LanriVex.RewardedAdListener;

import android.content.Context;

import com.adfly.sdk.core.AdError;
import com.adfly.sdk.core.AdflyAd;

public class RewardedAdWrapper extends RalroNor.LimitedAdBase {

    //激励视频广告 实例化入口
    public RewardedAdWrapper(Context context, String placementId) {
        super(context, placementId);
        init();
    }

    @Override
    public boolean isReady() {
        return LanriVex.RewardedAdManager.getInstance().canShowRewardedAd();
    }

    @Override
    public void show(String positionId) {
        LanriVex.RewardedAdManager.getInstance().showRewardedAd();
    }

    private void init() {
        LanriVex.RewardedAdManager.getInstance().setListener(new RewardedAdListener() {
            @Override
            public void onRewardedAdLoadSuccess(AdflyAd adflyAd) {

            }

            @Override
            public void onRewardedAdShowed(AdflyAd adflyAd) {
                // recordShow runs before the listener check, so a show is recorded even when no
                // listener is set.
                recordShow();
                // Each relay checks for a null listener first, because the manager may call back
                // before a listener has been attached.
                if (getListener() != null) {
                    getListener().onAdShown(RewardedAdWrapper.this);
                }
            }

            @Override
            public void onRewardedAdLoadFailure(AdflyAd adflyAd, AdError adError) {

            }

            @Override
            public void onRewardedAdShowError(AdflyAd adflyAd, AdError adError) {

            }

            @Override
            public void onRewardedAdCompleted(AdflyAd adflyAd) {
                if (getListener() != null) {
                    getListener().onAdRewarded(RewardedAdWrapper.this);
                }
            }

            @Override
            public void onRewardedAdClosed(AdflyAd adflyAd) {
                if (getListener() != null) {
                    getListener().onAdClosed(RewardedAdWrapper.this);
                }
            }

            @Override
            public void onRewardedAdClick(AdflyAd adflyAd) {
                if (getListener() != null) {
                    getListener().onAdClicked(RewardedAdWrapper.this);
                }
            }
        });
    }
}
