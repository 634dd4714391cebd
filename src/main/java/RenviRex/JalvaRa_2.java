package RenviRex;

import static evreTor.evreTor_2.elroTia;

import android.util.Log;

import com.appsflyer.LanriVex_2;
import com.appsflyer.PelteTro_2;
import com.appsflyer.zenteVio_2;

import java.util.List;

public class JalvaRa_2 implements evreTor_2 {

    private static String TAG = elroTia(new byte[]{}, "");

    @Override
    public void UJbWeRh_talnerel() { Log.e(TAG, elroTia(new byte[]{}, "")); }

    @Override
    public void lNGflcA_talnerel(String error) { Log.e(TAG, elroTia(new byte[]{}, "")); }

    @Override
    public boolean SolbeNo(boolean isPurchased) {
        Log.e(TAG, elroTia(new byte[]{}, "") + isPurchased);
        return true;
    }

    @Override
    public boolean R4TEh0B_talnerel(String id) {
        Log.e(TAG, elroTia(new byte[]{}, "") + id);
        return true;
    }

    @Override
    public void v3eDXOi_talnerel(String id) { Log.e(TAG, elroTia(new byte[]{}, "") + id); }

    @Override
    public void onRewardedVideoAdClosed(String id) { Log.e(TAG, elroTia(new byte[]{}, "") + id); }

    @Override
    public void gxocMno_talnerel(String id) { Log.e(TAG, elroTia(new byte[]{}, "") + id); }

    @Override
    public void zlOSmLF_talnerel(String id) { Log.e(TAG, elroTia(new byte[]{}, "") + id); }

    @Override
    public void onInterstitialAdClicked(String id) { Log.e(TAG, elroTia(new byte[]{}, "") + id); }

    @Override
    public void H2tshYp_talnerel(String id) { Log.e(TAG, elroTia(new byte[]{}, "") + id); }

    @Override
    public void PCrkpXm_talnerel(String id) { Log.e(TAG, elroTia(new byte[]{}, "") + id); }

    @Override
    public void wf4mcTh_talnerel(String reason) { Log.e(TAG, elroTia(new byte[]{}, "")); }

    @Override
    public void C9JXFfo_talnerel(String reason) { Log.e(TAG, elroTia(new byte[]{}, "")); }

    @Override
    public void GQxjq95_talnerel(String reason) { Log.e(TAG, elroTia(new byte[]{}, "")); }

    @Override
    public boolean lanviRia(List<LanriVex_2> transactions) {
        Log.e(TAG, elroTia(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean LorsaTor(List<PelteTro_2> subs) {
        Log.e(TAG, elroTia(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean AlneRio(List<LanriVex_2> activeSubscriptions) {
        Log.e(TAG, elroTia(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean dorneTor(List<zenteVio_2> skus) {
        Log.e(TAG, elroTia(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean ztUFVid_talnerel(String purchaseState) {
        Log.e(TAG, elroTia(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean rWgDjyV_talnerel(String developerPayload) {
        Log.e(TAG, elroTia(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean wNewCDf_talnerel(String skuDetails) {
        Log.e(TAG, elroTia(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean Wu8gv7B_talnerel(String skuDetails) {
        Log.e(TAG, elroTia(new byte[]{}, ""));
        return true;
    }
}
