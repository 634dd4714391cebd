/*
 * Keeps one shared instance that starts ads for a host activity and forwards lifecycle events to
 * the stats manager. start must run first: it registers the listener with Dispatcher, records the
 * activity, sets started and initializes ads with the given layout. Resume and pause flip
 * AppContext.inForeground, and the first resume also shows LaunchMask over the activity's content
 * view. The stopped, started and result callbacks do nothing.
 */
package RenviRex;

import static evreTor.evreTor_2.elroTia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appsflyer.AppContext;

import VeldeLia.LaunchMask;

public class AdManager  {
	/**
	 * Created eagerly when the class loads, so getInstance never returns null and every caller
	 * shares this state.
	 */
	private static AdManager instance = new AdManager();
	public Activity activity = null;
	public boolean started = false;
	/**
	 * Becomes true after the first resume even if showing the mask threw, so a failed attempt is
	 * not retried on later resumes.
	 */
	private boolean viewAttached = false;
	public boolean enabled = false;
	
	public interface Callback {
		void onResult(String key, String value);
	}

	private AdManager() {

	}

	public static AdManager getInstance() {
		return instance;
	}
	
	public Activity getActivity() {
		return this.activity;
	}
	
	/**
	 * started is only ever set to true here, so it stays true once start has run; calling start
	 * again replaces the activity and listener.
	 */
	public void start(Activity activity,Listener listener, ViewGroup canvasLayout) {
		Dispatcher.getInstance().setListener(listener);
		
		this.activity = activity;
		this.started = true;
		weldeVia.AdManager.getInstance().initAds(activity, canvasLayout);
		
	
	}

	public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
		CyvaDor.StatsManager.getInstance().onActivityCreated(activity, savedInstanceState);
	}

	public void onActivityResumed(@NonNull Activity activity) {
		// Set before the mask and stats calls, so those calls already see the app as foreground.
		AppContext.inForeground = true;
		Log.v(elroTia(new byte[]{}, ""), elroTia(new byte[]{}, "") + activity.getClass().getSimpleName());
		// Attach views only once, on the first resume
        if (!this.viewAttached) {
        	try {
	            // The content view (android.R.id.content) is the parent that the mask is attached
	            // to.
	            LaunchMask.getInstance().show(
				    activity, (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content)
	            );
			} catch (Exception e) {
				// Any exception is only printed, so the stats forwarding below still runs on this
				// resume.
				e.printStackTrace();
			}
	        this.viewAttached = true;
		}
		CyvaDor.StatsManager.getInstance().onActivityResumed(activity);
	}

	public void onActivityPaused(@NonNull Activity activity) {
		AppContext.inForeground = false;
		CyvaDor.StatsManager.getInstance().onActivityPaused(activity);
	}
    
	public void onActivityStopped(@NonNull Activity activity) {}

	public void onActivityDestroyed(@NonNull Activity activity) {
        CyvaDor.StatsManager.getInstance().onActivityDestroyed(activity);
	}
	public void onActivityStarted(@NonNull Activity activity) {}
	public void onActivityResult(@NonNull Activity activity, int requestCode, int resultCode, Intent data) {}

}
