// Stand-in for AdFly SDK: why a load or a show failed.
package com.adfly.sdk.core;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdError{" + message + "}";
    }
}
