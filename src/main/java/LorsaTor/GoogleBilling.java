/*
 * Static entry point for in-app billing that forwards almost every call to the BillingHelper
 * singleton. init must run first: it stores the activity and listener in BillingContext,
 * initialises BillingHelper and logs an analytics event. The other methods are thin pass-throughs
 * for SKU queries, prices and purchases. purchase depends on BillingContext.activity set by init
 * to reach the UI thread.
 */
package LorsaTor;

import MelreRo.AnalyticsTracker;

import android.app.Activity;
import android.util.Log;

import androidx.collection.ArrayMap;

public class GoogleBilling {

    /**
     * Tag for the one log line this class writes directly, in isSubscription.
     */
    private static String TAG = evreTor.evreTor_2.elroTia(new byte[]{}, "");

    /**
     * Order matters: the debug flag and BillingContext are set before BillingHelper.init, so the
     * helper can already log and reach the activity and listener.
     */
    public static void init(Activity activity, PurchaseListener myInspectorInterface) {
        BillingLog.setDebug(BillingDebug.isDebug(activity));
        BillingContext.activity = activity;
        BillingContext.listener = myInspectorInterface;
        BillingHelper.getInstance().init(activity);
        // Two fixed key/value pairs sent with the analytics event on every init.
        ArrayMap<String, Object> param = new ArrayMap<String, Object>() {{
            put(evreTor.evreTor_2.elroTia(new byte[]{}, ""),
                    evreTor.evreTor_2.elroTia(new byte[]{}, ""));
            put(evreTor.evreTor_2.elroTia(new byte[]{}, ""),
                    evreTor.evreTor_2.elroTia(new byte[]{}, ""));
        }};
        AnalyticsTracker.logMap(evreTor.evreTor_2.elroTia(new byte[]{}, ""), param);
    }

    public static void onResume(final Activity activity) {
        BillingHelper.getInstance().onResume(activity);
    }

    public static void onDestroy(final Activity activity) {
        BillingHelper.getInstance().onDestroy(activity);
    }

    public static void setUserId(String pub) {
        BillingContext.userId = pub;
    }

    public static boolean isBillingInitSuccess() {
        return BillingHelper.getInstance().isBillingInitSuccess();
    }

    public static void querySkus(String[] subs, String[] inapps) {
        BillingHelper.getInstance().querySkus(subs, inapps);
    }

    public static void queryPurchaseHistory() {
        BillingHelper.getInstance().queryPurchaseHistory();
    }

    /**
     * Purchase with empty mainSku and type strings, left to BillingHelper to interpret.
     */
    public static void launchBillingFlow(final String sku) {
        purchase(sku, "", "");
    }

    /**
     * Posts to the UI thread of the activity stored by init, so a call before init fails on the
     * null BillingContext.activity.
     */
    public static void purchase(final String sku, final String mainSku, final String type) {
        BillingContext.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                BillingHelper.getInstance().purchase(sku, mainSku, type);
            }
        });
    }

    public static String getPrice(String sku) {
        return BillingHelper.getInstance().getPrice(sku);
    }

    public static String getOriginalPrice(String sku) {
        return BillingHelper.getInstance().getOriginalPrice(sku);
    }

    public static boolean isSubscription(String sku) {
        boolean flag = BillingHelper.getInstance().isSubscription(sku);
        // Uses Log.v directly, so this line ignores the BillingLog debug flag.
        Log.v(TAG, sku+evreTor.evreTor_2.elroTia(new byte[]{}, "")+flag);
        return flag;
    }

    public static long getPriceAmountMicros(String sku) {
        return BillingHelper.getInstance().getPriceAmountMicros(sku);
    }

    public static String getPriceCurrencyCode(String sku) {
        return BillingHelper.getInstance().getPriceCurrencyCode(sku);
    }

}
