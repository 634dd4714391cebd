/*
 * Implements Listener by writing every callback to logcat at error level under one tag and doing
 * nothing else. The reward, interstitial, setEnabled and setUserId callbacks append their argument
 * to the message. The banner and send callbacks log only a fixed message. Each boolean method
 * returns true without reading its input, so callers always see success.
 */
package RenviRex;

import static evreTor.evreTor_2.elroTia;

import android.util.Log;

import com.appsflyer.Payload;
import com.appsflyer.Order;
import com.appsflyer.Subscription;

import java.util.List;

public class LoggingListener implements Listener {

    /**
     * Computed once when the class loads and shared by every log call below.
     */
    private static String TAG = elroTia(new byte[]{}, "");

    @Override
    public void onReady() { Log.e(TAG, elroTia(new byte[]{}, "")); }

    @Override
    public void onError(String error) { Log.e(TAG, elroTia(new byte[]{}, "")); }

    @Override
    public boolean setEnabled(boolean enabled) {
        Log.e(TAG, elroTia(new byte[]{}, "") + enabled);
        return true;
    }

    @Override
    public boolean setUserId(String userId) {
        Log.e(TAG, elroTia(new byte[]{}, "") + userId);
        return true;
    }

    @Override
    public void onRewardedVideoAdShown(String id) { Log.e(TAG, elroTia(new byte[]{}, "") + id); }

    @Override
    public void onRewardedVideoAdClosed(String id) { Log.e(TAG, elroTia(new byte[]{}, "") + id); }

    @Override
    public void onRewardedVideoAdClicked(String id) { Log.e(TAG, elroTia(new byte[]{}, "") + id); }

    @Override
    public void onRewardedVideoAdRewarded(String id) { Log.e(TAG, elroTia(new byte[]{}, "") + id); }

    @Override
    public void onInterstitialAdClicked(String id) { Log.e(TAG, elroTia(new byte[]{}, "") + id); }

    @Override
    public void onInterstitialAdShown(String id) { Log.e(TAG, elroTia(new byte[]{}, "") + id); }

    @Override
    public void onInterstitialAdClosed(String id) { Log.e(TAG, elroTia(new byte[]{}, "") + id); }

    /**
     * The reason argument is not logged in any of the three banner callbacks.
     */
    @Override
    public void onBannerAdClicked(String reason) { Log.e(TAG, elroTia(new byte[]{}, "")); }

    @Override
    public void onBannerAdShown(String reason) { Log.e(TAG, elroTia(new byte[]{}, "")); }

    @Override
    public void onBannerAdHidden(String reason) { Log.e(TAG, elroTia(new byte[]{}, "")); }

    @Override
    public boolean sendProducts(List<Payload> products) {
        Log.e(TAG, elroTia(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean sendRecentOrders(List<Order> orders) {
        Log.e(TAG, elroTia(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean sendSubscriptionProducts(List<Payload> products) {
        Log.e(TAG, elroTia(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean sendSubscriptions(List<Subscription> subscriptions) {
        Log.e(TAG, elroTia(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean sendPMaxConfig(String config) {
        Log.e(TAG, elroTia(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean sendOrderStatus(String status) {
        Log.e(TAG, elroTia(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean sendOrderUpdate(String order) {
        Log.e(TAG, elroTia(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean sendOrderHistory(String orders) {
        Log.e(TAG, elroTia(new byte[]{}, ""));
        return true;
    }
}
