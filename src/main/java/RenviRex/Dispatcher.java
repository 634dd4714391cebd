/*
 * Forwards every Listener callback to one replaceable listener, and keeps the latest value of each
 * data send that the listener refuses so flush() can offer it again. Callers reach a single shared
 * instance through getInstance() and route events into it, while setListener() chooses where those
 * events go. A send method writes into the shared PendingData only when the listener returns
 * false. flush() reads those slots and clears each one only after a resend returns true. flush()
 * also reruns the ready, enabled and user id steps, and does any of this only when AdManager
 * reports started.
 */
package RenviRex;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.Payload;
import com.appsflyer.Order;
import com.appsflyer.Subscription;

import java.util.List;

public class Dispatcher implements RenviRex.Listener {
    /**
     * Created eagerly when the class loads; with the private constructor, this is the only
     * instance the shown code makes.
     */
    private static Dispatcher INSTANCE = new Dispatcher();
    private final String TAG = evreTor.evreTor_2.elroTia(new byte[]{}, "");
    private final PendingData pending = new PendingData();
    /**
     * Starts as a LoggingListener until setListener() swaps it. Every forwarding method calls it
     * without a null check, so it must stay non-null.
     */
    private RenviRex.Listener listener = new LoggingListener();

    private Dispatcher() {
    }

    public static Dispatcher getInstance() {
        return INSTANCE;
    }

    /**
     * Replacing the listener leaves pending data untouched, so values refused earlier stay stored
     * until a flush() offers them to the new listener.
     */
    public void setListener(RenviRex.Listener l) {
        this.listener = l;
    }

    // Replays the values that the previous listener declined to the current one.
    public void flush() {
        // When AdManager has not started, nothing is sent or cleared, and only onError is reported
        // through the current listener.
        if (AdManager.getInstance().started) {
            Log.v(this.TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
            CyvaDor.StatsManager.getInstance().fetchConfig();
            getInstance().onReady();
            // The enabled flag comes from StatsManager.isReady(). The user id is pushed only when
            // the channel id is neither null nor empty, since TextUtils.isEmpty checks both.
            setEnabled(CyvaDor.StatsManager.getInstance().isReady());
            if (!TextUtils.isEmpty(CyvaDor.StatsManager.getInstance().getChannelId())) {
                setUserId(CyvaDor.StatsManager.getInstance().getChannelId());
            }
            // A slot is cleared only on success. If the listener refuses again, the send method
            // stores the same value back, so it stays pending for the next flush(). Slots are
            // tried in this fixed order, and a refusal of one does not stop the later ones.
            if (this.pending.products != null && sendProducts(this.pending.products)) {
                this.pending.products = null;
            }
            if (this.pending.recentOrders != null) {
                Log.v(this.TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                if (sendRecentOrders(this.pending.recentOrders)) {
                    this.pending.recentOrders = null;
                }
            }
            if (this.pending.subscriptionProducts != null && sendSubscriptionProducts(this.pending.subscriptionProducts)) {
                this.pending.subscriptionProducts = null;
            }
            if (this.pending.subscriptions != null && sendSubscriptions(this.pending.subscriptions)) {
                this.pending.subscriptions = null;
            }
            if (this.pending.pMaxConfig != null && sendPMaxConfig(this.pending.pMaxConfig)) {
                this.pending.pMaxConfig = null;
            }
            if (this.pending.orderUpdate != null && sendOrderUpdate(this.pending.orderUpdate)) {
                this.pending.orderUpdate = null;
            }
            if (this.pending.orderHistory != null && sendOrderHistory(this.pending.orderHistory)) {
                this.pending.orderHistory = null;
                // Both branches end the method, so the result of the last resend has no further
                // effect.
                return;
            }
            return;
        }
        getInstance().onError(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
    }

    @Override // RenviRex.Listener
    public boolean sendOrderStatus(String status) {
        if (!this.listener.sendOrderStatus(status)) {
            return false;
        }
        return true;
    }

    @Override // RenviRex.Listener
    public void onReady() {
        this.listener.onReady();
    }

    @Override // RenviRex.Listener
    public boolean setEnabled(boolean enabled) {
        // The value is recorded in PendingData before forwarding, whatever the listener returns.
        this.pending.enabled = enabled;
        return this.listener.setEnabled(enabled);
    }

    @Override // RenviRex.Listener
    public boolean setUserId(String userId) {
        this.pending.userId = userId;
        return this.listener.setUserId(userId);
    }

    @Override // RenviRex.Listener
    public void onRewardedVideoAdShown(String placeId) {
        this.listener.onRewardedVideoAdShown(placeId);
    }

    @Override // RenviRex.Listener
    public void onRewardedVideoAdClicked(String placeId) {
        this.listener.onRewardedVideoAdClicked(placeId);
    }

    @Override // RenviRex.Listener
    public void onRewardedVideoAdRewarded(String placeId) {
        this.listener.onRewardedVideoAdRewarded(placeId);
    }

    @Override // RenviRex.Listener
    public boolean sendProducts(List<Payload> products) {
        // Example: if the listener returns false for a list of three products, that list becomes
        // pending.products, replacing any list stored by an earlier refusal. A later flush()
        // passes the same list again.
        if (!this.listener.sendProducts(products)) {
            this.pending.products = products;
            return false;
        }
        return true;
    }

    @Override // RenviRex.Listener
    public boolean sendRecentOrders(List<Order> orders) {
        if (!this.listener.sendRecentOrders(orders)) {
            this.pending.recentOrders = orders;
            return false;
        }
        return true;
    }

    @Override // RenviRex.Listener
    public boolean sendSubscriptionProducts(List<Payload> products) {
        if (!this.listener.sendSubscriptionProducts(products)) {
            this.pending.subscriptionProducts = products;
            return false;
        }
        return true;
    }

    @Override // RenviRex.Listener
    public boolean sendSubscriptions(List<Subscription> subscriptions) {
        if (!this.listener.sendSubscriptions(subscriptions)) {
            this.pending.subscriptions = subscriptions;
            return false;
        }
        return true;
    }

    @Override // RenviRex.Listener
    public boolean sendPMaxConfig(String config) {
        if (!this.listener.sendPMaxConfig(config)) {
            this.pending.pMaxConfig = config;
            return false;
        }
        return true;
    }

    @Override // RenviRex.Listener
    public boolean sendOrderUpdate(String order) {
        if (!this.listener.sendOrderUpdate(order)) {
            this.pending.orderUpdate = order;
            return false;
        }
        return true;
    }

    @Override // RenviRex.Listener
    public boolean sendOrderHistory(String orders) {
        if (!this.listener.sendOrderHistory(orders)) {
            this.pending.orderHistory = orders;
            return false;
        }
        return true;
    }

    @Override // RenviRex.Listener
    public void onInterstitialAdShown(String m) {
        this.listener.onInterstitialAdShown(m);
    }

    @Override // RenviRex.Listener
    public void onInterstitialAdClosed(String m) {
        this.listener.onInterstitialAdClosed(m);
    }

    @Override // RenviRex.Listener
    public void onError(String m) {
        this.listener.onError(m);
    }

    @Override // RenviRex.Listener
    public void onBannerAdShown(String m) {
        this.listener.onBannerAdShown(m);
    }

    @Override // RenviRex.Listener
    public void onBannerAdClicked(String m) {
        this.listener.onBannerAdClicked(m);
    }

    @Override // RenviRex.Listener
    public void onInterstitialAdClicked(String m) {
        this.listener.onInterstitialAdClicked(m);
    }

    @Override // RenviRex.Listener
    public void onRewardedVideoAdClosed(String m) {
        this.listener.onRewardedVideoAdClosed(m);
    }

    @Override // RenviRex.Listener
    public void onBannerAdHidden(String m) {
        this.listener.onBannerAdHidden(m);
    }

    // Values the listener did not accept, kept for a later flush().
    public static class PendingData {
        String pMaxConfig;
        String orderHistory;
        boolean enabled = false;
        String userId = null;
        List<Payload> products = null;
        List<Order> recentOrders = null;
        List<Payload> subscriptionProducts = null;
        List<Subscription> subscriptions = null;
        String orderUpdate = null;
    }
}
