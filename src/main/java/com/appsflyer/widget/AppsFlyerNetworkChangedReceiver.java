/*
 * Registers itself for one broadcast action when it is constructed. On each broadcast it checks
 * network availability, flushes AnalyticsTracker only when the network is up, and then notifies
 * StatsManager either way.
 */
package com.appsflyer.widget;

import MelreRo.AnalyticsTracker;

import VeldeLia.DeviceInfo;

import CyvaDor.StatsManager;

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
        // Registration happens in the constructor, so each new instance adds its own registration.
        context.registerReceiver(this, intentFilter);
    }

    public void onReceive(Context context, Intent intent) {
        try {
            boolean isNetworkAvailable = DeviceInfo.isNetworkAvailable(context);
            Log.d(TAG, evreTor_2.elroTia(new byte[]{}, "") + isNetworkAvailable);
            if (isNetworkAvailable) {
                // A flush failure is caught here so that StatsManager.onNetworkChanged still runs.
                // The outer catch covers the availability check and the notify.
                try {
                    AnalyticsTracker.flush();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            StatsManager.getInstance().onNetworkChanged();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
