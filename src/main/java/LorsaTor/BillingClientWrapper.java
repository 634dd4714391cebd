/*
 * Wraps the Play Billing client for one activity. The constructor connects at once and reports a
 * successful setup to a Listener. querySkuDetails fills a shared cache of SkuDetails keyed by sku,
 * and purchase launches a flow only for a cached sku after setup succeeded. Bought items return
 * through onPurchasesUpdated, which acknowledges subscriptions or consumes other items; once that
 * succeeds, the purchase is recorded, the Listener is told and revenue is reported.
 * restorePurchases and queryPurchaseHistory replay stored purchases through the same path, and
 * every query waits for a connection via runWhenConnected.
 */
package LorsaTor;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BillingClientWrapper implements PurchasesUpdatedListener {
    private static String TAG = "";
    /**
     * Tokens passed to consume. A token stays in this set after its consume finishes, so a later
     * consume of the same token is dropped. The set is created on first use.
     */
    private Set<String> consumingTokens;
    /**
     * True only between a successful setup and a service disconnect. runWhenConnected reads it to
     * decide whether to reconnect before running a task.
     */
    private boolean connected;
    private static final String hiddenText;
    /**
     * Cache of SkuDetails keyed by sku, filled by querySkuDetails. The map is also the lock for
     * every read and write, so the price getters, purchase and isSubscription each see one
     * consistent entry.
     */
    private final Map<String, SkuDetails> skuDetailsMap = new HashMap<>();
    /**
     * Purchases whose acknowledge or consume callback succeeded. isAcknowledged reads this set,
     * and handleQueryResult empties it before replaying a query result.
     */
    private final Set<Purchase> acknowledgedPurchases = new HashSet<>();
    /**
     * Last setup code recorded by startConnection. It holds NOT_STARTED until the first setup
     * finishes, and isSetupSuccessful checks it for 0.
     */
    private int billingResponseCode;
    private final Activity mActivity;
    private final Listener listener;
    private BillingClient billingClient;
    /**
     * Code held before any setup result exists. BillingHelper skips sku queries while the code is
     * at or below this value.
     */
    public static final int NOT_STARTED = -1;

    static {
        // Both static strings are produced by evreTor.evreTor_2.elroTia when the class loads.
        TAG = evreTor.evreTor_2.elroTia(new byte[]{}, "");
        hiddenText = evreTor.evreTor_2.elroTia(new byte[]{}, "");
    }

    /**
     * Builds the client with pending purchases enabled and this object as the purchase listener,
     * then starts connecting at once. listener.onConnected runs only if that setup returns OK; a
     * failed setup records its code and calls nothing.
     */
    public BillingClientWrapper(Activity activity, Listener listener) {
        BillingLog.d(evreTor.evreTor_2.elroTia(new byte[]{}, ""),
                evreTor.evreTor_2.elroTia(new byte[]{}, ""));
        billingResponseCode = NOT_STARTED;
        this.mActivity = activity;
        this.listener = listener;
        billingClient = BillingClient.newBuilder(mActivity).enablePendingPurchases().setListener(this).build();
        BillingLog.d(evreTor.evreTor_2.elroTia(new byte[]{}, ""),
                evreTor.evreTor_2.elroTia(new byte[]{}, ""));
        this.startConnection(new Runnable() {
            @Override
            public void run() {
                listener.onConnected();
                BillingLog.d(evreTor.evreTor_2.elroTia(new byte[]{}, ""),
                        evreTor.evreTor_2.elroTia(new byte[]{}, ""));
            }
        });
    }

    /**
     * Only the OK code 0 counts, so NOT_STARTED and every error code give false, and both
     * launchBillingFlow and BillingHelper refuse to proceed.
     */
    boolean isSetupSuccessful() {
        return this.billingResponseCode == 0;
    }

    /**
     * An unknown sku or a null cache entry gives an empty string rather than null; the other
     * getters below follow the same rule, and the micros getter returns 0 instead.
     */
    public String getPrice(String sku) {
        synchronized (skuDetailsMap) {
            if (skuDetailsMap.containsKey(sku)) {
                final SkuDetails details = skuDetailsMap.get(sku);
                if (details != null) {
                    return details.getPrice();
                }
            }
            return "";
        }
    }

    public String getOriginalPrice(String sku) {
        synchronized (skuDetailsMap) {
            if (skuDetailsMap.containsKey(sku)) {
                final SkuDetails details = skuDetailsMap.get(sku);
                if (details != null) {
                    return details.getOriginalPrice();
                }
            }
            return "";
        }
    }

    /**
     * Returns null for a sku that was never queried; reportPurchase uses that null to skip
     * reporting.
     */
    public SkuDetails getSkuDetails(String sku) {
        synchronized (skuDetailsMap) {
            if (skuDetailsMap.containsKey(sku)) {
                return skuDetailsMap.get(sku);
            }
            return null;
        }
    }

    /**
     * Micros are millionths of the currency unit, so 4990000 micros stand for 4.99.
     */
    public long getPriceAmountMicros(String sku) {
        synchronized (skuDetailsMap) {
            if (skuDetailsMap.containsKey(sku)) {
                final SkuDetails details = skuDetailsMap.get(sku);
                if (details != null) {
                    return details.getPriceAmountMicros();
                }
            }
            return 0L;
        }
    }

    public String getPriceCurrencyCode(String sku) {
        synchronized (skuDetailsMap) {
            if (skuDetailsMap.containsKey(sku)) {
                final SkuDetails details = skuDetailsMap.get(sku);
                if (details != null) {
                    return details.getPriceCurrencyCode();
                }
            }
            return "";
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> purchases) {
        // Every result goes to listener.onBillingResponse first, whatever its code. Only an OK
        // code with a non-null list reaches handlePurchase, one call per purchase. A user cancel
        // shows a short toast, and every other code is only logged with its debug message.
        int responseCode = billingResult.getResponseCode();
        listener.onBillingResponse(responseCode);
        if (responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases)
                handlePurchase(purchase);

        } else if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            BillingLog.d(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
            Toast.makeText(mActivity, evreTor.evreTor_2.elroTia(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
        } else {
            BillingLog.d(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "") + responseCode + billingResult.getDebugMessage());
        }
    }

    public boolean purchase(String productId) {
        return purchase(productId, "", "");
    }

    /**
     * Buys only a sku already cached by querySkuDetails; an unknown sku returns false without
     * contacting billing. The cache lock is held while the flow is launched.
     */
    public boolean purchase(String productId, String obfuscatedAccountId, String obfuscatedProfileId) {
        synchronized (skuDetailsMap) {
            if (!skuDetailsMap.containsKey(productId)) return false;
            return launchBillingFlow(skuDetailsMap.get(productId), obfuscatedAccountId, obfuscatedProfileId);
        }
    }

    public boolean launchBillingFlow(SkuDetails details) {
        return launchBillingFlow(details, "", "");
    }

    /**
     * Returns false until setup succeeded. The two ids are sent only as a pair: if either is
     * empty, neither is set. True means only that the launch call returned OK; the purchase itself
     * arrives later in onPurchasesUpdated.
     */
    public boolean launchBillingFlow(SkuDetails details, String obfuscatedAccountId, String obfuscatedProfileId) {
        if (!isSetupSuccessful())
            return false;
        Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "") + obfuscatedAccountId
                + evreTor.evreTor_2.elroTia(new byte[]{}, "") + obfuscatedProfileId);
        final BillingFlowParams params;
        if (TextUtils.isEmpty(obfuscatedAccountId) || TextUtils.isEmpty(obfuscatedProfileId)) {
            params = BillingFlowParams.newBuilder().setSkuDetails(details).build();
        } else {
            params = BillingFlowParams.newBuilder()
                    .setSkuDetails(details)
                    .setObfuscatedAccountId(obfuscatedAccountId)
                    .setObfuscatedProfileId(obfuscatedProfileId).build();
        }
        return billingClient.launchBillingFlow(mActivity, params).getResponseCode() == BillingClient.BillingResponseCode.OK;
    }

    public Context getContext() {
        return mActivity;
    }

    /**
     * The connection is ended and the field cleared only when the client reports ready; a client
     * that is not ready stays in the field.
     */
    public void destroy() {
        BillingLog.d(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));

        if (billingClient != null) {
            if (billingClient.isReady()) {
                billingClient.endConnection();
                billingClient = null;
            }
        }
    }

    /**
     * The query waits for a connection. On an OK result each returned detail replaces the cache
     * entry for its sku. The caller's listener is then called with the raw result whatever its
     * code, so it sees failures too.
     */
    public void querySkuDetails(final String type, final List<String> skuList, final SkuDetailsResponseListener skuDetailsListener) {
        runWhenConnected(new Runnable() {
            @Override
            public void run() {
                final SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                params.setSkusList(skuList).setType(type);
                billingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            if (skuDetailsList != null) {
                                synchronized (skuDetailsMap) {
                                    for (SkuDetails details : skuDetailsList) {
                                        BillingLog.d(evreTor.evreTor_2.elroTia(new byte[]{}, ""),
                                                evreTor.evreTor_2.elroTia(new byte[]{},
                                                        "") + details);
                                        skuDetailsMap.put(details.getSku(), details);
                                    }
                                }
                            }
                        }
                        skuDetailsListener.onSkuDetailsResponse(billingResult, skuDetailsList);
                    }
                });
            }
        });
    }

    public int getBillingResponseCode() {
        return billingResponseCode;
    }

    /**
     * Only purchases in the PURCHASED state go further; others are logged and left alone.
     * Recording, notifying and reporting happen only inside the acknowledge or consume callback,
     * so the listener hears of a purchase only after billing confirmed that step.
     */
    private void handlePurchase(final Purchase purchase) {
        final PurchaseRecord.Entry iapVerDataBean = new PurchaseRecord.Entry();
        iapVerDataBean.uid = BillingContext.userId;
        iapVerDataBean.productId = purchase.getSku();
        BillingLog.d(TAG, String.format(evreTor.evreTor_2.elroTia(new byte[]{}, ""),
                purchase.isAcknowledged(),
                purchase.getPurchaseState(),
                purchase.getOriginalJson()));
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) return;

        // isSubscription uses the cached type, or a sku prefix when no details are cached, so the
        // choice between acknowledge and consume depends on whether details were queried first.
        if (isSubscription(purchase)) {
            final AcknowledgePurchaseParams acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();
            billingClient.acknowledgePurchase(acknowledgePurchaseParams
                    , new AcknowledgePurchaseResponseListener() {
                        @Override
                        public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                            // The callback stops only when the call failed and the purchase was
                            // not acknowledged before; a purchase that was already acknowledged
                            // proceeds even if this call failed.
                            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK
                                    && !purchase.isAcknowledged()) {
                                return;
                            }
                            // 确认请求返回后记录订单并通知监听者
                            acknowledgedPurchases.add(purchase);
                            listener.onPurchase(purchase);
                            BillingLog.v(evreTor.evreTor_2.elroTia(new byte[]{}, ""),
                                    evreTor.evreTor_2.elroTia(new byte[]{}, "") + purchase.getOriginalJson());

                            // Revenue is reported for a subscription only when the purchase
                            // carries a non-empty order id.
                            if (purchase != null) {
                                String orderId = purchase.getOrderId();
                                if (!android.text.TextUtils.isEmpty(orderId)) {
                                    reportPurchase(purchase, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                                }
                            }

                        }
                    });
        } else {
            final ConsumeParams consumeParams =
                    ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();

            billingClient.consumeAsync(consumeParams, new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(BillingResult billingResult, String outToken) {
                    // A failed consume is dropped without any signal: the purchase is neither
                    // recorded nor passed to the listener.
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        // 处理我们的商品被成功消耗了这件事
                        acknowledgedPurchases.add(purchase);
                        listener.onPurchase(purchase);
                        BillingLog.v(evreTor.evreTor_2.elroTia(new byte[]{}, ""),
                                evreTor.evreTor_2.elroTia(new byte[]{}, "") + purchase.getOriginalJson());
                        reportPurchase(purchase, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                    }
                }
            });
        }
        // This log runs right after the asynchronous acknowledge or consume has started, before
        // its callback.
        BillingLog.d(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "")
                + purchase + evreTor.evreTor_2.elroTia(new byte[]{}, "")
                + purchase.getSignature()
                + purchase.isAutoRenewing());
    }

    /**
     * Prefers the type from the cached details; without them the sku's prefix decides. The lock
     * keeps the containsKey check and the following get on the same map state.
     */
    public boolean isSubscription(Purchase purchase) {
        synchronized (skuDetailsMap) {
            if (skuDetailsMap.containsKey(purchase.getSku()))
                return TextUtils.equals(skuDetailsMap.get(purchase.getSku()).getType(), evreTor.evreTor_2.elroTia(new byte[]{}, ""));
            else
                // 没有缓存商品详情时按 product id 前缀判断
                return purchase.getSku().startsWith(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
        }
    }

    /**
     * Same rule as the Purchase overload, keyed directly by the sku string.
     */
    public boolean isSubscription(String sku) {
        synchronized (skuDetailsMap) {
            if (skuDetailsMap.containsKey(sku))
                return TextUtils.equals(skuDetailsMap.get(sku).getType(), evreTor.evreTor_2.elroTia(new byte[]{}, ""));
            else
                // 没有缓存商品详情时按 product id 前缀判断
                return sku.startsWith(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
        }
    }

    /**
     * True only for purchases added after a successful acknowledge or consume since the last query
     * replay cleared the set.
     */
    public boolean isAcknowledged(Purchase purchase) {
        return acknowledgedPurchases.contains(purchase);
    }

    /**
     * A failed result, or one that arrives after destroy cleared the client, is only logged. An OK
     * result empties acknowledgedPurchases and replays its list through onPurchasesUpdated with a
     * built OK result. The listener then gets onBillingResponse(OK), and each purchase goes
     * through acknowledge or consume again.
     */
    private void handleQueryResult(final Purchase.PurchasesResult result) {
        if (billingClient == null || result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            BillingLog.d(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "") + result.getResponseCode()
                    + evreTor.evreTor_2.elroTia(new byte[]{}, ""));
        } else {
            BillingLog.d(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
            acknowledgedPurchases.clear();
            onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
                    , result.getPurchasesList());
        }
    }

    /**
     * Checks a feature named by a constant string. Any code other than OK gives false and is
     * logged.
     */
    public boolean isFeatureSupported() {
        BillingResult billingResult = billingClient.isFeatureSupported(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            BillingLog.d(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "") + billingResult.getResponseCode());
        }
        return billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK;
    }

    /**
     * Runs after connecting, and queryPurchases returns its result directly, so both lookups and
     * the timing logs happen inside this one runnable. When the feature check passes and the
     * second query is OK, its purchases are appended to the first result's list, so one result
     * goes to handleQueryResult. Otherwise only the first result is used.
     */
    public void restorePurchases() {
        runWhenConnected(new Runnable() {
            @Override
            public void run() {

                final long s = System.currentTimeMillis();
                final Purchase.PurchasesResult inApp = billingClient.queryPurchases(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                BillingLog.v(evreTor.evreTor_2.elroTia(new byte[]{}, ""),
                        evreTor.evreTor_2.elroTia(new byte[]{}, "") + (System.currentTimeMillis() - s)
                                + evreTor.evreTor_2.elroTia(new byte[]{}, ""));

                if (isFeatureSupported()) {
                    final Purchase.PurchasesResult subs = billingClient.queryPurchases(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                    BillingLog.v(evreTor.evreTor_2.elroTia(new byte[]{}, ""),
                            evreTor.evreTor_2.elroTia(new byte[]{}, "") + (System.currentTimeMillis() - s)
                                    + evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                    BillingLog.v(evreTor.evreTor_2.elroTia(new byte[]{}, ""),
                            evreTor.evreTor_2.elroTia(new byte[]{}, "")
                                    + subs.getResponseCode() + evreTor.evreTor_2.elroTia(new byte[]{}, "") + subs.getPurchasesList().size());
                    if (subs.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        inApp.getPurchasesList().addAll(subs.getPurchasesList());
                    } else {
                        BillingLog.e(evreTor.evreTor_2.elroTia(new byte[]{}, ""),
                                evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                    }
                } else {
                    if (inApp.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        BillingLog.v(evreTor.evreTor_2.elroTia(new byte[]{}, ""),
                                evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                    } else {
                        BillingLog.d(evreTor.evreTor_2.elroTia(new byte[]{}, ""),
                                evreTor.evreTor_2.elroTia(new byte[]{}, "") + inApp.getResponseCode());
                    }
                }
                // handleQueryResult checks only the first result's code, so a failed first query
                // also discards any purchases appended to it.
                handleQueryResult(inApp);
            }
        });
    }

    /**
     * Skips the query when the type equals the constant that needs the feature and the feature is
     * unsupported. Each history record is rebuilt as a Purchase from its JSON and signature, then
     * passed on as one OK result. Any exception along the way is printed and dropped.
     */
    public void queryPurchaseHistory(final String type) {
        runWhenConnected(new Runnable() {
            @Override
            public void run() {
                if (type.equals(evreTor.evreTor_2.elroTia(new byte[]{}, "")) && !isFeatureSupported())
                    return;

                billingClient.queryPurchaseHistoryAsync(type, new PurchaseHistoryResponseListener() {
                    @Override
                    public void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> purchasesList) {
                        try {
                            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                final List<Purchase> purchases = new ArrayList<>();
                                for (PurchaseHistoryRecord record : purchasesList) {
                                    purchases.add(new Purchase(record.getOriginalJson(), record.getSignature()));
                                }
                                final Purchase.PurchasesResult result = new Purchase.PurchasesResult(billingResult, purchases);

                                BillingLog.d(evreTor.evreTor_2.elroTia(new byte[]{}, ""),
                                        evreTor.evreTor_2.elroTia(new byte[]{}, "")
                                                + billingResult
                                                + evreTor.evreTor_2.elroTia(new byte[]{}, "")
                                                + result.getPurchasesList());

                                handleQueryResult(result);
                            } else {
                                Log.d(evreTor.evreTor_2.elroTia(new byte[]{}, ""), String.format(
                                        evreTor.evreTor_2.elroTia(new byte[]{}, ""), billingResult.getResponseCode(), billingResult.getDebugMessage()));

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
            }
        });
    }


    /**
     * Every setup code is stored in billingResponseCode, whether it succeeded or not. connected
     * becomes true and onConnected runs only for OK. A disconnect only clears connected, and the
     * next runWhenConnected starts a new connection.
     */
    public void startConnection(final Runnable onConnected) {
        // 尝试连接至 google play
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                int responseCode = billingResult.getResponseCode();
                BillingLog.d(evreTor.evreTor_2.elroTia(new byte[]{}, ""),
                        evreTor.evreTor_2.elroTia(new byte[]{}, "") + responseCode);

                billingResponseCode = responseCode;
                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    connected = true;
                    if (onConnected != null) onConnected.run();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // 尝试在下一次API调用前重连
                connected = false;
            }
        });
    }

    /**
     * Runs the task at once when connected. Otherwise the task becomes the success callback of a
     * new connection attempt, so it runs only if that setup returns OK and is lost if setup fails.
     */
    private void runWhenConnected(Runnable r) {

        if (connected) r.run();
        else {
            this.startConnection(r);
        }
    }


    /**
     * Callbacks to the owner: every purchase result code, each purchase confirmed by acknowledge
     * or consume, a successful first setup, and the outcome of consume.
     */
    public interface Listener {
        void onBillingResponse(int responseCode);

        void onPurchase(Purchase purchase);

        void onConnected();

        void onConsumed(String token, int response);
    }

    public interface ResponseCodeListener {
        void onResponseCode(int responseCode);
    }


    /**
     * A token already handed to consume is ignored, even after its earlier call finished. The
     * token and response code go to listener.onConsumed whatever the outcome, and developerPayLoad
     * is not sent.
     */
    public void consume(final String token, final String developerPayLoad) {
        if (consumingTokens == null) consumingTokens = new HashSet<>();
        else if (consumingTokens.contains(token)) {
            BillingLog.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
            return;
        }

        consumingTokens.add(token);
        ConsumeResponseListener consumeListener = new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult billingResult, final String purchaseToken) {
                listener.onConsumed(purchaseToken, billingResult.getResponseCode());

            }
        };

        runWhenConnected(new Runnable() {
            @Override
            public void run() {
                final ConsumeParams.Builder params = ConsumeParams.newBuilder();
                params.setPurchaseToken(token);
                billingClient.consumeAsync(params.build(), consumeListener);
            }
        });
    }

    /**
     * Price and currency come from the cached details, so nothing is reported for a sku without
     * them. The event name is one constant when eventName matches another, and a default constant
     * otherwise. Price is micros divided by 1000000.0, so 4990000 micros give 4.99.
     */
    private void reportPurchase(Purchase purchase, String eventName) {
        if (purchase == null) {
            return;
        }
        SkuDetails skuDetails = getSkuDetails(purchase.getSku());
        if (skuDetails == null) {
            return;
        }

        String defaultEventName = evreTor.evreTor_2.elroTia(new byte[]{}, "");
        String reportEventName = TextUtils.equals(eventName,
                evreTor.evreTor_2.elroTia(new byte[]{}, ""))
                ? evreTor.evreTor_2.elroTia(new byte[]{}, "") : defaultEventName;

        double price = skuDetails.getPriceAmountMicros() / 1000000.0;
        String currency = skuDetails.getPriceCurrencyCode();
        String orderId = purchase.getOrderId();

        // Each of the two reports has its own try, so a failure in the first does not stop the
        // second.
        try {
            com.appsflyer.AttributionHelper.trackRevenue(reportEventName, price, currency, orderId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The second report is a static method looked up by name through reflection, taking a
            // Context and two strings. Any lookup or invocation failure is printed and ignored.
            // The last argument joins the display price, currency code and micros with constant
            // separators.
            Class<?> reporterClass = Class.forName(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
            Method reportMethod = reporterClass.getMethod(evreTor.evreTor_2.elroTia(new byte[]{}, ""),
                    Context.class, String.class, String.class);
            reportMethod.invoke((Object) null, BillingContext.activity.getApplicationContext(), reportEventName,
                    skuDetails.getPrice()
                            + evreTor.evreTor_2.elroTia(new byte[]{}, "")
                            + currency
                            + evreTor.evreTor_2.elroTia(new byte[]{}, "")
                            + skuDetails.getPriceAmountMicros());

        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
