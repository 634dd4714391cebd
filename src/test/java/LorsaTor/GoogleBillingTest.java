/*
 * Checks GoogleBilling against the Play Billing client through a PurchaseListener that records
 * every report. For each report, hear looks up the purchase token in the store and notes whether
 * the purchase was still unacknowledged when the manager heard it. setUp and tearDown reset
 * PlayStore, so products, purchases and the client singleton do not carry over between tests. The
 * first test restores a mixed history and expects only paid, still-owned purchases to be reported.
 * The second walks a launch through its guards (not connected, product never queried) before a
 * cancelled and then a completed purchase.
 */
package LorsaTor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Play client (LorsaTor) as the billing managers use it: the purchase checks before a manager hears of a purchase. */
@RunWith(RobolectricTestRunner.class)
public class GoogleBillingTest {
    private static final String SUB = "vip.month";
    private static final String ITEM = "gems.100";
    /**
     * Queried as a subscription but consumed before the restore, so it stays in the history
     * without being owned.
     */
    private static final String GONE = "vip.year";

    private Activity activity;
    private BillingClient store;
    /** What a billing manager hears from the Play client. */
    private final List<String> reports = new ArrayList<>();
    /**
     * Response codes from onStatusChanged, in arrival order; the launch test reads them by index.
     */
    private final List<Integer> codes = new ArrayList<>();
    /**
     * Both tests expect this to stay empty, which shows that each purchase is acknowledged in the
     * store before the manager hears of it.
     */
    private final List<String> unacknowledgedWhenHeard = new ArrayList<>();

    private final PurchaseListener manager = new PurchaseListener() {
        @Override
        public void onOrderResponse(String orderJson) {
            hear(orderJson);
        }

        @Override
        public void onPurchaseResult(String originalJson, String signature) {
            hear(originalJson + " " + signature);
        }

        @Override
        public void onStatusChanged(int responseCode) {
            codes.add(responseCode);
        }

        @Override
        public void onConfigUpdated() {
        }
    };

    /**
     * The report's first space-separated part is the purchase JSON (onPurchaseResult appends the
     * signature after a space), so its purchaseToken can be read and looked up. A malformed report
     * fails the test as an AssertionError instead of being ignored.
     */
    private void hear(String report) {
        reports.add(report);
        try {
            String token = new JSONObject(report.split(" ")[0]).getString("purchaseToken");
            if (!PlayStore.acknowledged(store, token)) {
                unacknowledgedWhenHeard.add(report);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Matches on the order id as a substring, so a purchase is found whichever listener method
     * reported it.
     */
    private boolean heard(Purchase purchase) {
        for (String report : reports) {
            if (report.contains(purchase.getOrderId())) {
                return true;
            }
        }
        return false;
    }

    @Before
    public void setUp() throws Exception {
        // Reset comes first, so no store contents or client state from an earlier test reach this
        // one.
        PlayStore.reset();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A separate connected client, used only to inspect what the store holds.
        store = PlayStore.store(activity);
    }

    @After
    public void tearDown() throws Exception {
        PlayStore.reset();
    }

    @Test
    public void restoredPurchasesReachTheManagerOnlyWhenPaidAndAcknowledged() throws Exception {
        PlayStore.product(SUB, "$4.99");
        PlayStore.product(ITEM, "$0.99");
        Purchase sub = PlayStore.purchase(SUB, true);
        Purchase pending = PlayStore.purchase(SUB, false);
        Purchase item = PlayStore.purchase(ITEM, true);
        Purchase gone = PlayStore.purchase(GONE, true);
        for (Purchase purchase : Arrays.asList(sub, pending, item, gone)) {
            BillingClient.testAddPurchase("", purchase);
        }
        // consumed elsewhere: still in the history, no longer owned, so Play refuses to acknowledge it
        store.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(gone.getPurchaseToken()).build(), (r, t) -> { });

        // Each asynchronous step is followed by idle, so its callbacks run on the main looper
        // before the next call is made.
        GoogleBilling.init(activity, manager);
        PlayStore.idle();
        GoogleBilling.querySkus(new String[]{SUB, GONE}, new String[]{ITEM});
        PlayStore.idle();
        GoogleBilling.queryPurchaseHistory();
        PlayStore.idle();

        // both history queries carry the hidden type "" (BillingHelper.queryPurchaseHistory), so a restored purchase is heard twice
        assertTrue(reports.contains(sub.getOriginalJson() + " " + sub.getSignature()));
        assertTrue(heard(item));
        // Every report of the item, however many arrive, must contain the app's package name.
        for (String report : reports) {
            if (report.contains(item.getOrderId())) {
                assertTrue(report.contains(activity.getPackageName()));
            }
        }
        assertFalse(heard(pending));
        assertFalse(heard(gone));
        // The pending purchase is neither reported nor acknowledged.
        assertFalse(PlayStore.acknowledged(store, pending.getPurchaseToken()));
        assertEquals(new ArrayList<String>(), unacknowledgedWhenHeard);
    }

    @Test
    public void launchReachesPlayOnlyOnceReadyAndForAListedProduct() throws Exception {
        PlayStore.product(SUB, "$4.99");
        PlayStore.product(ITEM, "$0.99");
        Purchase sub = PlayStore.purchase(SUB, true);
        // The next launch completes with sub, so any launch that reaches Play leaves sub owned.
        BillingClient.testCompleteNextLaunchWith(sub);

        GoogleBilling.init(activity, manager);
        GoogleBilling.launchBillingFlow(SUB); // before Play has connected
        PlayStore.idle();
        GoogleBilling.launchBillingFlow(SUB); // connected, but the product was never asked for
        PlayStore.idle();
        // Neither early launch produced a status code or a purchase.
        assertEquals(new ArrayList<Integer>(), codes);
        assertFalse(PlayStore.owns(store, sub));

        GoogleBilling.querySkus(new String[]{SUB, ITEM}, null);
        PlayStore.idle();
        GoogleBilling.launchBillingFlow(ITEM); // the buyer cancels
        PlayStore.idle();
        assertEquals(Arrays.asList(BillingClient.BillingResponseCode.USER_CANCELED), codes);
        assertTrue(reports.isEmpty());

        GoogleBilling.launchBillingFlow(SUB);
        PlayStore.idle();
        // Index 1, because index 0 holds the earlier cancellation.
        assertEquals(BillingClient.BillingResponseCode.OK, (int) codes.get(1));
        assertEquals(Arrays.asList(sub.getOriginalJson() + " " + sub.getSignature()), reports);
        assertTrue(unacknowledgedWhenHeard.isEmpty());
    }
}
