/*
 * Wraps the static OkSpin ad API in one lazily created instance: init(Application, key) starts the
 * SDK and registers an SDK listener that logs, records icon clicks and interactive opens through
 * AnalyticsTracker, and relays each event to a single SpinEventListener. init(Activity) must
 * supply the host activity before showIconAt can place icons. loadIcon and showIconAt do nothing
 * until the SDK has reported init success. Icon views are cached per id and placed in one
 * transparent full-screen container added to that activity.
 */
package zenteVio;

import MelreRo.AnalyticsTracker;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.spin.ok.gp.OkSpin;
import com.spin.ok.gp.utils.Error;

import java.util.HashMap;
import java.util.Map;

public class SpinAdManager {
    
    /**
     * Tag used by every log call in this class.
     */
    private static String TAG = evreTor.evreTor_2.elroTia(new byte[]{}, "");
    
    private static SpinAdManager instance = null;
    
    private SpinAdManager() {

    }

    /**
     * Built on the first call and reused afterwards, so the listener, flags and cached icon views
     * all live in this single object.
     */
    public static SpinAdManager getInstance() {
        if (null == instance) {
        instance = new SpinAdManager();
        }
        return instance;
    }
    
    /**
     * Set from the app's debuggable flag in init(Application); it gates only logVerbose, while the
     * direct Log.v calls log regardless.
     */
    private boolean debugEnabled = false;
    
    private void logVerbose(String tag, String message) {
        if (debugEnabled) {
            Log.v(tag, message);
        }
    }

    /**
     * Scales by screen density and adds 0.5 so the int cast rounds to nearest, e.g. 10dp at
     * density 2.75 gives 27.5 + 0.5 = 28.0, so 28px.
     */
    private int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * True when the application was built with the debuggable flag set in its ApplicationInfo.
     */
    private boolean isDebug(Context context) {
        return (0 != (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
    }
    
    /**
     * Requires an active network that reports itself available; on API 21+ it then needs any
     * non-VPN network in CONNECTED state, and on older versions any connected entry from
     * getAllNetworkInfo. Any exception is printed and yields false.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private static boolean isNetworkAvailable(Context context) {
        try {
            // The looked-up service is cast to ConnectivityManager; a null result means no
            // connectivity and returns false.
            ConnectivityManager connectivity = (ConnectivityManager) context
                    .getSystemService(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
            if (connectivity == null) {
                return false;
            }
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            if (info == null) {
                return false;
            }
            if (!info.isAvailable()) {
                return false;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                for (Network network : connectivity.getAllNetworks()) {
                    NetworkInfo networkInfo = connectivity.getNetworkInfo(network);
                    if (networkInfo != null && networkInfo.getType() != ConnectivityManager.TYPE_VPN
                        && networkInfo.getState().equals(NetworkInfo.State.CONNECTED)) {
                        return true;
                    }
                }
            } else {
                NetworkInfo[] allNetworkInfo = connectivity.getAllNetworkInfo();
                if (allNetworkInfo == null) {
                    return false;
                }
                for (NetworkInfo networkInfo : allNetworkInfo) {
                    if (networkInfo.isConnected()) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Becomes true only in onInitSuccess; while false, loadIcon and showIconAt return without
     * acting.
     */
    private boolean initialized = false;

    
    private Activity getActivity() {
        return mActivity;
    }

    

    /**
     * A null or empty key returns before anything else, so debugEnabled is left unchanged. The SDK
     * is started and the listener registered only when OkSpin reports it is not yet initialized,
     * so a repeated call keeps the first registration.
     */
    public void init(Application application, String AppKey) {
        if (TextUtils.isEmpty(AppKey)) {
            return;
        }
        debugEnabled = isDebug(application);

        
        if (!OkSpin.isInit()) {
            OkSpin.initSDK(AppKey);
            // Each callback reads the manager's listener field when it fires, so setListener may
            // be called before or after init.
            OkSpin.setListener(new OkSpin.SpinListener() {
                @Override
                public void onInitSuccess() {
                    // init success
                    Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                    // Set before relaying so the client's onInitSuccess can call loadIcon
                    // immediately without being ignored.
                    initialized = true;

                    if (null != listener) {
                        listener.onInitSuccess();
                    }
                }

                @Override
                public void onInitFailed(Error error) {
                    // init failed: reason error.getMsg();
                    Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "") + error.getMsg());

                    if (null != listener) {
                        listener.onInitFailed(error);
                    }
                }
                
                @Override
                public void onIconReady(String iconSlotId) {
                    Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                    
                    if (null != listener) {
                        listener.onIconReady(iconSlotId);
                    }
                }
                
                @Override
                public void onIconLoadFailed(String iconSlotId, Error error) {
                    Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "") + error.getMsg() + iconId);
                    
                    if (null != listener) {
                        listener.onIconLoadFailed(iconSlotId, error);
                    }
                }
                
                @Override
                public void onIconShowFailed(String iconSlotId, Error error) {
                    Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "") + error.getMsg() + iconId);
                    
                    if (null != listener) {
                        listener.onIconShowFailed(iconSlotId, error);
                    }
                }
                
                @Override
                public void onIconClick(String iconSlotId) {
                    logVerbose(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                    // Records the click with the slot id as both id and name, a value of 0.0 and
                    // empty count fields, before the client is told.
                    trackEvent(
                        evreTor.evreTor_2.elroTia(new byte[]{}, ""),
                        evreTor.evreTor_2.elroTia(new byte[]{}, ""),
                        iconSlotId,
                        evreTor.evreTor_2.elroTia(new byte[]{}, ""),
                        evreTor.evreTor_2.elroTia(new byte[]{}, ""),
                        0.0,
                        "",
                        "",
                        evreTor.evreTor_2.elroTia(new byte[]{}, ""),
                        iconSlotId
                    );
                    if (null != listener) {
                        listener.onIconClick(iconSlotId);
                    }
                }


                @Override
                public void onInteractiveOpen(String slotId) {
                    logVerbose(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                    
                    
                    // Tracked with the same argument layout as an icon click, with the slot id in
                    // the id and name positions.
                    trackEvent(
                            evreTor.evreTor_2.elroTia(new byte[]{}, ""),
                            evreTor.evreTor_2.elroTia(new byte[]{}, ""),
                            slotId,
                            evreTor.evreTor_2.elroTia(new byte[]{}, ""),
                            evreTor.evreTor_2.elroTia(new byte[]{}, ""),
                            0.0,
                            "",
                            "",
                            evreTor.evreTor_2.elroTia(new byte[]{}, ""),
                            slotId
                    );
                    if (null != listener) {
                        listener.onInteractiveOpen(slotId);
                    }
                }
                
                @Override
                public void onInteractiveOpenFailed(String slotId, Error error) {
                    logVerbose(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                    
                    if (null != listener) {
                        listener.onInteractiveOpenFailed(slotId, error);
                    }
                }
                
                // Close and offer-wall callbacks are only relayed, with no logging or tracking.
                @Override
                public void onInteractiveClose(String slotId) {
                    if (null != listener) {
                        listener.onInteractiveClose(slotId);
                    }
                }
                

                
                @Override
                public void onOfferWallOpen(String slotId) {
                    if (null != listener) {
                        listener.onOfferWallOpen(slotId);
                    }
                }
                
                @Override
                public void onOfferWallOpenFailed(String slotId, Error error) {
                    
                    if (null != listener) {
                        listener.onOfferWallOpenFailed(slotId, error);
                    }
                }
                
                @Override
                public void onOfferWallClose(String slotId) {
                    if (null != listener) {
                        listener.onOfferWallClose(slotId);
                    }
                }
                
                
            });
        } 
    }
    
    
	// icon
	private String iconId = "";
	/**
	 * Created on the first showIconAt for the current activity and set back to null by
	 * init(Activity) when the activity changes.
	 */
	private FrameLayout iconContainer = null;
	/**
	 * Holds the view OkSpin.showIcon returned for each icon id, so repeated showIconAt calls move
	 * the same view instead of asking the SDK for another.
	 */
	private Map<String, View> iconViews = new HashMap<>();

    private Activity mActivity = null;
    private SpinEventListener listener = null;
    
    /**
     * Passing a different activity drops the container and cached views from the previous one, so
     * the next showIconAt builds a new container in the new activity; passing the same activity
     * keeps them.
     */
    public void init(Activity activity) {
        if (activity != mActivity) {
            iconContainer = null;
            iconViews.clear();
        }
        mActivity = activity;
    }
    
    public void setListener(SpinEventListener listener) {
        this.listener = listener;
    }
    
    /**
     * Ignored before init success. The id is kept in iconId, which the icon failure callbacks
     * append to their logs; the load result arrives later through onIconReady or onIconLoadFailed.
     */
    public void loadIcon(String iconId) {
        if (!initialized) { 
            return;
        }
        this.iconId = iconId;
        Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "") + iconId);
        OkSpin.loadIcon(iconId);
    }
    
    public boolean isIconReady(String iconId) {
        return OkSpin.isIconReady(iconId);
    }
    
    /**
     * x and y are set with setX and setY, so they are pixel offsets inside the full-screen
     * container. width and height apply only when the view is first attached. Any exception is
     * printed and the call returns.
     */
    public void showIconAt(String iconId, int width, int height, int x, int y) {
        if (!initialized) {
            return;
        }
        try {
            if (null == getActivity()) {
                return;
            }
            
            // The container matches the parent size and is transparent, so it overlays the
            // activity's content and holds every icon.
            if (iconContainer == null) {
                iconContainer = new FrameLayout(getActivity());
                iconContainer.setBackgroundColor(Color.TRANSPARENT);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                mActivity.addContentView(iconContainer, layoutParams);
          }
            
            View iconView = iconViews.get(iconId);
            // Only a non-null view from the SDK is cached, so a failed showIcon is retried on the
            // next call.
            if (iconView == null) {
                iconView = OkSpin.showIcon(iconId);
                if (iconView != null) {
                    iconViews.put(iconId, iconView);
                }
            }
            if (iconView != null) {
                // An already attached view is only moved, so a changed width or height has no
                // effect until removeIcon detaches it.
                if (iconView.getParent() != null) {  
                    iconView.setX(x);
                  iconView.setY(y);
                } else {                                
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
                    iconView.setX(x);
                    iconView.setY(y);
                    iconContainer.addView(iconView, layoutParams);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Drops the cached view and detaches it from its parent, so the next showIconAt for this id
     * requests a fresh view from the SDK.
     */
    public void removeIcon(String iconId) {
        try {
            View iconView = iconViews.remove(iconId);
            if (iconView != null && iconView.getParent() != null) {
                ((ViewGroup) iconView.getParent()).removeView(iconView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    

    
    
    /**
     * Unlike the icon methods, these two go straight to the SDK without checking initialized;
     * outcomes come back through the interactive callbacks relayed in init.
     */
    public boolean isInteractiveReady(String slotId) {
        return OkSpin.isInteractiveReady(slotId);
    }
    
    public void openInteractive(String slotId) {
        OkSpin.openInteractive(slotId);
    }
    
    
    
    

    /**
     * Forwards all ten arguments unchanged and in the same order to AnalyticsTracker.logDouble.
     */
    private void trackEvent(String category, String action, String id, String label, String source, double value, String count1, String count2, String type, String name) {
        AnalyticsTracker.logDouble(category, action, id, label, source, value, count1, count2, type, name);
    }

}
