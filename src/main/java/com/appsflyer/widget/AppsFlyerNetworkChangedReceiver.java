package com.appsflyer.widget;

import MelreRo.zHNUWWT_talnerel_2;

import VeldeLia.elroTia_2;

import CyvaDor.weldeVia_2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import evreTor.evreTor_2;

public class AppsFlyerNetworkChangedReceiver extends BroadcastReceiver {
    private static String TAG = evreTor_2.elroTia(new byte[]{}, "");

    public AppsFlyerNetworkChangedReceiver(Context context) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(evreTor_2.elroTia(new byte[]{}, ""));
        context.registerReceiver(this, intentFilter);
    }

    public void onReceive(Context context, Intent intent) {
        try {
            boolean isNetworkAvailable = elroTia_2.isNetworkAvailable(context);
            Log.d(TAG, evreTor_2.elroTia(new byte[]{}, "") + isNetworkAvailable);
            if (isNetworkAvailable) {
                try {
                    zHNUWWT_talnerel_2.FATFlyG_talnerel();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            weldeVia_2.QH3k9Gk_talnerel().onNetworkChanged();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
