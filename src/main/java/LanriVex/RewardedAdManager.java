/*
 * Wraps the AdFly SDK in a lazily created singleton that loads and shows one rewarded video ad and
 * places interactive ad views over an activity. initialize stores the application context and
 * starts the SDK. Once the SDK reports ready, the first rewarded load is posted to the main
 * thread. init must supply the activity that interactive views attach to. The loading and showing
 * flags are cleared by SDK callbacks and by an 8-second main-thread timeout, and they stop a new
 * load while one is pending or an ad is on screen. SDK events are forwarded to one listener, and
 * show and click events also go to AnalyticsTracker.
 */
package LanriVex;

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
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.adfly.sdk.core.AdError;
import com.adfly.sdk.core.AdFlySdk;
import com.adfly.sdk.core.AdflyAd;
import com.adfly.sdk.core.SdkConfiguration;
import com.adfly.sdk.core.SdkInitializationListener;
import com.adfly.sdk.interactive.InteractiveAdView;
import com.adfly.sdk.rewardedvideo.RewardedVideoAd;
import com.adfly.sdk.rewardedvideo.RewardedVideoListener;

import java.util.HashMap;
import java.util.Map;

public class RewardedAdManager {

    /**
     * Log tag shared by every Log.v and logDebug call in this class.
     */
    private static String TAG = evreTor.evreTor_2.elroTia(new byte[]{}, "");

    /**
     * Single shared instance, created lazily by getInstance.
     */
    private static RewardedAdManager instance = null;
    /**
     * Application context from initialize, used for the dp conversion and the network check; null
     * until initialize runs.
     */
    private Context mContext;

    /**
     * Set from the app's debuggable flag in initialize; it gates logDebug output but not the
     * direct Log.v calls.
     */
    private boolean debugEnabled = false;

    /**
     * Created on the first load that passes every guard, then reused for every later load and
     * show.
     */
    private RewardedVideoAd rewardedVideoAd;

    /**
     * The lone view used in single-view mode; showSingleAd creates it together with adContainer.
     */
    private InteractiveAdView interactiveAdView = null;
    /**
     * Views keyed by ad unit id for multi-view mode; init resets this to null when the activity
     * changes.
     */
    private Map<String, InteractiveAdView> interactiveAdViews = null;
    /**
     * Chooses between showMultiAd and showSingleAd; initialize sets it to false.
     */
    private boolean useMultipleViews = false;
    /**
     * Full-screen transparent overlay added to the activity's content, holding the interactive
     * views.
     */
    private FrameLayout adContainer = null;
    /**
     * Margin in pixels; setMultiViewMode replaces the default of 15 with 10dp converted to pixels.
     */
    private int adMargin = 15;
    /**
     * Activity that hosts adContainer, supplied by init.
     */
    private Activity mActivity = null;

    /**
     * Rewarded ad unit id; loading is skipped while this is null or empty.
     */
    private String rewardedUnitId = null;

    private RewardedAdManager() {
    }

    /**
     * Returns the shared instance, creating it on the first call.
     */
    public static RewardedAdManager getInstance() {
        if (null == instance) {
            instance = new RewardedAdManager();
        }
        return instance;
    }

    private void logDebug(String tag, String msg) {
        if (debugEnabled) {
            Log.v(tag, msg);
        }
    }

    /**
     * Converts dp to whole pixels, rounded to the nearest value: 10dp at density 2.75 gives 27.5 +
     * 0.5 = 28.
     */
    private int dip2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * True when the app is built debuggable, read from the FLAG_DEBUGGABLE bit of its
     * ApplicationInfo.
     */
    private boolean isDebug(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * Returns false when there is no connectivity service, no active network, or the active
     * network is unavailable; otherwise it looks for any connected network. On Lollipop and later,
     * VPN networks are skipped, so a device whose only connected network is a VPN counts as
     * offline. Any exception is printed and yields false.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private static boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
            if (manager == null) {
                return false;
            }
            NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
            if (activeNetworkInfo == null) {
                return false;
            }
            // 移动网络和wifi网络都没有被打开
            if (!activeNetworkInfo.isAvailable()) {
                return false;
            }
            boolean result = false;
            // Android 5.0 and later enumerates Network objects; older versions use
            // getAllNetworkInfo instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Network[] networks = manager.getAllNetworks();
                for (Network network : networks) {
                    NetworkInfo networkInfo = manager.getNetworkInfo(network);
                    if (null != networkInfo && networkInfo.getType() != ConnectivityManager.TYPE_VPN
                            && networkInfo.getState().equals(NetworkInfo.State.CONNECTED)) { // 有网络连接
                        result = true;
                        break;
                    }
                }
            } else {
                NetworkInfo[] allNetworkInfo = manager.getAllNetworkInfo();
                if (null == allNetworkInfo) {
                    return false;
                }
                for (NetworkInfo info : allNetworkInfo) {
                    // 判断当前网络是否已经连接
                    if (info.isConnected()) {
                        result = true;
                        break;
                    }
                }
            }

            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Records the view mode and resets adMargin; this needs mContext, so initialize calls it after
     * storing the context.
     */
    private void setMultiViewMode(boolean multi) {
        useMultipleViews = multi;
        // 10dp
        adMargin = dip2px(mContext, 10);
    }

    /**
     * Single-view mode keeps one InteractiveAdView at (x, y) inside the shared container. A new ad
     * is requested when the caller does not skip it, when the view was just created, or when the
     * container had been hidden; otherwise only the position changes. For example, calling with
     * skipInteractiveAd true after hideInteractiveAd makes the container visible again and reloads
     * the ad.
     */
    private void showSingleAd(final String adUnitId, int viewWidth, int viewHeight, int x, int y, boolean skipInteractiveAd) {
        boolean needShow = !skipInteractiveAd;

        // Builds the overlay and its view on first use, or after init has moved to a new activity
        // and cleared adContainer.
        if (null == adContainer) {
            adContainer = new FrameLayout(mActivity);
            adContainer.setBackgroundColor(Color.TRANSPARENT);
            FrameLayout.LayoutParams containerLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mActivity.addContentView(adContainer, containerLayoutParams);

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            interactiveAdView = new InteractiveAdView(mActivity);

            adContainer.addView(interactiveAdView, params);
            needShow = true;
        }

        if (adContainer.getVisibility() != View.VISIBLE) {
            adContainer.setVisibility(View.VISIBLE);
            needShow = true;
        }

        // Position is applied on every call, even when no new ad is requested.
        interactiveAdView.setX(x);
        interactiveAdView.setY(y);

        if (needShow) {
            interactiveAdView.showAd(viewWidth, viewHeight, false, adUnitId);
        }
    }

    /**
     * Multi-view mode keeps one InteractiveAdView per ad unit id in the shared container, created
     * on first use and repositioned afterwards. A unit gets a new ad when the caller does not
     * skip, when its view is new, or when hideInteractiveAd had hidden it.
     */
    private void showMultiAd(final String adUnitId, int viewWidth, int viewHeight, int x, int y, boolean skipInteractiveAd) {
        if (null == interactiveAdViews) {
            interactiveAdViews = new HashMap<String, InteractiveAdView>();
        }

        if (null == adContainer) {
            adContainer = new FrameLayout(mActivity);
            adContainer.setBackgroundColor(Color.TRANSPARENT);
            FrameLayout.LayoutParams containerLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mActivity.addContentView(adContainer, containerLayoutParams);
        }

        InteractiveAdView adView = null;

        // A missing key leaves adView null, so a view is created below.
        if (interactiveAdViews.containsKey(adUnitId)) {
            adView = interactiveAdViews.get(adUnitId);
        }
        boolean needShow = !skipInteractiveAd;

        if (null == adView) {
            adView = new InteractiveAdView(mActivity);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            adContainer.addView(adView, params);
            interactiveAdViews.put(adUnitId, adView);
            needShow = true;
        }

        if (adView.getVisibility() != View.VISIBLE) {
            adView.setVisibility(View.VISIBLE);
            needShow = true;
        }

        adView.setX(x);
        adView.setY(y);

        if (needShow) {
            adView.showAd(viewWidth, viewHeight, false, adUnitId);
        }
    }

    /**
     * Stores the context and debug flag, then returns early when appId is empty. That leaves the
     * SDK uninitialized, so every load and show guard stays closed. Otherwise it records the
     * rewarded unit id, forces single-view mode and starts the SDK.
     */
    public void initialize(Application context, String appId, String appSecret, String unitId) {
        this.mContext = context;
        debugEnabled = isDebug(context);
        if (TextUtils.isEmpty(appId)) {
            return;
        }
        setRewardedUnitId(unitId);
        setMultiViewMode(false);

        // Initialize AdFly SDK
        AdFlySdk.initialize(context, new SdkConfiguration.Builder().appKey(appId).appSecret(appSecret).build(),
                new SdkInitializationListener() {
                    @Override
                    public void onInitializationFinished() {
                        Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                        // Opens the sdkInitialized guard checked by loadRewardedAd,
                        // showInteractiveAd and hideInteractiveAd.
                        sdkInitialized = true;
                        // The load is posted to the main-looper handler, so it runs on the same
                        // thread as the timeout runnable.
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                loadRewardedAd();
                            }
                        });
                    }
                });

    }

    /**
     * Sets the host activity for interactive views. Switching to a different activity drops the
     * old container and view map, so the next show builds them in the new activity; passing the
     * same activity keeps them.
     */
    public void init(Activity activity) {
        if (activity != this.mActivity) {
            adContainer = null;
            interactiveAdViews = null;
        }
        this.mActivity = activity;
    }

    private Activity getActivity() {
        return mActivity;
    }

    /**
     * Does nothing without an activity from init or before the SDK reports ready; exceptions from
     * view creation or showing are printed, not thrown.
     */
    public void showInteractiveAd(final String adUnitId, int viewWidth, int viewHeight, int x, int y, boolean skipInteractiveAd) {
        if (getActivity() == null) {
            return;
        }
        try {
            if (!sdkInitialized) {
                return;
            }
            if (useMultipleViews) {
                showMultiAd(adUnitId, viewWidth, viewHeight, x, y, skipInteractiveAd);
            } else {
                showSingleAd(adUnitId, viewWidth, viewHeight, x, y, skipInteractiveAd);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Multi-view mode hides only the given unit's view, while single-view mode hides the whole
     * container and ignores adUnitId. The next showInteractiveAd for a hidden view reloads its ad.
     */
    public void hideInteractiveAd(String adUnitId) {
        try {
            if (!sdkInitialized) {
                return;
            }
            if (useMultipleViews) {
                if (null != interactiveAdViews && interactiveAdViews.containsKey(adUnitId)) {
                    interactiveAdViews.get(adUnitId).setVisibility(View.GONE);
                }
            } else {
                if (null != adContainer) {
                    adContainer.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setRewardedUnitId(String unitId) {
        this.rewardedUnitId = unitId;
    }

    /**
     * Clears the loading flag and removes the pending 8-second timeout, so a finished load is not
     * reset later.
     */
    private void cancelLoadTimeout() {
        try {
            loading = false;
            mHandler.removeCallbacks(runnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * False until loadRewardedAd has created the ad object and the SDK reports an ad ready.
     */
    private boolean isRewardedAdReady() {
        return rewardedVideoAd != null && rewardedVideoAd.isReady();
    }

    /**
     * Set only by the SDK initialization callback and never cleared.
     */
    private boolean sdkInitialized = false;
    /**
     * True from loadAd until a load result, show event, close or the timeout; it blocks
     * overlapping load requests.
     */
    private boolean loading = false;
    /**
     * True from the show event until a show error or close; loads are skipped meanwhile.
     */
    private boolean showing = false;
    /**
     * Main-looper handler for the initial load and the load timeout.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Timeout body: it only clears loading so a later call may request again; it does not cancel
     * the SDK request.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            loading = false;
        }
    };

    /**
     * Requests a rewarded ad only when the SDK is ready, a unit id is set, no load is pending, the
     * network is up and no ad is showing; each failing guard returns silently. The first call that
     * passes creates the ad object and attaches callbacks that forward to the listener.
     */
    private void loadRewardedAd() {
        if (!sdkInitialized) {
            return;
        }

        if (TextUtils.isEmpty(rewardedUnitId)) {
            return;
        }

        if (loading) {
            return;
        }

        if (!isNetworkAvailable(mContext)) {
            return;
        }

        if (showing) {
            return;
        }
        if (rewardedVideoAd == null) {
            rewardedVideoAd = RewardedVideoAd.getInstance(rewardedUnitId);
            rewardedVideoAd.setRewardedVideoListener(new RewardedVideoListener() {
                @Override
                public void onRewardedAdLoadSuccess(AdflyAd ad) {
                    Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                    // Removes the timeout so loading is cleared right away.
                    cancelLoadTimeout();
                    if (listener != null) {
                        listener.onRewardedAdLoadSuccess(ad);
                    }
                }

                @Override
                public void onRewardedAdLoadFailure(AdflyAd ad, AdError error) {
                    Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "") + error.toString());
                    cancelLoadTimeout();
                    if (listener != null) {
                        listener.onRewardedAdLoadFailure(ad, error);
                    }
                }

                // 激励视频开始播放
                @Override
                public void onRewardedAdShowed(AdflyAd ad) {
                    logDebug(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                    // Marks the ad as on screen, which blocks loads until close or a show error.
                    showing = true;
                    loading = false;
                    // Reports the show to analytics with the unit id as both ad id and unit id and
                    // a value of 0.0.
                    showAdView(evreTor.evreTor_2.elroTia(new byte[]{}, ""), evreTor.evreTor_2.elroTia(new byte[]{}, ""), ad.getUnitId(), evreTor.evreTor_2.elroTia(new byte[]{}, ""), evreTor.evreTor_2.elroTia(new byte[]{}, ""), 0.0, "", "", evreTor.evreTor_2.elroTia(new byte[]{}, ""), ad.getUnitId());
                    if (listener != null) {
                        listener.onRewardedAdShowed(ad);
                    }
                }

                // 激励视频播放出错
                @Override
                public void onRewardedAdShowError(AdflyAd ad, AdError error) {
                    logDebug(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "") + error);
                    cancelLoadTimeout();
                    showing = false;
                    if (listener != null) {
                        listener.onRewardedAdShowError(ad, error);
                    }
                }

                // 激励视频播放完成, 可给予奖励
                @Override
                public void onRewardedAdCompleted(AdflyAd ad) {
                    logDebug(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                    if (listener != null) {
                        listener.onRewardedAdCompleted(ad);
                    }
                }

                // 激励视频关闭
                @Override
                public void onRewardedAdClosed(AdflyAd ad) {
                    logDebug(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                    showing = false;
                    if (listener != null) {
                        listener.onRewardedAdClosed(ad);
                    }
                    // The listener runs first, then loading is cleared so the guard in
                    // loadRewardedAd lets the next ad be requested right after close.
                    loading = false;
                    loadRewardedAd();
                }

                @Override
                public void onRewardedAdClick(AdflyAd ad) {
                    logDebug(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                    showAdView(evreTor.evreTor_2.elroTia(new byte[]{}, ""), evreTor.evreTor_2.elroTia(new byte[]{}, ""), ad.getUnitId(), evreTor.evreTor_2.elroTia(new byte[]{}, ""), evreTor.evreTor_2.elroTia(new byte[]{}, ""), 0.0, "", "", evreTor.evreTor_2.elroTia(new byte[]{}, ""), ad.getUnitId());
                    if (listener != null) {
                        listener.onRewardedAdClick(ad);
                    }
                }
            });
        }

        // Resets showing and sets loading before loadAd, so a second call made before any callback
        // returns early.
        showing = false;
        loading = true;
        // 请求广告
        rewardedVideoAd.loadAd();

        // 8s后若广告未加载完成则将状态置为可加载广告状态
        mHandler.postDelayed(runnable, 8 * 1000);

        logDebug(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
    }

    /**
     * Single receiver of forwarded ad events; when it is null, events are only logged.
     */
    private RewardedAdListener listener;

    public void setListener(RewardedAdListener listener) {
        this.listener = listener;
    }

    /**
     * Returns true when an ad is ready; otherwise starts a load, subject to loadRewardedAd's
     * guards, and returns false, so polling this method also refills the ad.
     */
    public boolean canShowRewardedAd() {
        if (isRewardedAdReady()) {
            return true;
        }
        loadRewardedAd();
        return false;
    }

    /**
     * Shows only a ready ad; otherwise it does nothing and does not start a load.
     */
    public void showRewardedAd() {
        if (isRewardedAdReady()) {
            rewardedVideoAd.show();
        }
    }

    /**
     * Passes the ad event fields to AnalyticsTracker.logDouble in the same order.
     */
    private void showAdView(String adType, String placement, String adId, String adTitle, String adDescription, double sve, String adCap, String currency, String customData, String unit_id) {
        AnalyticsTracker.logDouble(adType, placement, adId, adTitle, adDescription, sve, adCap, currency, customData, unit_id);
    }
}
