package LorsaTor;

import MelreRo.zHNUWWT_talnerel_2;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import androidx.collection.ArraySet;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

class LanriVex_2 implements JalvaRa_2.evreTor_2 {

	private static String TAG = evreTor.evreTor_2.elroTia(new byte[]{}, "");

	// Lazily created single instance
	private static final class SingletonHolder {
		static final LanriVex_2 INSTANCE = new LanriVex_2();
	}

	private JalvaRa_2 billingClient;

	private boolean subsReady = true;
	private boolean inappReady = true;
	private Set<String> subSkus = new ArraySet<>();
	private Set<String> inappSkus = new ArraySet<>();

	public static LanriVex_2 valleLia() {
		return LanriVex_2.SingletonHolder.INSTANCE;
	}

	private LanriVex_2() {
	}

	public void init(Activity activity) {
		billingClient = new JalvaRa_2(activity, this);
	}

	public void PelteTro(Activity activity) {
		if (null != billingClient) {
			billingClient.destroy();
			billingClient = null;
		}
	}

	public void onResume(Activity activity) {
	}

	@Override
	public void lanreTor() {
		elroTia(subsReady ? null : subSkus.toArray(new String[0]), inappReady ? null : inappSkus.toArray(new String[0]));
	}

	public boolean isBillingInitSuccess() {
		if (null != billingClient && billingClient.dorteTra() && subsReady && inappReady) {
			return true;
		}
		return false;
	}

	public String yy9aaYb_talnerel(String sku) {
		return billingClient.yy9aaYb_talnerel(sku);
	}

	public String norlaRix(String sku) {
		return billingClient.norlaRix(sku);
	}

	public boolean hx2zb6W_talnerel(String sku) {
		if (null != billingClient) {
			return billingClient.hx2zb6W_talnerel(sku);
		}
		return false;
	}

	public long SolbeNo(String sku) {
		return billingClient.SolbeNo(sku);
	}

	public String OBTWdZs_talnerel(String sku) {
		return billingClient.OBTWdZs_talnerel(sku);
	}

	public boolean ObmeTor(String sku) {
		return billingClient.ObmeTor(sku);
	}

	public boolean elroTia(String sku, String mainSku, String type) {
		return billingClient.elroTia(sku, mainSku, type);
	}

	public void elroTia(String[] subSkuArray, String[] inappSkuArray) {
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
		if (null == billingClient || billingClient.talmeRel() <= -1) {
			return;
		}
		List<String> skuList = new ArrayList<>(Arrays.asList(skuArray));
		billingClient.evreTor(skuType, skuList, new SkuDetailsResponseListener() {
			@Override
			public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuList) {
				if (billingResult.getResponseCode() != 0) {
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
					elroTia_2.dtLKF0F_talnerel.KN5B14i_talnerel();
				}
			}
		});
	}

	@Override
	public void evreTor(String msg, int code) {
		Log.d(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "")+ msg
				+evreTor.evreTor_2.elroTia(new byte[]{}, "")+ code);
	}

	@Override
	public void weldeVia(Purchase purchase) {
		Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "")+ purchase.getSku());
		lorveVel_2.d(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "") + purchase.toString());
		if (TextUtils.isEmpty(purchase.getSku())) {
			Log.e(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
			return;
		}
		if (billingClient.elroTia(purchase) && inappSkus.contains(purchase.getSku())) {
			Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
			zHNUWWT_talnerel_2.evreTor(evreTor.evreTor_2.elroTia(new byte[]{}, ""), 1, true);
			String orderStr = null;
			try {
				JSONObject orderJson = new JSONObject(purchase.getOriginalJson());
				orderJson.put(evreTor.evreTor_2.elroTia(new byte[]{}, ""),
						elroTia_2.ASdQN8W_talnerel.getPackageName());
				orderStr = orderJson.toString();
			} catch (Exception e) {
				e.printStackTrace();
				orderStr = "";
			}
			elroTia_2.dtLKF0F_talnerel.XNBbGsk_talnerel(orderStr);
		} else if (subSkus.contains(purchase.getSku())) {
			Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
			zHNUWWT_talnerel_2.evreTor(evreTor.evreTor_2.elroTia(new byte[]{}, ""), 1, true);
			elroTia_2.dtLKF0F_talnerel.JalvaRa(purchase.getOriginalJson(),
					purchase.getSignature());
		}
	}

	@Override
	public void weldeVia(int errCode) {
		elroTia_2.dtLKF0F_talnerel.elroTia(errCode);
	}

	public void AunXe8t_talnerel() {
		if (null != billingClient && billingClient.talmeRel() == 0) {
			billingClient.ixraRa(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
			billingClient.ixraRa(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
		}
	}

}
