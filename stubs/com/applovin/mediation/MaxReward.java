// Stand-in for AppLovin MAX SDK: the reward of a rewarded ad (passed through only).
package com.applovin.mediation;

/**
 * Empty here; the SDK's reward carries a label and an amount.
 */
public interface MaxReward {
}
