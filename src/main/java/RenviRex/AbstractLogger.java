package RenviRex;

import com.appsflyer.Payload;
import com.appsflyer.Order;
import com.appsflyer.GsonHolder;
import com.appsflyer.Subscription;

import java.util.List;

/**
 * The Base Logger
 *
 */
public abstract class AbstractLogger implements Listener {
    /**
     * Log method
     *
     * @param tag  TAG
     * @param msg  MSG
     * @return result of the logging
     */
    protected abstract boolean log(String tag, String msg);

    /**
     * Print the log
     */
    @Override
    public void onReady() {
        log(evreTor.evreTor_2.elroTia(new byte[]{}, ""), evreTor.evreTor_2.elroTia(new byte[]{}, ""));
    }

    /**
     * Print the log
     *
     * @param msg Message
     */
    @Override
    public void onError(final String msg) {
        log(evreTor.evreTor_2.elroTia(new byte[]{}, ""), "" + msg);
    }

    /**
     * Print the log
     *
     * @param enable Enable
     * @return result of {@link #log}
     */
    @Override
    public boolean setEnabled(final boolean enable) {
        return log(evreTor.evreTor_2.elroTia(new byte[]{}, ""), "" + enable);
    }

    /**
     * Print the log
     *
     * @param msg Message
     * @return result of {@link #log}
     */
    @Override
    public boolean setUserId(final String msg) {
        return log(evreTor.evreTor_2.elroTia(new byte[]{}, ""), msg);
    }

    /**
     * Print the log
     *
     * @param msg Message
     */
    @Override
    public void onRewardedVideoAdShown(final String msg) {
        log(evreTor.evreTor_2.elroTia(new byte[]{}, ""), msg);
    }

    /**
     * Print the log
     *
     * @param msg Message
     */
    @Override
    public void onRewardedVideoAdClicked(String msg) {
        log(evreTor.evreTor_2.elroTia(new byte[]{}, ""), msg);
    }

    /**
     * Print the log
     *
     * @param msg Message
     */
    @Override
    public void onRewardedVideoAdRewarded(final String msg) {
        log(evreTor.evreTor_2.elroTia(new byte[]{}, ""), msg);
    }

    /**
     * Print the log
     *
     * @param msg Message
     */
    @Override
    public void onRewardedVideoAdClosed(String msg) {
        log(evreTor.evreTor_2.elroTia(new byte[]{}, ""), msg);
    }

    /**
     * Print the log
     *
     * @param msg Message
     */
    @Override
    public void onInterstitialAdShown(String msg) {
        log(evreTor.evreTor_2.elroTia(new byte[]{}, ""), msg);
    }

    /**
     * Print the log
     *
     * @param msg Message
     */
    @Override
    public void onInterstitialAdClicked(final String msg) {
        log(evreTor.evreTor_2.elroTia(new byte[]{}, ""), msg);
    }

    /**
     * Print the log
     *
     * @param msg Message
     */
    @Override
    public void onInterstitialAdClosed(final String msg) {
        log(evreTor.evreTor_2.elroTia(new byte[]{}, ""), msg);
    }

    /**
     * Print the log
     *
     * @param ignored Ignore
     */
    @Override
    public void onBannerAdShown(final String ignored) {
        log(evreTor.evreTor_2.elroTia(new byte[]{}, ""), "");
    }

    /**
     * Print the log
     *
     * @param ignored Ignore
     */
    @Override
    public void onBannerAdClicked(final String ignored) {
        log(evreTor.evreTor_2.elroTia(new byte[]{}, ""), "");
    }

    /**
     * Print the log
     *
     * @param ignored Ignore
     */
    @Override
    public void onBannerAdHidden(final String ignored) {
        log(evreTor.evreTor_2.elroTia(new byte[]{}, ""), "");
    }

    /**
     * Print the log
     *
     * @param msg Message
     * @return result of {@link #log}
     */
    @Override
    public boolean sendProducts(final List<Payload> msg) {
        return log(evreTor.evreTor_2.elroTia(new byte[]{}, ""), GsonHolder.getGson().toJson(msg));
    }

    /**
     * Print the log
     *
     * @param msgs Message
     * @return result of {@link #log}
     */
    @Override
    public boolean sendRecentOrders(final List<Order> msgs) {
        return log(evreTor.evreTor_2.elroTia(new byte[]{}, ""), GsonHolder.getGson().toJson(msgs));
    }

    /**
     * Print the list as JSON
     *
     * @param products Products
     * @return result of {@link #log}
     */
    @Override
    public boolean sendSubscriptionProducts(final List<Payload> products) {
        return log(evreTor.evreTor_2.elroTia(new byte[]{}, ""), GsonHolder.getGson().toJson(products));
    }

    /**
     * Print the list as JSON
     *
     * @param subscriptions Subscriptions
     * @return result of {@link #log}
     */
    @Override
    public boolean sendSubscriptions(final List<Subscription> subscriptions) {
        return log(evreTor.evreTor_2.elroTia(new byte[]{}, ""), GsonHolder.getGson().toJson(subscriptions));
    }

    /**
     * Print the log
     *
     * @param e Exception
     * @return result of {@link #log}
     */
    @Override
    public boolean sendPMaxConfig(final String e) {
        return log(evreTor.evreTor_2.elroTia(new byte[]{}, ""), e);
    }

    /**
     * Print the log
     *
     * @param error Error
     * @return result of {@link #log}
     */
    @Override
    public boolean sendOrderUpdate(final String error) {
        return log(evreTor.evreTor_2.elroTia(new byte[]{}, ""), error);
    }

    /**
     * Print the log
     *
     * @param exception Exception
     * @return result of {@link #log}
     */
    @Override
    public boolean sendOrderHistory(final String exception) {
        return log(evreTor.evreTor_2.elroTia(new byte[]{}, ""), exception);
    }

    /**
     * Print the log
     *
     * @param tokens Token
     * @return result of {@link #log}
     */
    @Override
    public boolean sendOrderStatus(final String tokens) {
        return log(evreTor.evreTor_2.elroTia(new byte[]{}, ""), tokens);
    }
}
