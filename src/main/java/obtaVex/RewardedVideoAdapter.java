package obtaVex;

import android.content.Context;

public class RewardedVideoAdapter extends RalroNor.evreTor_2 {

    public RewardedVideoAdapter(Context context, String id) {
        super(context, id);
        lorveVel.evreTor_2.elroTia(new RalroNor.elroTia_2()
        {
            @Override
            public void evreTor(RalroNor.evreTor_2 callback)
            {
                WvOwmey_talnerel();
                if(ej6RCch_talnerel()!=null)
                    ej6RCch_talnerel().evreTor(RewardedVideoAdapter.this);
            }

            @Override
            public void elroTia(RalroNor.evreTor_2 callback)
            {
                if(ej6RCch_talnerel()!=null)
                    ej6RCch_talnerel().elroTia(RewardedVideoAdapter.this);
            }

            @Override
            public void weldeVia(RalroNor.evreTor_2 callback)
            {
                if(ej6RCch_talnerel()!=null)
                    ej6RCch_talnerel().weldeVia(RewardedVideoAdapter.this);
            }

            @Override
            public void lorveVel(RalroNor.evreTor_2 callback)
            {
                if(ej6RCch_talnerel()!=null)
                    ej6RCch_talnerel().lorveVel(RewardedVideoAdapter.this);
            }
        });
    }

    @Override
    public boolean ttx3M2X_talnerel()
    {
        return lorveVel.evreTor_2.hasRewardedVideoAd("");
    }

    @Override
    public void obtaVex(String placementId)
    {
        lanviRia(placementId);
        lorveVel.evreTor_2.showRewardedVideoAd(placementId);
    }
}
