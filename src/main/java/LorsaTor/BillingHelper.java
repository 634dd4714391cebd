/*
 * Singleton that builds a BillingClientWrapper in init and turns its callbacks into calls on
 * BillingContext.listener. querySkus marks the subscription or in-app group as not ready and
 * queries its details; when both groups are ready again, the listener gets onConfigUpdated.
 * Purchases are routed by the sku set that holds them: acknowledged in-app items become an order
 * JSON, and subscriptions are passed on with their signature. init must run before the price and
 * purchase methods, which use the wrapper without a null check.
 */
package LorsaTor;

import MelreRo.AnalyticsTracker;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import androidx.collection.ArraySet;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

class BillingHelper implements BillingClientWrapper.Listener {

	private static String TAG = evreTor.evreTor_2.elroTia(new byte[]{}, "");

	// Lazily created single instance
	private static final class SingletonHolder {
		static final BillingHelper INSTANCE = new BillingHelper();
	}

	private BillingClientWrapper billingClient;

	/**
	 * Both groups start ready, so a connection before any querySkus requests nothing. querySkus
	 * clears a flag, and only a successful query for that group sets it again.
	 */
	private boolean subsReady = true;
	private boolean inappReady = true;
	/**
	 * Skus requested so far for each group. They are never removed, and onConnected sends them
	 * again for a group that is still not ready.
	 */
	private Set<String> subSkus = new ArraySet<>();
	private Set<String> inappSkus = new ArraySet<>();

	public static BillingHelper getInstance() {
		return BillingHelper.SingletonHolder.INSTANCE;
	}

	private BillingHelper() {
	}

	public void init(Activity activity) {
		billingClient = new BillingClientWrapper(activity, this);
	}

	public void onDestroy(Activity activity) {
		if (null != billingClient) {
			billingClient.destroy();
			billingClient = null;
		}
	}

	public void onResume(Activity activity) {
	}

	@Override
	public void onConnected() {
		// Re-queries only the groups whose last query has not succeeded, since a ready group
		// passes null and is skipped. Example: if querySkus ran before setup finished,
		// querySkuDetails returned early and subsReady stayed false, so this call sends the stored
		// subscription skus again.
		querySkus(subsReady ? null : subSkus.toArray(new String[0]), inappReady ? null : inappSkus.toArray(new String[0]));
	}

	public boolean isBillingInitSuccess() {
		// True only when setup returned OK and both groups have received a successful details
		// response.
		if (null != billingClient && billingClient.isSetupSuccessful() && subsReady && inappReady) {
			return true;
		}
		return false;
	}

	public String getPrice(String sku) {
		return billingClient.getPrice(sku);
	}

	public String getOriginalPrice(String sku) {
		return billingClient.getOriginalPrice(sku);
	}

	public boolean isSubscription(String sku) {
		if (null != billingClient) {
			return billingClient.isSubscription(sku);
		}
		return false;
	}

	public long getPriceAmountMicros(String sku) {
		return billingClient.getPriceAmountMicros(sku);
	}

	public String getPriceCurrencyCode(String sku) {
		return billingClient.getPriceCurrencyCode(sku);
	}

	public boolean purchase(String sku) {
		return billingClient.purchase(sku);
	}

	public boolean purchase(String sku, String mainSku, String type) {
		return billingClient.purchase(sku, mainSku, type);
	}

	/**
	 * The skus are added to their group set before the query, so a later onConnected can retry
	 * them.
	 */
	public void querySkus(String[] subSkuArray, String[] inappSkuArray) {
		Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
		if (null != subSkuArray) {
			subSkus.addAll(Arrays.asList(subSkuArray));
			subsReady = false;
			querySkuDetails(evreTor.evreTor_2.elroTia(new byte[]{}, ""), subSkuArray);
		}
		if (null != inappSkuArray) {
			inappSkus.addAll(Arrays.asList(inappSkuArray));
			inappReady = false;
			querySkuDetails(evreTor.evreTor_2.elroTia(new byte[]{}, ""),
					inappSkuArray);
		}
	}

	private void querySkuDetails(final String skuType, String[] skuArray) {
		// A code at or below -1 means setup has not finished. The query is skipped and the group's
		// flag stays false, so onConnected can retry it.
		if (null == billingClient || billingClient.getBillingResponseCode() <= -1) {
			return;
		}
		List<String> skuList = new ArrayList<>(Arrays.asList(skuArray));
		billingClient.querySkuDetails(skuType, skuList, new SkuDetailsResponseListener() {
			@Override
			public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuList) {
				// A failed query leaves its group's flag false. The listener is told whenever both
				// flags are true after a response, which can happen more than once.
				if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
					Log.d(evreTor.evreTor_2.elroTia(new byte[]{}, ""),
							evreTor.evreTor_2.elroTia(new byte[]{}, "")+ skuType
							+evreTor.evreTor_2.elroTia(new byte[]{}, "")+ billingResult.getResponseCode()
							+evreTor.evreTor_2.elroTia(new byte[]{}, "")
							+ billingResult.getDebugMessage());
				} else {
					Log.d(evreTor.evreTor_2.elroTia(new byte[]{}, ""),
							evreTor.evreTor_2.elroTia(new byte[]{}, ""));
					if (TextUtils.equals(skuType, evreTor.evreTor_2.elroTia(new byte[]{}, ""))) {
						subsReady = true;
					} else {
						inappReady = true;
					}
				}
				if (subsReady && inappReady) {
					BillingContext.listener.onConfigUpdated();
				}
			}
		});
	}

	@Override
	public void onConsumed(String msg, int code) {
		Log.d(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "")+ msg
				+evreTor.evreTor_2.elroTia(new byte[]{}, "")+ code);
	}

	@Override
	public void onPurchase(Purchase purchase) {
		Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "")+ purchase.getSku());
		BillingLog.d(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "") + purchase.toString());
		if (TextUtils.isEmpty(purchase.getSku())) {
			Log.e(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
			return;
		}
		// In-app items must be in acknowledgedPurchases, which the wrapper fills just before
		// calling onPurchase. If the purchase JSON cannot be parsed, an empty order string is sent
		// instead.
		if (billingClient.isAcknowledged(purchase) && inappSkus.contains(purchase.getSku())) {
			Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
			AnalyticsTracker.logInt(evreTor.evreTor_2.elroTia(new byte[]{}, ""), 1, true);
			String orderStr = null;
			try {
				JSONObject orderJson = new JSONObject(purchase.getOriginalJson());
				orderJson.put(evreTor.evreTor_2.elroTia(new byte[]{}, ""),
						BillingContext.activity.getPackageName());
				orderStr = orderJson.toString();
			} catch (Exception e) {
				e.printStackTrace();
				orderStr = "";
			}
			BillingContext.listener.onOrderResponse(orderStr);
		} else if (subSkus.contains(purchase.getSku())) {
			Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
			AnalyticsTracker.logInt(evreTor.evreTor_2.elroTia(new byte[]{}, ""), 1, true);
			BillingContext.listener.onPurchaseResult(purchase.getOriginalJson(),
					purchase.getSignature());
		}
	}

	@Override
	public void onBillingResponse(int errCode) {
		BillingContext.listener.onStatusChanged(errCode);
	}

	/**
	 * Requests history for two constant purchase types, but only after setup returned OK. Each
	 * result is replayed through the wrapper's handleQueryResult.
	 */
	public void queryPurchaseHistory() {
		if (null != billingClient && billingClient.getBillingResponseCode() == BillingClient.BillingResponseCode.OK) {
			billingClient.queryPurchaseHistory(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
			billingClient.queryPurchaseHistory(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
		}
	}

}
