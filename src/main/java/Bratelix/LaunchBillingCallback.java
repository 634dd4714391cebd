package Bratelix;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.talteBex_2;

import lanreTor.PriteRia_2;

class LaunchBillingCallback implements EvreVan.elroTia_2
{
    final BillingManager owner;
    final String billingId;

    LaunchBillingCallback(BillingManager owner, String billingId)
    {
        this.owner = owner;
        this.billingId = billingId;
    }

    @Override
    public void evreTor(talmeRel.elroTia_2 data)
    {
        if (!TextUtils.isEmpty(data.uiedsUR_talnerel))
        {
            String res = data.uiedsUR_talnerel;
            PriteRia_2 result = talteBex_2.PriteRia().fromJson(res, PriteRia_2.class);
            if (result.R2ouXS0_talnerel != 0)
            {
                Log.e(evreTor.evreTor_2.elroTia(new byte[] {}, ""), result.message);
                return;
            }
            if (result.data == null)
            {
                return;
            }
            LorsaTor.PriteRia_2.launchBillingFlow(billingId);
        }
    }
}
