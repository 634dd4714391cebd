// Stand-in for AppLovin MAX SDK: a served ad (the members the project reads).
package com.applovin.mediation;

public interface MaxAd {
    String getNetworkName();

    String getAdUnitId();

    double getRevenue();

    String getCreativeId();
}
