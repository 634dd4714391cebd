package obtaVex;

import weldeVia.PriteRia_2;

import android.content.Context;

public class RewardedVideoBackupAdapter extends RalroNor.evreTor_2 {

    public RewardedVideoBackupAdapter(Context context, String id) {
        super(context, id);
        PriteRia_2.ixraRa().weldeVia(new weldeVia.evreTor_2() {


            @Override
            public void onAdLoaded(String placementId) {

            }

            @Override
            public void JalvaRa(String placementId) {
                WvOwmey_talnerel();
                if (ej6RCch_talnerel() != null)
                    ej6RCch_talnerel().evreTor(RewardedVideoBackupAdapter.this);
            }

            @Override
            public void lorveVel(String s) {

            }

            @Override
            public void PriteRia(String placementId) {
                if (ej6RCch_talnerel() != null)
                    ej6RCch_talnerel().lorveVel(RewardedVideoBackupAdapter.this);
            }

            @Override
            public void onAdClicked(String placementId) {
                if (ej6RCch_talnerel() != null)
                    ej6RCch_talnerel().weldeVia(RewardedVideoBackupAdapter.this);
            }

            @Override
            public void onAdRewarded(String placementId) {
                if (ej6RCch_talnerel() != null)
                    ej6RCch_talnerel().elroTia(RewardedVideoBackupAdapter.this);
            }

        });


    }

    @Override
    public boolean ttx3M2X_talnerel() {
        return PriteRia_2.ixraRa().hasRewardedVideo("");
    }

    @Override
    public void obtaVex(String placementId) {
        lanviRia(placementId);
        PriteRia_2.ixraRa().showRewardedVideo(placementId);
    }
}
