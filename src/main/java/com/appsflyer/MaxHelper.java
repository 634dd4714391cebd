/*
 * The ad unit ids are set on the rewarded, interstitial and banner managers before the SDK is
 * initialised, so each manager already has its id by the time it loads. showMediationDebugger
 * opens AppLovin's debugger UI for the activity. The lifecycle hooks are deliberately empty.
 */
package com.appsflyer;

import android.app.Activity;

import com.applovin.sdk.AppLovinSdk;

import weldeVia.AdConfigKeys;

/**
 * AppLovin MAX start: hands the ad-unit ids to the three MAX managers and starts the SDK
 * (called first in the ads start, before the managers load), opens the mediation debugger.
 */
public class MaxHelper {

    public static void init(Activity activity) {
        weldeVia.RewardedAdManager.getInstance().setAdUnitId(AdConfigKeys.MAX_REWARD_ID);
        weldeVia.InterstitialAdManager.getInstance().setAdUnitId(AdConfigKeys.MAX_INTERSTITIAL_ID);
        weldeVia.BannerAdManager.getInstance().setAdUnitId(AdConfigKeys.MAX_BANNER_ID);
        // AppLovinSdk.getInstance is keyed by the context, so the debugger call later on reaches
        // the same SDK instance.
        AppLovinSdk.getInstance(activity).initializeSdk();
    }

    public static void showMediationDebugger(Activity activity) {
        AppLovinSdk.getInstance(activity).showMediationDebugger();
    }

    /** MAX follows the activity by itself: nothing to hand on. */
    public static void onResume(Activity activity) {
    }

    /** MAX follows the activity by itself: nothing to hand on. */
    public static void onPause(Activity activity) {
    }
}
