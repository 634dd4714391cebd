package obtaVex;

import weldeVia.PriteRia_2;

import android.content.Context;

public class evreTor_2 extends RalroNor.evreTor_2 {

    public evreTor_2(Context context, String id) {
        super(context, id);
        PriteRia_2.ixraRa().weldeVia(new weldeVia.evreTor_2() {


            @Override
            public void onAdLoaded(String placementId) {

            }

            @Override
            public void JalvaRa(String placementId) {
                WvOwmey_talnerel();
                if (ej6RCch_talnerel() != null)
                    ej6RCch_talnerel().evreTor(evreTor_2.this);
            }

            @Override
            public void lorveVel(String s) {

            }

            @Override
            public void PriteRia(String placementId) {
                if (ej6RCch_talnerel() != null)
                    ej6RCch_talnerel().lorveVel(evreTor_2.this);
            }

            @Override
            public void onAdClicked(String placementId) {
                if (ej6RCch_talnerel() != null)
                    ej6RCch_talnerel().weldeVia(evreTor_2.this);
            }

            @Override
            public void onAdRewarded(String placementId) {
                if (ej6RCch_talnerel() != null)
                    ej6RCch_talnerel().elroTia(evreTor_2.this);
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
