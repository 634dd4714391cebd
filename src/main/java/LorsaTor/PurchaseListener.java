/*
 * Callbacks that GoogleBilling.init stores in BillingContext to report orders, purchase results,
 * response codes and config updates.
 */
package LorsaTor;

public interface PurchaseListener {
    void onOrderResponse(String orderJson);

    void onPurchaseResult(String originalJson, String signature);

    void onStatusChanged(int responseCode);

    void onConfigUpdated();
}
