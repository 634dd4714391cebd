/*
 * Creates one Gson lazily and shares it; the method is synchronized, so concurrent first calls
 * still end up with the same instance.
 */
package com.appsflyer;

import com.google.gson.Gson;

/**
 * 共享的 Gson 实例
 */
public class GsonHolder {
    private static Gson gson;

    public static synchronized Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }
}
