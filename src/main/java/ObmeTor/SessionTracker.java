/*
 * Measures how long the app stays visible and splits that time into sessions and periodic slices,
 * which it hands to a LifecycleTracker. init registers a broadcast receiver and activity lifecycle
 * callbacks on the application context, starts the first session and schedules reportRunnable on
 * the shared handler. The resume and pause callbacks keep per-page start times, report page
 * durations and elapsed slices, and end the session when the count of started activities drops to
 * zero. All state is held in plain fields with no locking, so every call must stay on the main
 * thread, as the class comment requires.
 */
package ObmeTor;

import MelreRo.AnalyticsUtils;
import MelreRo.AppContext;
import MelreRo.AnalyticsTracker;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import evreTor.evreTor_2;

/**
 * 会话跟踪工具类
 * 	  跟踪记录应用不可见，进入后台时间段的会话周期，并与可见时间产生的会话周期区分
 * <p>如果有多个Activity在启动过程中，它并不会<b>真的</b>进入停止状态。<br>这种情况下，<b>onStop</b> 会在用户下一个Activity启动前（即 <b>onCreate</b> 执行后）立即被调用。</p>
 * <p>一个Activity只有在其启动的Activity已经解析且分发了启动意图时，<b>onStop</b> 才会被调用。这种情况下，<b>onStop</b> 会在 <b>onResume</b>之前执行</p>
 * <p><b>此类的方法必须要在主线程中调用</b></p>
 */
public class SessionTracker {
	private final String TAG = evreTor_2.elroTia(new byte[] {}, "");
	private boolean DEBUG = false;
	private ActionReceiver receiver;
	private Activity currentActivity;
	private boolean active = true;
	/**
	 * beginSession reads this flag to decide whether it should create a new sessionId or keep the
	 * current one.
	 */
	private boolean newSession = true;		//是否新会话
	private boolean paused = false;
	private boolean hasStarted = false;
	private long startTime = 0;
	/**
	 * currentTime adds the monotonic time elapsed since elapsedBase to the wall clock captured at
	 * the same moment. If the wall clock was 1,000,000 at the base and 5,000 ms have passed, the
	 * result is 1,005,000 even if the user changed the system clock in between.
	 */
	private long elapsedBase = SystemClock.elapsedRealtime(), wallClockBase = System.currentTimeMillis();
	private List<Activity> activityStack = null;
	/**
	 * Equals started activities minus stopped ones. When A launches B, B starts before A stops, so
	 * the count goes 1, 2, 1 and never reaches zero during the switch.
	 */
	private int startedCount = 0;
	private String sessionId = evreTor_2.elroTia(new byte[] {}, "");
	private long sessionStartTime = 0;
	private final Random random = new Random();
	private long lastReportTime = 0;
	/**
	 * Used as a 30,000 ms repost delay and in a (30 + 10) * 1000 = 40,000 ms session timeout.
	 */
	private long reportIntervalSeconds = 30;
	/**
	 * Keyed by activity class name, so two live instances of one class share an entry and the
	 * later resume overwrites the earlier start time.
	 */
	private final Map<String, Long> pageStartTimes = new LinkedHashMap<String, Long>();
	/**
	 * reportPeriod reposts this runnable, so returning while inactive breaks the chain until
	 * beginSession schedules it again.
	 */
	private final Runnable reportRunnable = new Runnable() {

		@Override
		public void run() {
			if(!active){
				return;
			}
			reportPeriod();
		}
	};
	private LifecycleTracker listener;
	/**
	 * Static, so a second init on any instance only logs and returns, even though the other fields
	 * belong to each instance.
	 */
	private static boolean isInitialized;//防止重复调用
	/**
	 *  初始化数据
	 * @param context
	 * @param handler  会话状态处理类
	 */
	public void init(Context context,LifecycleTracker handler) {
		if(isInitialized) {
			Log.e(TAG, evreTor_2.elroTia(new byte[] {}, ""));
			return;
		}
		// Resets the clock bases before the first session, so startTime is measured from them.
		resetClock();
		receiver = new ActionReceiver();
		IntentFilter filter = new IntentFilter();
		filter.addAction(evreTor_2.elroTia(new byte[] {}, ""));
		filter.addAction(evreTor_2.elroTia(new byte[] {}, ""));
		filter.addAction(evreTor_2.elroTia(new byte[] {}, ""));
		context.getApplicationContext().registerReceiver(receiver, filter);
		
		Application application = (Application) context.getApplicationContext();
		DEBUG = isDebug(context);
		if(activityStack != null)
			activityStack.clear();
		activityStack = new LinkedList<Activity>();
		this.listener = handler;
		// listener is assigned first so that its reset call is delivered for the first session.
		notifySessionStart();
		registerLifecycle(application);	
		AppContext.getHandler().postDelayed(reportRunnable, reportIntervalSeconds * 1000);
		isInitialized = true;
	}
	
	private void registerLifecycle(Application application) {
		//注册Activity生命周期监听
		application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
			
			@Override
			public void onActivityStopped(Activity activity) {
				log(evreTor_2.elroTia(new byte[] {}, "") + activity.getComponentName().getClassName());
				// Reaching zero means no activity is visible, so the running session is closed and
				// reported.
				startedCount--;
				if (startedCount == 0) {
					endSession(evreTor_2.elroTia(new byte[] {}, ""));
				}
			}
			
			@Override
			public void onActivityStarted(Activity activity) {
				log(evreTor_2.elroTia(new byte[] {}, "") + activity.getComponentName().getClassName());
				startedCount++;
			}
			
			@Override
			public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
			}
			
			@Override
			public void onActivityResumed(Activity activity) {
				try {
					if(listener != null) {
						listener.onActivityResumed(activity);
					}
					Log.v(evreTor_2.elroTia(new byte[] {}, ""), evreTor_2.elroTia(new byte[] {}, ""));
					// If nothing was stored yet, the default of 0 makes subTime huge, so the first
					// resume counts as a new session.
					long pre = AnalyticsUtils.getLong(AppContext.getContext(), evreTor_2.elroTia(new byte[] {}, ""), 0L);
					long subTime = System.currentTimeMillis() - pre;
					Log.v(evreTor_2.elroTia(new byte[] {}, ""), evreTor_2.elroTia(new byte[] {}, "") + subTime);
					newSession = false;
					// 距上次暂停超过30秒视为新会话
					if(subTime > 30000) {
						AnalyticsTracker.logMap(evreTor_2.elroTia(new byte[] {}, ""), null, true,
								false);
						
						AnalyticsUtils.putLong(AppContext.getContext(), evreTor_2.elroTia(new byte[] {}, ""), System.currentTimeMillis());
						
						try {
							
							MobclickAgent.onEvent(AppContext.getContext(), evreTor_2.elroTia(new byte[] {}, ""));
							Log.v(evreTor_2.elroTia(new byte[] {}, ""), evreTor_2.elroTia(new byte[] {}, ""));
						} catch (Exception e) {
							e.printStackTrace();
						}
						newSession = true;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				String name = activity.getComponentName().getClassName();
				log(evreTor_2.elroTia(new byte[] {}, "") + name);
				
				// Stores currentTime so that finishPage can compute this page's duration on pause.
				pageStartTimes.put(name,  currentTime());
				// A session that was ended by the last stop or by the broadcast restarts here.
				if (!active) {
					notifySessionStart();
				}
				
				// If no slice has been reported for more than 40,000 ms, a fresh session with a
				// new id is started.
				checkSessionTimeout();
				// Keeps the counter from going negative, for example when a stop arrived without a
				// matching start being counted.
				if(startedCount < 0) {
					startedCount = 0;
				}
			}
			
			@Override
			public void onActivityPaused(Activity activity) {
				try {
					if(listener != null) {
						listener.onActivityPaused(activity);
					}
					Log.v(evreTor_2.elroTia(new byte[] {}, ""), evreTor_2.elroTia(new byte[] {}, ""));
					long currentTime = System.currentTimeMillis();
					// Saved so that the next resume can measure how long the app was away.
					AnalyticsUtils.putLong(AppContext.getContext(), evreTor_2.elroTia(new byte[] {}, ""), currentTime);
				} catch (Exception e) {
				}
				String name = activity.getComponentName().getClassName();
				log(evreTor_2.elroTia(new byte[] {}, "") + name);
				
				// Reports the page duration and a period slice, and only then asks the listener to
				// flush, so both reach the flush.
				finishPage(name);
				if(listener != null) {
					listener.flush();
				}
			}
			
			@Override
			public void onActivityDestroyed(Activity activity) {
				log(evreTor_2.elroTia(new byte[] {}, "") + activity.getComponentName().getClassName());
			}
			
			@Override
			public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
				log(evreTor_2.elroTia(new byte[] {}, "") + activity.getComponentName().getClassName());
			}
		});
	}
	
	/**
	 * One action reports a final slice if the session is active and then marks it inactive, which
	 * stops the runnable and page reports until the next resume restarts the session.
	 */
	private class ActionReceiver extends BroadcastReceiver {
		private String action = null;
		
		@Override
		public void onReceive(Context context, Intent intent) {
			action = intent.getAction();
			if(evreTor_2.elroTia(new byte[] {}, "").equals(action)) {
				Log.v(evreTor_2.elroTia(new byte[] {}, ""), evreTor_2.elroTia(new byte[] {}, ""));
			} else if(evreTor_2.elroTia(new byte[] {}, "").equals(action)) {
				Log.v(evreTor_2.elroTia(new byte[] {}, ""), evreTor_2.elroTia(new byte[] {}, ""));
				if(active)
				{
					reportPeriod();
				}
				active = false;
			} else {
				evreTor_2.elroTia(new byte[] {}, "").equals(action);
			}
		}
	}
	
	private boolean isDebug(Context context) {
		return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
	}
	private void log(String message) {
		if(!DEBUG) {
			return;
		}
		Log.v(TAG, message);
	}
	private Activity getTopActivity() {
		if(activityStack != null && activityStack.size() > 0)
			return activityStack.get(activityStack.size() - 1);
		else
			return null;
	}
	
	private boolean removeActivity(Activity activity) {
		if(activityStack != null && activityStack.size() > 0) {
			return activityStack.remove(activity);
		}
		return false;
	}
	private void resetClock() {
		elapsedBase = SystemClock.elapsedRealtime();
		wallClockBase = System.currentTimeMillis();
	}
	/**
	 * Returns wall-clock-based milliseconds that advance only with elapsedRealtime after
	 * resetClock.
	 */
	private long currentTime() {
		return wallClockBase + (SystemClock.elapsedRealtime() - elapsedBase);
	}
	private void notifySessionStart() {
		log(evreTor_2.elroTia(new byte[] {}, "") + startTime);
		if(listener != null) {
			listener.reset();
		}
		beginSession();
	}
	private void beginSession() {
		startTime = currentTime();
		// The id is the start time followed by a number from 0 to 999. For example, startTime 5000
		// and 42 give "500042".
		random.setSeed(System.currentTimeMillis() + SystemClock.elapsedRealtime());
		if(newSession) {
			sessionId = startTime + "" + random.nextInt(1000);
			sessionStartTime = startTime;
		}
		active = true;
		// The first slice is measured from the session start.
		lastReportTime = startTime;
		scheduleReport();
	}
	private void checkSessionTimeout() {
		long uptime = currentTime();
		long timeoutThreshold = (reportIntervalSeconds + 10) * 1000;
		if (uptime - lastReportTime > timeoutThreshold) {
			newSession = true;
			beginSession();
		}
	}
	private void endSession(String caller) {
		// The guard stops the same session from being tracked twice, for example by a stop and a
		// broadcast.
		if(!active)
			return;
		long elapsed = currentTime();
		if(listener != null) {
			// Measured from startTime, which each beginSession resets, while sessionStartTime only
			// changes when a new id is made.
			long interval = elapsed - startTime;
			log(evreTor_2.elroTia(new byte[] {}, "") + caller + evreTor_2.elroTia(new byte[] {}, "") + interval);
			listener.track(sessionId, sessionStartTime, interval);
		}
		active = false;
	}
	private void finishPage(String activityKey) {
		try {
			if(!TextUtils.isEmpty(activityKey)) {
				// If no start time was recorded for the key, unboxing the null fails, the catch
				// swallows it, and only reportPeriod runs.
				long startTime = pageStartTimes.remove(activityKey);
				long elapsed = currentTime() - startTime;
				if(listener != null) {
					reportPage(sessionId, sessionStartTime, activityKey, startTime, elapsed);
				}
			}
		} catch (Exception e) {
		}
		reportPeriod();
	}
	private void reportPage(String sessionId, long sessionStartTime, String caller, long startTime, long elapsed) {
		// Page durations are dropped while no session is active.
		if(!active) {
			return;
		}
		listener.track(sessionId, sessionStartTime, caller, startTime, elapsed);
	}
	private void reportPeriod() {
		Log.v(TAG, evreTor_2.elroTia(new byte[] {}, ""));
		try {
			long currentTime = currentTime();
			if(listener != null) {
				// Example: lastReportTime 10,000 and now 40,000 give a slice of 30,000. Moving
				// lastReportTime forward keeps later slices from overlapping.
				long elapsed = (currentTime - lastReportTime);
				listener.track(sessionId, sessionStartTime, lastReportTime, elapsed);
				lastReportTime = currentTime;
				Log.v(TAG, evreTor_2.elroTia(new byte[] {}, "") + elapsed);
			}
		} catch (Exception e) {
			Log.e(TAG, evreTor_2.elroTia(new byte[] {}, ""));
			e.printStackTrace();
		}
		// Reposting happens even when there is no listener, so the timer keeps running.
		scheduleReport();
	}
	private void scheduleReport() {
		try {
			// Removing before posting leaves one callback from this path pending instead of piling
			// up repeats.
			AppContext.getHandler().removeCallbacks(reportRunnable);
		} catch (Exception e) {
		}
		try {
			AppContext.getHandler().postDelayed(reportRunnable, reportIntervalSeconds * 1000);
		} catch (Exception e) {
		}
	}
	private void releaseResources() {
	}
	private void unregisterLifecycle(Application application) {
	}
}
