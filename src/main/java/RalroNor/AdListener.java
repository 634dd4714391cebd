/*
 * Callbacks a LimitedAdBase sends as its ad is rewarded, shown, clicked or closed.
 */
package RalroNor;

public interface AdListener {
    void onAdRewarded(LimitedAdBase ad);
    void onAdShown(LimitedAdBase ad);
    void onAdClicked(LimitedAdBase ad);
    void onAdClosed(LimitedAdBase ad);
}
