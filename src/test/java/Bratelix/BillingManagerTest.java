/*
 * Drives BillingManager against PlayStore. onCreate connects only once pending work runs. A
 * purchase the store is primed to complete is still not owned after launchBillingFlow, because the
 * launch needs a server order item that the test never supplies.
 */
package Bratelix;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import LorsaTor.PlayStore;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The domestic billing channel: its start joins Play, and a launch goes to Play only through a server order. */
@RunWith(RobolectricTestRunner.class)
public class BillingManagerTest {
    private static final String SUB = "vip.month";

    /**
     * Running reset both before and after each test keeps PlayStore's static products and
     * purchases from carrying over between tests.
     */
    @Before
    @After
    public void reset() throws Exception {
        PlayStore.reset();
    }

    @Test
    public void startJoinsPlayAndALaunchWaitsForTheServerOrder() throws Exception {
        PlayStore.product(SUB, "$4.99");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BillingClient store = PlayStore.store(activity);

        BillingManager.getInstance().onCreate(activity);
        // Init success appears only after PlayStore.idle() runs the pending connection work.
        assertFalse(BillingManager.getInstance().isBillingInitSuccess());
        PlayStore.idle();
        assertTrue(BillingManager.getInstance().isBillingInitSuccess());

        // Play lists the product and would sell it, but the server has given no order item for it
        LorsaTor.GoogleBilling.querySkus(new String[]{SUB}, null);
        PlayStore.idle();
        Purchase paid = PlayStore.purchase(SUB, true);
        // Primes the next launch to finish with this paid purchase, so the false owns() check
        // below can only come from the launch never reaching Play.
        BillingClient.testCompleteNextLaunchWith(paid);
        BillingManager.getInstance().launchBillingFlow(SUB);
        PlayStore.idle();
        assertFalse(PlayStore.owns(store, paid));
    }
}
