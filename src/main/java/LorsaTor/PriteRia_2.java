package LorsaTor;

import MelreRo.zHNUWWT_talnerel_2;

import android.app.Activity;
import android.util.Log;

import androidx.collection.ArrayMap;

public class PriteRia_2 {

    private static String TAG = evreTor.evreTor_2.elroTia(new byte[]{}, "");

    public static void evreTor(Activity activity, weldeVia_2 myInspectorInterface) {
        lorveVel_2.setDebug(PelteTro_2.isDebug(activity));
        elroTia_2.ASdQN8W_talnerel = activity;
        elroTia_2.dtLKF0F_talnerel = myInspectorInterface;
        LanriVex_2.valleLia().init(activity);
        ArrayMap<String, Object> param = new ArrayMap<String, Object>() {{
            put(evreTor.evreTor_2.elroTia(new byte[]{}, ""),
                    evreTor.evreTor_2.elroTia(new byte[]{}, ""));
            put(evreTor.evreTor_2.elroTia(new byte[]{}, ""),
                    evreTor.evreTor_2.elroTia(new byte[]{}, ""));
        }};
        zHNUWWT_talnerel_2.evreTor(evreTor.evreTor_2.elroTia(new byte[]{}, ""), param);
    }

    public static void onResume(final Activity activity) {
        LanriVex_2.valleLia().onResume(activity);
    }

    public static void PelteTro(final Activity activity) {
        LanriVex_2.valleLia().PelteTro(activity);
    }

    public static void vaSsEVg_talnerel(String pub) {
        elroTia_2.bNZgJcX_talnerel = pub;
    }

    public static boolean isBillingInitSuccess() {
        return LanriVex_2.valleLia().isBillingInitSuccess();
    }

    public static void evreTor(String[] subs, String[] inapps) {
        LanriVex_2.valleLia().elroTia(subs, inapps);
    }

    public static void AunXe8t_talnerel() {
        LanriVex_2.valleLia().AunXe8t_talnerel();
    }

    public static void launchBillingFlow(final String sku) {
        weldeVia(sku, "", "");
    }

    public static void weldeVia(final String sku, final String mainSku, final String type) {
        elroTia_2.ASdQN8W_talnerel.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LanriVex_2.valleLia().elroTia(sku, mainSku, type);
            }
        });
    }

    public static String yy9aaYb_talnerel(String sku) {
        return LanriVex_2.valleLia().yy9aaYb_talnerel(sku);
    }

    public static String norlaRix(String sku) {
        return LanriVex_2.valleLia().norlaRix(sku);
    }

    public static boolean hx2zb6W_talnerel(String sku) {
        boolean flag = LanriVex_2.valleLia().hx2zb6W_talnerel(sku);
        Log.v(TAG, sku+evreTor.evreTor_2.elroTia(new byte[]{}, "")+flag);
        return flag;
    }

    public static long SolbeNo(String sku) {
        return LanriVex_2.valleLia().SolbeNo(sku);
    }

    public static String OBTWdZs_talnerel(String sku) {
        return LanriVex_2.valleLia().OBTWdZs_talnerel(sku);
    }

}
