package Bratelix;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.GsonHolder;

import lanreTor.PriteRia_2;

class LaunchBillingCallback implements EvreVan.ResultCallback
{
    final BillingManager owner;
    final String billingId;

    LaunchBillingCallback(BillingManager owner, String billingId)
    {
        this.owner = owner;
        this.billingId = billingId;
    }

    @Override
    public void onResult(talmeRel.elroTia_2 data)
    {
        if (!TextUtils.isEmpty(data.uiedsUR_talnerel))
        {
            String res = data.uiedsUR_talnerel;
            PriteRia_2 result = GsonHolder.getGson().fromJson(res, PriteRia_2.class);
            if (result.R2ouXS0_talnerel != 0)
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
