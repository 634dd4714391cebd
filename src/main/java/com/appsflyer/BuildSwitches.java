/*
 * Static feature switches read from BuildConfig: third-party ads are on when TARGET is non-empty,
 * and the overseas channel applies when CHANNEL is empty.
 */
package com.appsflyer;

import android.content.Context;
import android.text.TextUtils;

import com.android.game.BuildConfig;

/**
 * Build switches, read from the build configuration.
 */
public class BuildSwitches {

    /**
     * Third-party ad SDKs (AdFly, OkSpin) and the remote rewarded-ad config: on in a build made for a target
     * (the build's TARGET covers all of them).
     */
    public static boolean isThirdPartyAdsEnabled() {
        // A null or empty TARGET turns off every third-party ad SDK at once.
        return !TextUtils.isEmpty(BuildConfig.TARGET);
    }

    /**
     * Overseas (Google Play) channel: a build that carries no store channel name.
     */
    public static boolean isOverseasChannel() {
        return TextUtils.isEmpty(BuildConfig.CHANNEL);
    }

    /**
     * Report the fixed package name instead of the running one: only a debug build runs under another package.
     */
    public static boolean reportsFixedPackageName(Context context) {
        // Returns the DEBUG flag alone; the Context argument is not consulted.
        return BuildConfig.DEBUG;
    }
}
