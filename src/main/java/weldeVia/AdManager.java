/*
 * Routes the app's ad requests through one eagerly built singleton that fronts a rewarded-video
 * manager, an interstitial manager, a banner manager and, when
 * BuildSwitches.isThirdPartyAdsEnabled() is true, lorveVel.AdsFacade. Ad setup comes either from a
 * JSON config string or from conversion data. Whichever source first feeds the rewarded-video
 * manager sets configApplied and blocks the other. init and initAds start the SDKs and register
 * listeners that forward ad events to RenviRex.Dispatcher and log analytics events through
 * sendEvent. When no rewarded video is ready, an interstitial is shown in its place, and
 * interstitialFallback makes its close reach the dispatcher as a rewarded view too.
 */
package weldeVia;

import com.google.gson.reflect.TypeToken;

import MelreRo.AnalyticsTracker;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import com.appsflyer.AppContext;
import com.appsflyer.GsonHolder;
import com.appsflyer.MaxHelper;
import com.appsflyer.LogUtils;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 广告管理器
 * 统一管理所有广告相关功能
 */
public class AdManager {
    private static String TAG = evreTor.evreTor_2.elroTia(new byte[]{}, "");
    /**
     * Built when the class loads; with the private constructor, this is the only instance the
     * shown code creates.
     */
    private static final AdManager INSTANCE = new AdManager();
    
    /**
     * Set only after the rewarded-video manager has loaded a non-empty config, from either
     * handleConfigJson or handleConversionData. Nothing here resets it, so once it is true both
     * methods return early and any later config is ignored.
     */
    private boolean configApplied = false;
    /**
     * True while the interstitial on screen stands in for a rewarded video. showRewardedVideo sets
     * it, only showInterstitialAd clears it, and the interstitial listener reads it to add
     * rewarded callbacks.
     */
    private boolean interstitialFallback = false;
    
    private AdManager() {}
    
    public static AdManager getInstance() {
        return INSTANCE;
    }
    
    /**
     * 发送事件
     */
    private void sendEvent(String key, String param) {
        // Builds an outer object holding one fixed field and a parameters object. The parameters
        // always carry key, and carry param only when it is non-null and non-empty. Any JSON error
        // is printed and the event is dropped.
        try {
            JSONObject event = new JSONObject();
            JSONObject eventParameters = new JSONObject();
            eventParameters.put(evreTor.evreTor_2.elroTia(new byte[]{}, ""), key);
            if (!TextUtils.isEmpty(param)) {
                eventParameters.put(evreTor.evreTor_2.elroTia(new byte[]{}, ""), param);
            }
            event.put(evreTor.evreTor_2.elroTia(new byte[]{}, ""), evreTor.evreTor_2.elroTia(new byte[]{}, ""));
            event.put(evreTor.evreTor_2.elroTia(new byte[]{}, ""), eventParameters);
            AnalyticsTracker.logJson(evreTor.evreTor_2.elroTia(new byte[]{}, ""), event);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * 初始化广告SDK
     */
    public void init(Application application, Map<String, String> conversionData) {
        // The rewarded-video manager is initialised whatever the third-party switch says; only the
        // facade call depends on it, and that call also receives AppContext.isNewDay().
        RewardedVideoManager.getInstance().init();
        if (com.appsflyer.BuildSwitches.isThirdPartyAdsEnabled()) {
            lorveVel.AdsFacade.init(application, conversionData, AppContext.isNewDay());
        }
    }
    
    /**
     * 从配置JSON初始化广告，只应用一次
     */
    public void handleConfigJson(String configJson) {
        Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
        LogUtils.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "") + configJson);
        // Null or empty input returns before the applied check, so configApplied is left
        // untouched.
        if (TextUtils.isEmpty(configJson)) return;
        
        if (configApplied) return;
        
        try {
            JSONObject jsonObject = new JSONObject(configJson);
            
            // Both keys must be present before anything is read, even though either array may
            // still turn out empty; if one key is missing, nothing is loaded. A parse failure
            // lands in the catch, which leaves configApplied false so conversion data can still
            // apply.
            if (com.appsflyer.BuildSwitches.isThirdPartyAdsEnabled() && jsonObject.has(evreTor.evreTor_2.elroTia(new byte[]{}, "")) && jsonObject.has(evreTor.evreTor_2.elroTia(new byte[]{}, ""))) {
                JSONArray admobConfig = jsonObject.optJSONArray(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                JSONArray applovinConfig = jsonObject.optJSONArray(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                
                if (admobConfig != null && admobConfig.length() > 0) {
                    Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                    RewardedVideoManager.getInstance().loadFromJson(admobConfig);
                    // Only the first array marks the config as applied. If just the second array
                    // is present, the flag stays false and a later call may load that array again.
                    configApplied = true;
                }
                
                if (applovinConfig != null && applovinConfig.length() > 0) {
                    Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                    lorveVel.AdsFacade.loadAds(applovinConfig);
                }
            }
        } catch (Exception e) {
            // ignore
        }
    }
    
    /**
     * 从转化数据初始化广告
     */
    public void handleConversionData(Map<String, List<lanviRia.Catalog.Entry>> conversionData) {
        Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
        // Returns early once any config has been applied, including one applied by
        // handleConfigJson.
        if (configApplied) return;
        try {
            if (conversionData != null && !conversionData.isEmpty() && com.appsflyer.BuildSwitches.isThirdPartyAdsEnabled()) {
                List<lanviRia.Catalog.Entry> webConfig = conversionData.get(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                List<lanviRia.Catalog.Entry> nativeConfig = conversionData.get(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                if (webConfig != null && webConfig.size() > 0) {
                    // The entries are serialised to JSON and parsed back as a list of string-keyed
                    // maps, the form that loadFromMaps and AdsFacade.loadAds take here. The two
                    // lists are converted separately, and as before only the first one sets
                    // configApplied.
                    String webConfigJson = GsonHolder.getGson().toJson(webConfig);
                    Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                    VeldeLia.LogUtils.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "") + webConfigJson);
                    List<Map<String, Object>> temp = GsonHolder.getGson().fromJson(webConfigJson, new TypeToken<List<Map<String, Object>>>() {}.getType());
                    RewardedVideoManager.getInstance().loadFromMaps(temp);
                    configApplied = true;
                }
                if (nativeConfig != null && nativeConfig.size() > 0) {
                    String nativeConfigJson = GsonHolder.getGson().toJson(nativeConfig);
                    Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                    VeldeLia.LogUtils.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "") + nativeConfigJson);
                    List<Map<String, Object>> temp = GsonHolder.getGson().fromJson(nativeConfigJson, new TypeToken<List<Map<String, Object>>>() {}.getType());
                    lorveVel.AdsFacade.loadAds(temp);
                }
            }
        } catch (Exception e) {
            // ignore
        }
    }
    
    /**
     * 初始化所有广告平台
     */
    public void initAds(Activity activity, ViewGroup bannerContainer) {
        // MaxHelper is initialised before any listener setup loads ads. Each setup registers its
        // listener before calling load or attach, so early callbacks are not missed.
        MaxHelper.init(activity);
        
        // 初始化广告监听器
        setupRewardedListener(activity);
        setupInterstitialListener(activity);
        setupBannerListener(activity, bannerContainer);
        
        if (com.appsflyer.BuildSwitches.isThirdPartyAdsEnabled()) {
            lorveVel.AdsFacade.init(activity);
        }
    }
    
    /**
     * 是否有激励视频（无激励视频时可用插屏代替）
     */
    public boolean hasRewardedVideo(String placeName) {
        // True when either a rewarded video or an interstitial is ready for placeName, which
        // matches the fallback in showRewardedVideo. A true result therefore does not promise an
        // actual rewarded video.
        return RewardedVideoManager.getInstance().hasRewardedVideo(placeName) || hasInterstitialAd(placeName);
    }
    
    /**
     * 显示激励视频，没有时改为显示插屏广告
     */
    public void showRewardedVideo(String placeName) {
        // The analytics event is sent before the method chooses between rewarded and fallback, so
        // it is logged on both paths.
        sendEvent(evreTor.evreTor_2.elroTia(new byte[]{}, ""), null);
        if (RewardedVideoManager.getInstance().hasRewardedVideo(placeName)) {
            RewardedVideoManager.getInstance().showRewardedVideo(placeName);
        } else {
            // Set before the show so the interstitial listener sees it on both display and hide.
            // This path calls InterstitialAdManager directly and so skips the rate and interval
            // checks in showInterstitialAd.
            interstitialFallback = true;
            InterstitialAdManager.getInstance().showInterstitialAd(placeName);
        }
    }
    
    /**
     * 是否有插屏广告
     */
    public boolean hasInterstitialAd(String placeName) {
        return InterstitialAdManager.getInstance().hasInterstitialAd(placeName);
    }
    
    /**
     * 显示插屏广告，受配置开关和最小间隔（秒）限制
     */
    public void showInterstitialAd(String placeName) {
        // Clears any pending fallback so an ordinary interstitial is not reported as a rewarded
        // view; this happens even when the checks below skip the show.
        interstitialFallback = false;
        // The show rate from StatsManager is passed to SdkUtils.roll, and a false result skips
        // this show.
        if (!VeldeLia.SdkUtils.roll(CyvaDor.StatsManager.getInstance().getInterstitialShowRate())) {
            Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
            return;
        } else if (new Date().getTime() - InterstitialAdManager.getInstance().getLastShownTime() < CyvaDor.StatsManager.getInstance().getInterstitialMinInterval() * 1000f) {
            Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
            return;
        } else {
            InterstitialAdManager.getInstance().showInterstitialAd(placeName);
        }
    }
    
    /**
     * 显示横幅广告
     */
    public void showBannerAd(int gravity) {
        BannerAdManager.getInstance().showBannerAd(gravity);
    }
    
    /**
     * 隐藏横幅广告
     */
    public void hideBannerAd() {
        BannerAdManager.getInstance().reload();
    }
    
    /**
     * 设置激励视频监听器
     */
    private void setupRewardedListener(Activity activity) {
        // RewardedAdManager is loaded here, while the listener below goes on the separate
        // RewardedVideoManager singleton.
        RewardedAdManager.getInstance().load(activity);
        
        // 设置激励视频事件监听
        RewardedVideoManager.getInstance().setListener(new RalroNor.AdListener() {
            @Override
            public void onAdShown(RalroNor.LimitedAdBase info) {
                sendEvent(evreTor.evreTor_2.elroTia(new byte[]{}, ""), evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                // The dispatcher receives info.getExtraData() for every rewarded callback, not a
                // placement name.
                RenviRex.Dispatcher.getInstance().onRewardedVideoAdShown(info.getExtraData());
            }

            @Override
            public void onAdRewarded(RalroNor.LimitedAdBase info) {
                sendEvent(evreTor.evreTor_2.elroTia(new byte[]{}, ""), evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                RenviRex.Dispatcher.getInstance().onRewardedVideoAdRewarded(info.getExtraData());
            }

            @Override
            public void onAdClicked(RalroNor.LimitedAdBase info) {
                RenviRex.Dispatcher.getInstance().onRewardedVideoAdClicked(info.getExtraData());
            }

            @Override
            public void onAdClosed(RalroNor.LimitedAdBase info) {
                RenviRex.Dispatcher.getInstance().onRewardedVideoAdClosed(info.getExtraData());
                // Closing a rewarded video records an interstitial show time, so it also starts
                // the interstitial minimum-interval wait checked in showInterstitialAd.
                InterstitialAdManager.getInstance().recordShownTime();
            }
        });
    }
    
    /**
     * 设置插屏广告监听器
     */
    private void setupInterstitialListener(Activity activity) {
        InterstitialAdManager.getInstance().setListener(new BannerAdListener() {
            @Override
            public void onAdDisplayed(String placeId) {
                // The extra analytics event is sent only for fallback shows; the dispatcher gets
                // the interstitial-shown call in every case.
                if (interstitialFallback) {
                    sendEvent(evreTor.evreTor_2.elroTia(new byte[]{}, ""), evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                }
                RenviRex.Dispatcher.getInstance().onInterstitialAdShown(placeId);
            }

            // Load, reward and load-failure callbacks do nothing for interstitials.
            @Override
            public void onAdLoaded(String adId) {
            }

            @Override
            public void onAdRewarded(String adId) {
            }

            @Override
            public void onAdClicked(String placeId) {
                RenviRex.Dispatcher.getInstance().onInterstitialAdClicked(placeId);
            }

            @Override
            public void onAdHidden(String placeId) {
                // For a fallback, the hide is reported to the dispatcher as rewarded and then
                // closed, before the interstitial close. Callers thus get the same callbacks as
                // for a real rewarded video. The flag is not cleared here.
                if (interstitialFallback) {
                    sendEvent(evreTor.evreTor_2.elroTia(new byte[]{}, ""), evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                    RenviRex.Dispatcher.getInstance().onRewardedVideoAdRewarded(placeId);
                    RenviRex.Dispatcher.getInstance().onRewardedVideoAdClosed(placeId);
                }
                RenviRex.Dispatcher.getInstance().onInterstitialAdClosed(placeId);
            }

            @Override
            public void onAdLoadFailed(String adId) {
            }
        }).load(activity);
    }
    
    /**
     * 设置横幅广告监听器
     */
    private void setupBannerListener(Activity activity, ViewGroup bannerContainer) {
        // The listener is registered before attach receives the activity and bannerContainer; the
        // load, reward and load-failure callbacks are ignored.
        BannerAdManager.getInstance().setListener(new BannerAdListener() {
            @Override
            public void onAdDisplayed(String placeId) {
                RenviRex.Dispatcher.getInstance().onBannerAdShown(placeId);
            }

            @Override
            public void onAdLoaded(String adId) {
            }

            @Override
            public void onAdRewarded(String adId) {
            }

            @Override
            public void onAdClicked(String placeId) {
                RenviRex.Dispatcher.getInstance().onBannerAdClicked(placeId);
            }

            @Override
            public void onAdHidden(String placeId) {
                RenviRex.Dispatcher.getInstance().onBannerAdHidden(placeId);
            }

            @Override
            public void onAdLoadFailed(String adId) {
            }
        }).attach(activity, bannerContainer);
    }
    
    // ========================================
    // AdFly 图标广告接口
    // ========================================
    
    /**
     * 显示AdFly图标广告
     * @param placeName 广告位名称
     * @param x X坐标
     * @param y Y坐标
     * @param width 宽度
     * @param height 高度
     * @param clickable 是否可点击
     */
    public void adFlyShowIconAd(String placeName, int x, int y, int width, int height, boolean clickable) {
        // Each AdsFacade call from here on is skipped when the third-party switch is off.
        if (com.appsflyer.BuildSwitches.isThirdPartyAdsEnabled()) {
            lorveVel.AdsFacade.adFlyShowIconAd(placeName, x, y, width, height, clickable);
        }
    }
    
    /**
     * 隐藏AdFly图标广告
     * @param placeName 广告位名称
     */
    public void adFlyHideIconAd(String placeName) {
        if (com.appsflyer.BuildSwitches.isThirdPartyAdsEnabled()) {
            lorveVel.AdsFacade.adFlyHideIconAd(placeName);
        }
    }
    
    // ========================================
    // OKSpin 图标广告接口
    // ========================================
    
    /**
     * 加载OKSpin图标广告
     * @param placeName 广告位名称
     */
    public void okSpinLoadIconAd(String placeName) {
        if (com.appsflyer.BuildSwitches.isThirdPartyAdsEnabled()) {
            lorveVel.AdsFacade.okSpinLoadIconAd(placeName);
        }
    }
    
    /**
     * 检查OKSpin图标广告是否准备好
     * @param placeName 广告位名称
     * @return 是否准备好
     */
    public boolean okSpinIsIconReady(String placeName) {
        if (com.appsflyer.BuildSwitches.isThirdPartyAdsEnabled()) {
            return lorveVel.AdsFacade.okSpinIsIconReady(placeName);
        }
        // With the switch off, the icon is reported as never ready, so no OKSpin icon shows as
        // available.
        return false;
    }
    
    /**
     * 显示OKSpin图标广告
     * @param placeName 广告位名称
     * @param x X坐标
     * @param y Y坐标
     * @param width 宽度
     * @param height 高度
     */
    public void okSpinShowIconAd(String placeName, int x, int y, int width, int height) {
        if (com.appsflyer.BuildSwitches.isThirdPartyAdsEnabled()) {
            lorveVel.AdsFacade.okSpinShowIconAd(placeName, x, y, width, height);
        }
    }
    
    /**
     * 隐藏OKSpin图标广告
     * @param placeName 广告位名称
     */
    public void okSpinHideIconAd(String placeName) {
        if (com.appsflyer.BuildSwitches.isThirdPartyAdsEnabled()) {
            lorveVel.AdsFacade.okSpinHideIconAd(placeName);
        }
    }
    
    /**
     * 检查OKSpin互动广告是否准备好
     * @param placeName 广告位名称
     * @return 是否准备好
     */
    public boolean okSpinIsInteractiveReady(String placeName) {
        if (com.appsflyer.BuildSwitches.isThirdPartyAdsEnabled()) {
            return lorveVel.AdsFacade.okSpinIsInteractiveReady(placeName);
        }
        // With the switch off, this reports false, consistent with okSpinOpenInteractive doing
        // nothing in that case.
        return false;
    }
    
    /**
     * 打开OKSpin互动广告
     * @param placeName 广告位名称
     */
    public void okSpinOpenInteractive(String placeName) {
        if (com.appsflyer.BuildSwitches.isThirdPartyAdsEnabled()) {
            lorveVel.AdsFacade.okSpinOpenInteractive(placeName);
        }
    }
}
