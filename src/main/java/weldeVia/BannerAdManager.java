/*
 * Manages one banner ad for the app. The app sets the ad unit id and listener, then calls attach
 * with an activity and an optional container; attach starts a load and computes the banner size.
 * showBannerAd later places the banner view at the bottom of the container or of the activity
 * content and starts auto refresh. Banner events are forwarded to the BannerAdListener. After a
 * failed load, the next show call reloads instead of showing.
 */
package weldeVia;

import android.app.Activity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

import elroTia.Banner;
import evreTor.evreTor_2;

/**
 * 横幅广告管理
 *
 */

public class BannerAdManager {
    private static String TAG = evreTor_2.elroTia(new byte[]{}, "");
    /**
     * Created eagerly when the class loads; getInstance always returns this one object.
     */
    private static final BannerAdManager INSTANCE = new BannerAdManager();
    private Activity activity = null;
    private ViewGroup container = null;
    private int width;
    private int height;
    private weldeVia.BannerAdListener listener = null;
    /**
     * Static, so one banner outlives attach calls and activities; loadAd reuses it while it is
     * non-null.
     */
    private static Banner adView;
    private String adUnitId = "";
    /**
     * Set by the load-failure callback and cleared whenever loadAd gets past its id checks;
     * showBannerAd reads it to decide whether to reload.
     */
    private boolean loadFailed = false;

    private BannerAdManager() {
    }

    public static BannerAdManager getInstance() {
        return INSTANCE;
    }
    /**
     * loadAd runs before the size is computed, but the size is only used in showBannerAd. Height
     * is width/6.4; for example, 1080 px wide gives 168. The ad unit id must already be set, or
     * loadAd only logs and returns.
     */
    public void attach(Activity context, ViewGroup bannerAdContainer) {
        this.activity = context;
        this.container = bannerAdContainer;
        loadAd();
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        width = displayMetrics.widthPixels;
        height = (int) (width / 6.4f);
    }

    /**
     * Returns after logging when the id is empty or equals one fixed string. Otherwise it clears
     * the failure flag and returns early if a banner already exists. Only when no banner exists
     * does it create one, attach the listener and start loading.
     */
    private void loadAd() {
        if (TextUtils.isEmpty(adUnitId)) {
            Log.e(TAG, evreTor_2.elroTia(new byte[]{}, ""));
            return;
        }
        if (TextUtils.equals(adUnitId, evreTor_2.elroTia(new byte[]{}, ""))) {
            Log.e(TAG, evreTor_2.elroTia(new byte[]{}, ""));
            return;
        }

        // Cleared before the existing-banner check, so a call that finds a banner still resets the
        // failure state without loading anything.
        loadFailed = false;
        if (adView != null) {
            return;
        }
        adView = new Banner(adUnitId, activity);
        adView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                if (listener != null) {
                    listener.onAdLoaded("");
                }
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                // Recorded so the next showBannerAd call reloads instead of showing.
                loadFailed = true;
                Log.e(evreTor_2.elroTia(new byte[]{}, ""), evreTor_2.elroTia(new byte[]{}, "") + error.getAdLoadFailureInfo());
                if (listener != null) {
                    listener.onAdLoadFailed("");
                }
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                if (listener != null) {
                    listener.onAdDisplayed("");
                }
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                if (listener != null) {
                    listener.onAdHidden("");
                }
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                if (listener != null) {
                    listener.onAdClicked("");
                }
            }

            @Override
            public void onAdExpanded(MaxAd ad) {
            }

            @Override
            public void onAdCollapsed(MaxAd ad) {
            }
        });
        adView.loadAd();
    }

    private boolean isAvailable() {
        return (activity != null);
    }
    /**
     * After a failed load this only reloads, and the caller must call again to show. It does
     * nothing without a banner or an activity, or when the view already has a parent. FrameLayout
     * containers get bottom gravity, RelativeLayout containers get align-parent-bottom, and any
     * other or null container falls back to the activity content, bottom-centred. All use the
     * width and height set in attach.
     */
    public void showBannerAd(int gravity) {
        if(loadFailed){
            reload();
            return;
        }
        if (adView == null || !isAvailable()) {
            return;
        }
        View view = adView.getView();
        // Android's addView throws IllegalStateException for a view that already has a parent, so
        // repeated show calls stop here.
        if(view.getParent() != null){
            return;
        }
        if (container != null) {
            if (container instanceof FrameLayout) {
                // to frame_layout
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height, Gravity.BOTTOM);
                container.addView(adView.getView(), layoutParams);
            } else if (container instanceof RelativeLayout) {
                // to relative_layout
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                container.addView(adView.getView(), layoutParams);
            } else {
                // to root_view
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
                layoutParams.bottomMargin = 0;
                layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER;
                activity.addContentView(adView.getView(), layoutParams);
            }
        } else {
            // to root_view
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
            layoutParams.bottomMargin = 0;
            layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER;
            activity.addContentView(adView.getView(), layoutParams);
        }
        // Reached only on the call that places the view, since later calls return at the parent
        // check.
        adView.startAutoRefresh();
    }
    /**
     * Recycles the banner and drops it only after a failed load, so loadAd builds a new one.
     * Otherwise loadAd finds the recycled banner still set and returns without loading. Nothing
     * loads until attach has supplied an activity.
     */
    public void reload(){
        if(adView != null){
            adView.recycle();
            if (loadFailed) {
                adView = null;
            }
        }
        if (isAvailable()) {
            loadAd();
        }
    }
    public BannerAdManager setListener(weldeVia.BannerAdListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Must be called before attach, since attach loads right away using this id.
     */
    public BannerAdManager setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
        return this;
    }
}
