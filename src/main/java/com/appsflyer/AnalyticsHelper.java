/*
 * Sets up Umeng analytics and the MelreRo.AnalyticsTracker at app start, then forwards activity
 * resume/pause and error reports to MobclickAgent. init calls TordeTo.AppContext.init with the
 * app, and reportError later reads TordeTo.AppContext.getContext(). reportError keeps only the
 * hash of the last reported error in an int preference.
 */
package com.appsflyer;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;

/**
 * 分析统计助手类
 */
public class AnalyticsHelper {
	
	private static String TAG = "";
	
	static {
		TAG = evreTor.evreTor_2.elroTia(new byte[] {}, "");
	}
	
	
	/**
	 * 初始化统计接口，这里初始化友盟
	 * @param app
	 */
	public static void init(Application app, String umengAppKey) {
		// Read once and used only to switch Umeng logging on or off.
		boolean bIsDebug = TordeTo.AppHelper.isDebug(app);
		TordeTo.AppContext.init(app);
		//初始化umeng
		if(umengAppKey != null) {
			// The locale string goes in as Umeng's channel argument; a missing or empty locale
			// becomes null.
			String platfromStr = null;
			if(app.getResources() != null && app.getResources().getConfiguration() != null && app.getResources().getConfiguration().locale != null) {
				platfromStr = app.getResources().getConfiguration().locale.toString();
			}
			UMConfigure.init(app, umengAppKey, TextUtils.isEmpty(platfromStr) ? null : platfromStr, UMConfigure.DEVICE_TYPE_PHONE, null);
			UMConfigure.setEncryptEnabled(true);
			UMConfigure.setLogEnabled(bIsDebug);
			MobclickAgent.setScenarioType(app, MobclickAgent.EScenarioType.E_UM_NORMAL);
		}
		MelreRo.AnalyticsTracker.init(app);

		TordeTo.AppHelper.putInt(app, evreTor.evreTor_2.elroTia(new byte[] {}, ""), 0);
		
		Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[] {}, ""));
		
		// Double-brace initialization builds an anonymous HashMap subclass holding two entries for
		// the logMap call.
		HashMap<String, Object> tmpMap = new HashMap<String, Object>(){
			{
				put(evreTor.evreTor_2.elroTia(new byte[] {}, ""), evreTor.evreTor_2.elroTia(new byte[] {}, ""));
				put(evreTor.evreTor_2.elroTia(new byte[] {}, ""), evreTor.evreTor_2.elroTia(new byte[] {}, ""));
			}
		};
		MelreRo.AnalyticsTracker.logMap(evreTor.evreTor_2.elroTia(new byte[] {}, ""), tmpMap);
		
	}
	
	public static void reportError(String error) {
		// Hashes version code plus message, so the same error text after a version change counts
		// as new.
		int errorCode = (TordeTo.AppHelper.getVersionCode(TordeTo.AppContext.getContext()) + error).hashCode();
		//与上次上报的错误相同则不重复上报
		if(errorCode != TordeTo.AppHelper.getInt(TordeTo.AppContext.getContext(), evreTor.evreTor_2.elroTia(new byte[] {}, ""), 0)) {
			MobclickAgent.reportError(TordeTo.AppContext.getContext(), error);
			TordeTo.AppHelper.putInt(TordeTo.AppContext.getContext(), evreTor.evreTor_2.elroTia(new byte[] {}, ""), errorCode);
		}
	}
	
	
	
	/**
	 * activity onResume 时收集统计
	 * @param act
	 */
	public static void onResume(Activity act) {
		MobclickAgent.onResume(act);
	}
	
	/**
	 * activity onPause 时收集统计
	 * @param act
	 */
	public static void onPause(Activity act) {
		MobclickAgent.onPause(act);
	}
	
}
