/*
 * Static slots for the activity, result callback and user id shared by billing code.
 */
package LorsaTor;

import android.app.Activity;

public class BillingContext {
    public static Activity activity;
    public static PurchaseListener listener;
    public static String userId;
}
