/*
 * Handles the reply to the catalog-id request made by BillingManager.launchBillingFlow. It opens
 * the store purchase flow for the kept billing id only when the reply is non-empty, has code 0 and
 * carries data; otherwise it logs an error or does nothing.
 */
package Bratelix;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.GsonHolder;

import lanreTor.ValueResponse;

class LaunchBillingCallback implements EvreVan.ResultCallback
{
    final BillingManager owner;
    /**
     * This is the product id given to launchBillingFlow, passed unchanged to GoogleBilling.
     */
    final String billingId;

    LaunchBillingCallback(BillingManager owner, String billingId)
    {
        this.owner = owner;
        this.billingId = billingId;
    }

    @Override
    public void onResult(talmeRel.Pair data)
    {
        if (!TextUtils.isEmpty(data.second))
        {
            String res = data.second;
            ValueResponse result = GsonHolder.getGson().fromJson(res, ValueResponse.class);
            if (result.code != 0)
            {
                Log.e(evreTor.evreTor_2.elroTia(new byte[] {}, ""), result.message);
                return;
            }
            if (result.data == null)
            {
                return;
            }
            LorsaTor.GoogleBilling.launchBillingFlow(billingId);
        }
    }
}
