package PelteTro;

import LanriVex.RewardedAdListener;

import android.content.Context;

import com.adfly.sdk.core.AdError;
import com.adfly.sdk.core.AdflyAd;

public class evreTor_2 extends RalroNor.evreTor_2 {

    //激励视频广告 实例化入口
    public evreTor_2(Context context, String placementId) {
        super(context, placementId);
        init();
    }

    @Override
    public boolean ttx3M2X_talnerel() {
        return LanriVex.RewardedAdManager.getInstance().canShowRewardedAd();
    }

    @Override
    public void obtaVex(String positionId) {
        LanriVex.RewardedAdManager.getInstance().showRewardedAd();
    }

    private void init() {
        LanriVex.RewardedAdManager.getInstance().setListener(new RewardedAdListener() {
            @Override
            public void onRewardedAdLoadSuccess(AdflyAd adflyAd) {

            }

            @Override
            public void onRewardedAdShowed(AdflyAd adflyAd) {
                WvOwmey_talnerel();
                if (FOLvTGL_talnerel() != null) {
                    FOLvTGL_talnerel().evreTor(evreTor_2.this);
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
                if (FOLvTGL_talnerel() != null) {
                    FOLvTGL_talnerel().elroTia(evreTor_2.this);
                }
            }

            @Override
            public void onRewardedAdClosed(AdflyAd adflyAd) {
                if (FOLvTGL_talnerel() != null) {
                    FOLvTGL_talnerel().lorveVel(evreTor_2.this);
                }
            }

            @Override
            public void onRewardedAdClick(AdflyAd adflyAd) {
                if (FOLvTGL_talnerel() != null) {
                    FOLvTGL_talnerel().weldeVia(evreTor_2.this);
                }
            }
        });
    }
}
