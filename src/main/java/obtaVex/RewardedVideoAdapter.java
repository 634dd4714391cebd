/*
 * Connects the AdsFacade rewarded-video API to LimitedAdBase. The constructor registers a listener
 * that forwards shown, rewarded, clicked and closed events to the current listener, if there is
 * one, passing this adapter as the source. isReady asks AdsFacade with an empty placement string,
 * while show passes the caller's placement id.
 */
package obtaVex;

import android.content.Context;

public class RewardedVideoAdapter extends RalroNor.LimitedAdBase {

    public RewardedVideoAdapter(Context context, String id) {
        super(context, id);
        lorveVel.AdsFacade.setRewardedVideoListener(new RalroNor.AdListener()
        {
            @Override
            public void onAdShown(RalroNor.LimitedAdBase callback)
            {
                // The show is recorded before the listener check, so it is counted even when no
                // listener is set.
                recordShow();
                if(getCurrentListener()!=null)
                    getCurrentListener().onAdShown(RewardedVideoAdapter.this);
            }

            @Override
            public void onAdRewarded(RalroNor.LimitedAdBase callback)
            {
                if(getCurrentListener()!=null)
                    getCurrentListener().onAdRewarded(RewardedVideoAdapter.this);
            }

            @Override
            public void onAdClicked(RalroNor.LimitedAdBase callback)
            {
                if(getCurrentListener()!=null)
                    getCurrentListener().onAdClicked(RewardedVideoAdapter.this);
            }

            @Override
            public void onAdClosed(RalroNor.LimitedAdBase callback)
            {
                if(getCurrentListener()!=null)
                    getCurrentListener().onAdClosed(RewardedVideoAdapter.this);
            }
        });
    }

    @Override
    public boolean isReady()
    {
        return lorveVel.AdsFacade.hasRewardedVideoAd("");
    }

    @Override
    public void show(String placementId)
    {
        // Stores the placement id through setExtraData before showing.
        setExtraData(placementId);
        lorveVel.AdsFacade.showRewardedVideoAd(placementId);
    }
}
