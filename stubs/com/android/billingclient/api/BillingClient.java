// Stand-in for Google Play Billing Library 3.x: the client. It answers unpaid: setup succeeds, product queries find only
// products a test registered (none by default), a launched purchase ends as canceled, and no purchase or history exists
// unless a test added one. Answers of the asynchronous calls come on the main looper, as from the library.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BillingClient {

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    private static final class Owned {
        final String skuType;
        Purchase purchase;

        Owned(String skuType, Purchase purchase) {
            this.skuType = skuType;
            this.purchase = purchase;
        }
    }

    // What the "store" holds. Only a test's own calls below fill it.
    private static final Object LOCK = new Object();
    private static final List<SkuDetails> products = new ArrayList<>();
    private static final List<Owned> owned = new ArrayList<>();
    private static final List<Owned> history = new ArrayList<>();
    private static Purchase nextLaunchPurchase;

    /** Test only: makes a product known to product queries of its type (SkuDetails.getType()). */
    public static void testRegisterProduct(SkuDetails details) {
        synchronized (LOCK) {
            products.add(details);
        }
    }

    /** Test only: adds a purchase of the given product type to the owned purchases and to the purchase history. */
    public static void testAddPurchase(String skuType, Purchase purchase) {
        synchronized (LOCK) {
            owned.add(new Owned(skuType, purchase));
            history.add(new Owned(skuType, purchase));
        }
    }

    /** Test only: the next launch of this purchase's product ends with this purchase instead of being canceled. */
    public static void testCompleteNextLaunchWith(Purchase purchase) {
        synchronized (LOCK) {
            nextLaunchPurchase = purchase;
        }
    }

    /** Test only: forgets every product and purchase a test added. */
    public static void testReset() {
        synchronized (LOCK) {
            products.clear();
            owned.clear();
            history.clear();
            nextLaunchPurchase = null;
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.purchasesUpdatedListener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private boolean pendingPurchasesEnabled;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder enablePendingPurchases() {
            pendingPurchasesEnabled = true;
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (!pendingPurchasesEnabled) {
                throw new IllegalArgumentException("Support for pending purchases must be enabled.");
            }
            return new BillingClient(listener);
        }
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    /**
     * onBillingServiceDisconnected is never called here, while the library calls it when the Play
     * Store service drops the connection.
     */
    public void startConnection(final BillingClientStateListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                ready = true;
                listener.onBillingSetupFinished(result(BillingResponseCode.OK));
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void endConnection() {
        ready = false;
    }

    /**
     * Any feature passes once connected, while the library answers FEATURE_NOT_SUPPORTED for a
     * feature the device's Play Store lacks.
     */
    public BillingResult isFeatureSupported(String feature) {
        return result(ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED);
    }

    public void querySkuDetailsAsync(final SkuDetailsParams params, final SkuDetailsResponseListener listener) {
        final boolean connected = ready;
        final List<SkuDetails> found = new ArrayList<>();
        synchronized (LOCK) {
            for (SkuDetails details : products) {
                if (TextUtils.equals(details.getType(), params.getSkuType())
                        && params.getSkusList() != null && params.getSkusList().contains(details.getSku())) {
                    found.add(details);
                }
            }
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!connected) {
                    listener.onSkuDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED), null);
                } else {
                    listener.onSkuDetailsResponse(result(BillingResponseCode.OK), found);
                }
            }
        });
    }

    /**
     * The activity is never used and no purchase screen opens, unlike the library, which shows
     * Google Play's purchase flow; the outcome reaches the app only through the purchases
     * listener.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED);
        }
        if (params.getSku() == null) {
            return result(BillingResponseCode.DEVELOPER_ERROR);
        }
        Purchase completed = null;
        synchronized (LOCK) {
            // A prepared purchase for another product stays set for a later launch, and only a
            // matching launch uses it up, while the library ends each launch with the user's own
            // choice.
            if (nextLaunchPurchase != null && TextUtils.equals(nextLaunchPurchase.getSku(), params.getSku())) {
                completed = nextLaunchPurchase;
                nextLaunchPurchase = null;
                owned.add(new Owned(params.getSkuType(), completed));
                history.add(new Owned(params.getSkuType(), completed));
            }
        }
        final List<Purchase> purchases = new ArrayList<>();
        if (completed != null) {
            purchases.add(completed);
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (purchases.isEmpty()) {
                    purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null);
                } else {
                    purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.OK), purchases);
                }
            }
        });
        return result(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(final AcknowledgePurchaseParams params, final AcknowledgePurchaseResponseListener listener) {
        int code = BillingResponseCode.SERVICE_DISCONNECTED;
        if (ready) {
            code = BillingResponseCode.ITEM_NOT_OWNED;
            synchronized (LOCK) {
                for (Owned o : owned) {
                    if (TextUtils.equals(o.purchase.getPurchaseToken(), params.getPurchaseToken())) {
                        o.purchase = acknowledged(o.purchase);
                        code = BillingResponseCode.OK;
                    }
                }
            }
        }
        final int answer = code;
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAcknowledgePurchaseResponse(result(answer));
            }
        });
    }

    private static Purchase acknowledged(Purchase purchase) {
        try {
            JSONObject json = new JSONObject(purchase.getOriginalJson());
            json.put("acknowledged", true);
            return new Purchase(json.toString(), purchase.getSignature());
        } catch (JSONException e) {
            return purchase;
        }
    }

    public void consumeAsync(final ConsumeParams params, final ConsumeResponseListener listener) {
        int code = BillingResponseCode.SERVICE_DISCONNECTED;
        if (ready) {
            code = BillingResponseCode.ITEM_NOT_OWNED;
            synchronized (LOCK) {
                Iterator<Owned> iterator = owned.iterator();
                while (iterator.hasNext()) {
                    if (TextUtils.equals(iterator.next().purchase.getPurchaseToken(), params.getPurchaseToken())) {
                        iterator.remove();
                        code = BillingResponseCode.OK;
                    }
                }
            }
        }
        final int answer = code;
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onConsumeResponse(result(answer), params.getPurchaseToken());
            }
        });
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        List<Purchase> purchases = new ArrayList<>();
        if (!ready) {
            return new Purchase.PurchasesResult(result(BillingResponseCode.SERVICE_DISCONNECTED), purchases);
        }
        synchronized (LOCK) {
            for (Owned o : owned) {
                if (TextUtils.equals(o.skuType, skuType)) {
                    purchases.add(o.purchase);
                }
            }
        }
        return new Purchase.PurchasesResult(result(BillingResponseCode.OK), purchases);
    }

    public void queryPurchaseHistoryAsync(final String skuType, final PurchaseHistoryResponseListener listener) {
        final boolean connected = ready;
        final List<PurchaseHistoryRecord> records = new ArrayList<>();
        synchronized (LOCK) {
            for (Owned o : history) {
                if (TextUtils.equals(o.skuType, skuType)) {
                    try {
                        records.add(new PurchaseHistoryRecord(o.purchase.getOriginalJson(), o.purchase.getSignature()));
                    } catch (JSONException e) {
                        // a purchase always holds valid JSON
                    }
                }
            }
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!connected) {
                    listener.onPurchaseHistoryResponse(result(BillingResponseCode.SERVICE_DISCONNECTED), null);
                } else {
                    listener.onPurchaseHistoryResponse(result(BillingResponseCode.OK), records);
                }
            }
        });
    }
}
