package PelteTro;

import LanriVex.elroTia_2;

import android.content.Context;

import com.adfly.sdk.core.AdError;
import com.adfly.sdk.core.AdflyAd;

public class RewardedAdWrapper extends RalroNor.evreTor_2 {

    //激励视频广告 实例化入口
    public RewardedAdWrapper(Context context, String placementId) {
        super(context, placementId);
        init();
    }

    @Override
    public boolean ttx3M2X_talnerel() {
        return LanriVex.evreTor_2.ZaldaNia().fenvoTro();
    }

    @Override
    public void obtaVex(String positionId) {
        LanriVex.evreTor_2.ZaldaNia().G8X66Ri_talnerel();
    }

    private void init() {
        LanriVex.evreTor_2.ZaldaNia().evreTor(new elroTia_2() {
            @Override
            public void onRewardedAdLoadSuccess(AdflyAd adflyAd) {

            }

            @Override
            public void onRewardedAdShowed(AdflyAd adflyAd) {
                WvOwmey_talnerel();
                if (FOLvTGL_talnerel() != null) {
                    FOLvTGL_talnerel().evreTor(RewardedAdWrapper.this);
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
                    FOLvTGL_talnerel().elroTia(RewardedAdWrapper.this);
                }
            }

            @Override
            public void onRewardedAdClosed(AdflyAd adflyAd) {
                if (FOLvTGL_talnerel() != null) {
                    FOLvTGL_talnerel().lorveVel(RewardedAdWrapper.this);
                }
            }

            @Override
            public void onRewardedAdClick(AdflyAd adflyAd) {
                if (FOLvTGL_talnerel() != null) {
                    FOLvTGL_talnerel().weldeVia(RewardedAdWrapper.this);
                }
            }
        });
    }
}
