/*
 * Defines the callbacks that Dispatcher both implements and forwards to. Void methods report
 * readiness, errors, and banner, interstitial and rewarded video ad events, while boolean methods
 * hand over data or settings and return whether the receiver took them.
 */
package RenviRex;

import com.appsflyer.Payload;
import com.appsflyer.Order;
import com.appsflyer.Subscription;

import java.util.List;

public interface Listener {
    void onReady();

    void onBannerAdClicked(String str);

    void onBannerAdHidden(String str);

    void onError(String str);

    void onInterstitialAdClosed(String str);

    void onInterstitialAdClicked(String str);

    void onRewardedVideoAdClosed(String str);

    void onInterstitialAdShown(String str);

    /**
     * Dispatcher passes each boolean result back to its own caller unchanged, and treats false
     * from a data send as a reason to keep the value.
     */
    boolean sendOrderStatus(String str);

    boolean sendPMaxConfig(String str);

    boolean sendProducts(List<Payload> list);

    boolean sendOrderHistory(String str);

    boolean sendSubscriptionProducts(List<Payload> list);

    boolean sendSubscriptions(List<Subscription> list);

    boolean sendRecentOrders(List<Order> list);

    boolean sendOrderUpdate(String str);

    void onRewardedVideoAdShown(String str);

    void onRewardedVideoAdRewarded(String str);

    void onRewardedVideoAdClicked(String str);

    boolean setEnabled(boolean z);

    boolean setUserId(String str);

    void onBannerAdShown(String str);
}
