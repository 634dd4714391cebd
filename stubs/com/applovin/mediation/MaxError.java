// Stand-in for AppLovin MAX SDK: why a load or a show failed.
package com.applovin.mediation;

public interface MaxError {
    String getAdLoadFailureInfo();
}
