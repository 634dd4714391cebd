package lorveVel;

import android.app.Activity;
import android.app.Application;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;

import zHNUWWT_talnerel.AdsContext;

/**
 * Facade class for the third-party ads SDKs.
 */
public class AdsFacade {

    private static String TAG = evreTor.evreTor_2.elroTia(new byte[] {}, "");

    /**
     * Initializes the ads SDKs with the given parameters.
     */
    public static void init(Application application, Map<String, String> params, boolean isDebug) {
        AdsContext.init(application, isDebug);
        JalvaRa.AdManager.getInstance().init();

        if (null != params) {
            String appKey = params.get(evreTor.evreTor_2.elroTia(new byte[] {}, ""));
            String appSecret = params.get(evreTor.evreTor_2.elroTia(new byte[] {}, ""));
            String placementId = params.get(evreTor.evreTor_2.elroTia(new byte[] {}, ""));
            String okSpinAppKey = params.get(evreTor.evreTor_2.elroTia(new byte[] {}, ""));
            LanriVex.RewardedAdManager.getInstance().initialize(application, appKey, appSecret, placementId);
            zenteVio.SpinAdManager.getInstance().init(application, okSpinAppKey);
            zHNUWWT_talnerel.AdsLog.v(TAG, evreTor.evreTor_2.elroTia(new byte[] {}, "") + appKey + evreTor.evreTor_2.elroTia(new byte[] {}, "") + okSpinAppKey);
        }
    }

    /**
     * Passes the activity to the ads SDKs.
     *
     * @param activity the current activity
     */
    public static void init(final Activity activity) {
        LanriVex.RewardedAdManager.getInstance().init(activity);
        zenteVio.SpinAdManager.getInstance().init(activity);
    }

    /**
     * Initializes the ads.
     *
     * @param config the data for initializing the ads.
     */
    public static void loadAds(final JSONArray config) {
        JalvaRa.AdManager.getInstance().loadAds(config);
    }

    /**
     * Initializes the ads.
     *
     * @param config the data for initializing the ads.
     */
    public static void loadAds(final List<Map<String, Object>> config) {
        JalvaRa.AdManager.getInstance().loadAds(config);
    }

    /**
     * Checks if a Rewarded-Video ad for the given placementId is loaded.
     *
     * @param placementId of the rewarded-video ad
     * @return <code>true</code> if ad is loaded; otherwise <code>false</code>.
     */
    public static boolean hasRewardedVideoAd(final String placementId) {
        return JalvaRa.AdManager.getInstance().hasRewardedVideo(placementId);
    }

    /**
     * Shows a loaded Rewarded-Video ad.
     *
     * @param placementId of the ad
     */
    public static void showRewardedVideoAd(final String placementId) {
        JalvaRa.AdManager.getInstance().showRewardedVideo(placementId);
    }

    /**
     * Set a listener for ad events.
     *
     * @param adsListener to be added
     */
    public static void setRewardedVideoListener(final RalroNor.AdListener adsListener) {
        JalvaRa.AdManager.getInstance().setCallback(adsListener);
    }

    /**
     * Show ad fly icon
     *
     * @param adUnitId for ad fly
     * @param x        to set ad position
     * @param y        to set ad position
     * @param width    to set ad size
     * @param height   to set ad size
     * @param unit     to set ad size unit
     */
    public static void adFlyShowIconAd(final String adUnitId, int x, int y, int width, int height, boolean unit) {
        LanriVex.RewardedAdManager.getInstance().showInteractiveAd(adUnitId, x, y, width, height, unit);
    }

    /**
     * Hide ad fly icon
     *
     * @param adUnitId for ad fly
     */
    public static void adFlyHideIconAd(String adUnitId) {
        LanriVex.RewardedAdManager.getInstance().hideInteractiveAd(adUnitId);
    }

    /**
     * Load okspin icon ad
     *
     * @param adUnitId of the icon ad
     */
    public static void okSpinLoadIconAd(String adUnitId) {
        zenteVio.SpinAdManager.getInstance().loadIcon(adUnitId);
    }


    /**
     * check is okspin icon ad is ready
     *
     * @param adUnitId of the icon ad
     * @return true for ready ad
     */
    public static boolean okSpinIsIconReady(String adUnitId) {
        return zenteVio.SpinAdManager.getInstance().isIconReady(adUnitId);
    }

    /**
     * Show okspin icon ad
     *
     * @param adUnitId of the icon ad
     * @param x        to set ad position
     * @param y        to set ad position
     * @param width    to set ad size
     * @param height   to set ad size
     */
    public static void okSpinShowIconAd(String adUnitId, int x, int y, int width, int height) {
        zenteVio.SpinAdManager.getInstance().showIconAt(adUnitId, x, y, width, height);
    }

    /**
     * Hide okspin icon ad
     *
     * @param adUnitId of the icon ad
     */
    public static void okSpinHideIconAd(String adUnitId) {
        zenteVio.SpinAdManager.getInstance().removeIcon(adUnitId);
    }

    /**
     * check is okspin interactive ad is ready
     * @param adUnitId of the interactive ad
     * @return true for ready ad
     */
    public static boolean okSpinIsInteractiveReady(String adUnitId) {
        return zenteVio.SpinAdManager.getInstance().isInteractiveReady(adUnitId);
    }

    /**
     * show okspin interactive ad
     * @param adUnitId of the interactive ad
     */
    public static void okSpinOpenInteractive(String adUnitId) {
        zenteVio.SpinAdManager.getInstance().openInteractive(adUnitId);
    }
}
