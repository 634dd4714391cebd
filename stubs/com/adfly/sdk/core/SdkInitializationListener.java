// Stand-in for AdFly SDK: the end of the SDK start.
package com.adfly.sdk.core;

public interface SdkInitializationListener {
    void onInitializationFinished();
}
