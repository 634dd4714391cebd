/*
 * Callbacks a client implements to receive the SDK events SpinAdManager relays: init result, icon
 * load, show and click, and the opening, failure and closing of interactive and offer-wall slots.
 */
package zenteVio;

import com.spin.ok.gp.utils.Error;

public interface SpinEventListener {
    void onInitSuccess();
    void onInitFailed(Error error);

    void onIconReady(String iconId);
    void onIconLoadFailed(String iconId, Error error);
    void onIconShowFailed(String iconId, Error error);
    void onIconClick(String iconId);


    void onInteractiveOpen(String placementId);
    void onInteractiveOpenFailed(String placementId, Error error);
    void onInteractiveClose(String placementId);

    void onOfferWallOpen(String placementId);
    void onOfferWallOpenFailed(String placementId, Error error);
    void onOfferWallClose(String placementId);


}
