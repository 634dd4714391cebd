/*
 * Callbacks through which BannerAdManager reports banner events; in every call the manager makes,
 * it passes an empty string.
 */
package weldeVia;

public interface BannerAdListener {
    void onAdClicked(String params);
    void onAdDisplayed(String params);
    void onAdHidden(String params);
    void onAdLoaded(String params);
    void onAdLoadFailed(String params);
    void onAdRewarded(String params);
}
