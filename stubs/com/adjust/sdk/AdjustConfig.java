// Stand-in for the Adjust SDK (com.adjust.sdk.AdjustConfig): the context, app token and environment the app starts Adjust with.
package com.adjust.sdk;

import android.content.Context;

public class AdjustConfig {
    public static final String ENVIRONMENT_SANDBOX = "sandbox";
    public static final String ENVIRONMENT_PRODUCTION = "production";

    final Context context;
    private final String appToken;
    private final String environment;

    /**
     * Unchecked here; the Adjust SDK's config rejects an invalid token or environment.
     */
    public AdjustConfig(Context context, String appToken, String environment) {
        this.context = context;
        this.appToken = appToken;
        this.environment = environment;
    }

    @Override
    public String toString() {
        return "AdjustConfig{appToken=" + appToken + ", environment=" + environment + "}";
    }
}
