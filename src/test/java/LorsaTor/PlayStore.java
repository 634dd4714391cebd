/*
 * Static helpers shared by the billing tests. product and purchase build the JSON that
 * BillingClient's test hooks accept. store connects a separate client whose queries show what the
 * store holds. reset empties the store and puts the BillingHelper singleton's fields back by
 * reflection. Billing callbacks run on the main looper, so callers run idle after each
 * asynchronous step.
 */
package LorsaTor;

import android.content.Context;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.lang.reflect.Field;
import java.util.Set;

import org.json.JSONObject;
import org.robolectric.Shadows;

/**
 * Test support for the billing tests: products and purchases put into the Play Billing stand-in through its own test
 * calls, a view of what the store holds, and the Play client's singleton put back to its first state.
 */
public final class PlayStore {
    private PlayStore() {
    }

    /**
     * Runs every task queued on the main looper, so callbacks posted there have finished before
     * the next assertion.
     */
    public static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** A product the store lists. It carries no type: the program queries products under its hidden type "". */
    public static void product(String sku, String price) throws Exception {
        BillingClient.testRegisterProduct(new SkuDetails(new JSONObject().put("productId", sku).put("price", price)
                .put("price_currency_code", "USD").put("price_amount_micros", 1990000L).toString()));
    }

    /** A purchase of sku, not acknowledged yet: paid, or pending (the library's JSON state 4). */
    public static Purchase purchase(String sku, boolean paid) throws Exception {
        // Order id, token and signature all end in sku + paid, for example "token.vip.monthtrue"
        // for a paid vip.month. A paid and a pending purchase of the same sku therefore get
        // different tokens, while two calls with the same arguments give the same token.
        return new Purchase(new JSONObject().put("productId", sku).put("orderId", "GPA." + sku + paid)
                .put("purchaseToken", "token." + sku + paid).put("purchaseState", paid ? 0 : 4)
                .put("acknowledged", false).toString(), "signature." + sku + paid);
    }

    /** A connected client of the stand-in, used only to look at what the store holds. */
    public static BillingClient store(Context context) {
        // The update listener does nothing, because this client only inspects the store.
        BillingClient store = BillingClient.newBuilder(context).enablePendingPurchases()
                .setListener((result, purchases) -> { }).build();
        store.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
        // Idling lets the connection finish before the client is returned and queried.
        idle();
        return store;
    }

    /** Whether the store holds this purchase (same token) as bought and acknowledged. */
    public static boolean acknowledged(BillingClient store, String purchaseToken) {
        // The first purchase with a matching token decides the answer; a token that is not held at
        // all, for example one consumed away, gives false.
        for (Purchase owned : store.queryPurchases("").getPurchasesList()) {
            if (owned.getPurchaseToken().equals(purchaseToken)) {
                return owned.isAcknowledged();
            }
        }
        return false;
    }

    /** Whether the store holds this purchase at all (bought through a launch, or added by the test). */
    public static boolean owns(BillingClient store, Purchase purchase) {
        for (Purchase owned : store.queryPurchases("").getPurchasesList()) {
            if (owned.getPurchaseToken().equals(purchase.getPurchaseToken())) {
                return true;
            }
        }
        return false;
    }

    /** Empties the store and puts the Play client's singleton (BillingHelper) back as before any start. */
    public static void reset() throws Exception {
        BillingClient.testReset();
        // onDestroy(null) ends GoogleBilling's use of the client first. After that, the ready
        // flags are set to true and the product-id sets are cleared by reflection.
        GoogleBilling.onDestroy(null);
        BillingHelper play = BillingHelper.getInstance();
        for (String name : new String[]{"subsReady", "inappReady"}) {
            field(name).setBoolean(play, true);
        }
        for (String name : new String[]{"subSkus", "inappSkus"}) {
            ((Set<?>) field(name).get(play)).clear();
        }
    }

    /**
     * getDeclaredField finds only fields declared on BillingHelper itself; setAccessible lets
     * reset write them whatever their access modifier.
     */
    private static Field field(String name) throws Exception {
        Field field = BillingHelper.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
