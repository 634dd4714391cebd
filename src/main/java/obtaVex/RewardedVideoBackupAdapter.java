/*
 * Connects the RewardedAdManager singleton to LimitedAdBase through a BannerAdListener. Displayed,
 * hidden, clicked and rewarded callbacks are forwarded to the current listener as shown, closed,
 * clicked and rewarded, with this adapter as the source. Load and load-failure callbacks are
 * ignored. isReady checks with an empty placement string.
 */
package obtaVex;

import weldeVia.RewardedAdManager;

import android.content.Context;

public class RewardedVideoBackupAdapter extends RalroNor.LimitedAdBase {

    public RewardedVideoBackupAdapter(Context context, String id) {
        super(context, id);
        RewardedAdManager.getInstance().setListener(new weldeVia.BannerAdListener() {


            @Override
            public void onAdLoaded(String placementId) {

            }

            @Override
            public void onAdDisplayed(String placementId) {
                // Recorded whether or not a listener is set.
                recordShow();
                if (getCurrentListener() != null)
                    getCurrentListener().onAdShown(RewardedVideoBackupAdapter.this);
            }

            @Override
            public void onAdLoadFailed(String s) {

            }

            @Override
            public void onAdHidden(String placementId) {
                if (getCurrentListener() != null)
                    getCurrentListener().onAdClosed(RewardedVideoBackupAdapter.this);
            }

            @Override
            public void onAdClicked(String placementId) {
                if (getCurrentListener() != null)
                    getCurrentListener().onAdClicked(RewardedVideoBackupAdapter.this);
            }

            @Override
            public void onAdRewarded(String placementId) {
                if (getCurrentListener() != null)
                    getCurrentListener().onAdRewarded(RewardedVideoBackupAdapter.this);
            }

        });


    }

    @Override
    public boolean isReady() {
        return RewardedAdManager.getInstance().hasRewardedVideo("");
    }

    @Override
    public void show(String placementId) {
        // Stores the placement id through setExtraData before showing.
        setExtraData(placementId);
        RewardedAdManager.getInstance().showRewardedVideo(placementId);
    }
}
