/*
 * Keeps one shared, ordered list of rewarded-ad wrappers and decides which one to show. The list
 * is rebuilt from a JSON array or from a list of maps. Every wrapper it creates gets the same
 * internal listener, which passes shown, closed, rewarded and clicked events to one optional
 * callback and, on close, may reset loop counts. Call init or a loadAds overload first; while the
 * list is empty, readiness checks and show requests go to LanriVex.RewardedAdManager instead.
 */
package JalvaRa;

import RalroNor.AdListener;
import RalroNor.LimitedAdBase;

import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdManager {

	/**
	 * Tag for the verbose log lines written by both loadAds overloads.
	 */
	private final String TAG = evreTor.evreTor_2.elroTia(new byte[]{}, "");
	
	private static AdManager instance;

	/**
	 * Creates the instance on the first call and returns that same object afterwards.
	 */
	public static AdManager getInstance() {

		if(instance == null){
			instance = new AdManager();
		}
		return instance;
	}
	
	/**
	 * Attached to every wrapper this class builds, so events from any ad reach the same callback.
	 */
	private AdListener internalListener = null;

	/**
	 * May be null; events are then dropped, but a close still runs loadPendingAds.
	 */
	private AdListener callback = null;
	
	/**
	 * Order matters because both show paths walk it from index 0, so earlier entries are
	 * preferred.
	 */
	private List<LimitedAdBase> ads = null;

	private AdManager() {

		ads = new ArrayList<LimitedAdBase>();
		
		internalListener = new AdListener() {
			
			@Override
			public void onAdShown(LimitedAdBase ad) {
				if (AdManager.this.getCallback() != null) {
					AdManager.this.getCallback().onAdShown(ad);
				}
			}
			
			@Override
			public void onAdClosed(LimitedAdBase ad) {
				if (AdManager.this.getCallback() != null) {
					AdManager.this.getCallback().onAdClosed(ad);
				}
				// Resets loop counts on every wrapper only if the last showRewardedVideo call set
				// loadAfterClose.
				loadPendingAds();
			}
			
			@Override
			public void onAdRewarded(LimitedAdBase ad) {
				if (AdManager.this.getCallback() != null) {
					AdManager.this.getCallback().onAdRewarded(ad);
				}
			}
			
			@Override
			public void onAdClicked(LimitedAdBase ad) {
				if (AdManager.this.getCallback() != null) {
					AdManager.this.getCallback().onAdClicked(ad);
				}
			}

		};

		
	}
	
	/**
	 * Replaces any existing list with one wrapper that has a fixed name and no limits set here.
	 */
	public void init(){
		ads.clear();
		LimitedAdBase ad = new PelteTro.RewardedAdWrapper(zHNUWWT_talnerel.AdsContext.getContext(), evreTor.evreTor_2.elroTia(new byte[]{}, ""));
		ad.setListener(internalListener);
		ads.add(ad);
	}

	public void setCallback(AdListener listener) {
		callback = listener;
	}

	public AdListener getCallback() {
		return callback;
	}

	/**
	 * Decides whether counts are reset after a rebuild.
	 */
	private boolean shouldLoadAds(){
		return zHNUWWT_talnerel.AdsContext.isNewDay();
	}

	/**
	 * Each element supplies a name, a priority used as the total limit, and a loop count. Numbers
	 * are parsed through Double and truncated, so 3, "3" and "3.9" all give 3.
	 */
	public void loadAds(JSONArray array) {

		Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));

		
		try{
			if (array != null && array.length() > 0) {

				// Cleared only for non-empty input; if every entry is rejected the list stays
				// empty and show requests fall through to LanriVex.
				ads.clear();
				

				for (int i = 0; i < array.length(); i++) {

					// A non-object element gives null here, so the opt call below throws into the
					// inner catch and the defaults are kept.
					JSONObject object = array.optJSONObject(i);
					
					String name = evreTor.evreTor_2.elroTia(new byte[]{}, "");
					// -1 stays when the key is missing or unparsable and is passed on unchanged to
					// setTotalLimit and setLoopCount.
					int priority = -1;
					int loop = -1;
					
					try {
						Object objName = object.opt(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
						if(objName != null) {
							name = objName.toString();
						}
						Object objPriority = object.opt(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
						if (objPriority != null) {
							try{
								String strPriority = objPriority.toString();
								priority = (int)Double.parseDouble(strPriority);
							}catch (Exception e) {
								priority = -1;
							}
						}
						Object objLoop = object.opt(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
						if (objLoop != null) {
							try{
								String strLoop = objLoop.toString();
								loop = (int)Double.parseDouble(strLoop);
							}catch (Exception e) {
								loop = -1;
							}
						}

						Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "") + name + evreTor.evreTor_2.elroTia(new byte[]{}, "") + priority + evreTor.evreTor_2.elroTia(new byte[]{}, "") + loop);

					} catch (Exception ex) {

					}
					
					// Only entries whose name equals this value produce a wrapper; the others are
					// skipped silently.
					if(TextUtils.equals(name, evreTor.evreTor_2.elroTia(new byte[]{}, ""))) {
						LimitedAdBase ad = new PelteTro.RewardedAdWrapper(zHNUWWT_talnerel.AdsContext.getContext(), name);
						ad.setTotalLimit(priority);
						ad.setLoopCount(loop);
						
						ad.setListener(internalListener);
						ads.add(ad);
					}

				}
				
				
			} else {
				
				// Null or empty input falls back to the same single default wrapper that init
				// builds.
				ads.clear();
				
				LimitedAdBase ad = new PelteTro.RewardedAdWrapper(zHNUWWT_talnerel.AdsContext.getContext(), evreTor.evreTor_2.elroTia(new byte[]{}, ""));
				ad.setListener(internalListener);
				ads.add(ad);
			}
		}catch (Exception ex) {
			// Any failure outside the per-entry catch throws away partial results and installs the
			// default wrapper.
			ads.clear();
			
			LimitedAdBase ad = new PelteTro.RewardedAdWrapper(zHNUWWT_talnerel.AdsContext.getContext(), evreTor.evreTor_2.elroTia(new byte[]{}, ""));
			ad.setListener(internalListener);
			ads.add(ad);
		}
		

		// Runs after the rebuild, so freshly created wrappers are reset as well.
		if(shouldLoadAds()){
			if (ads != null && ads.size() > 0) {
				for (int i = 0; i < ads.size(); i++) {
					ads.get(i).resetCounts();
				}
			}
		}
	}

	/**
	 * Same rules as the JSON overload, but reading maps; a non-String name fails the cast, leaving
	 * the default name and -1 limits, while a missing name key yields null.
	 */
	public void loadAds(List<Map<String, Object>> params) {

		Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
		
		try{
			if (params != null && params.size() > 0) {

				ads.clear();
				
				for (int i = 0; i < params.size(); i++) {
					
					Map<String, Object> item = params.get(i);
					
					String name = evreTor.evreTor_2.elroTia(new byte[]{}, "");
					int priority = -1;
					int loop = -1;
					
					try {
						name = (String) item.get(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
						Object objPriority = item.get(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
						if(objPriority != null) {
							try{
								String strPriority = objPriority.toString();
								priority = (int)Double.parseDouble(strPriority);
							}catch (Exception e) {
								priority = -1;
							}
						}
						Object objLoop = item.get(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
						if(objLoop != null) {
							try{
								String strLoop = objLoop.toString();
								loop = (int)Double.parseDouble(strLoop);
							}catch (Exception e) {
								loop = -1;
							}
						}

						Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "") + name + evreTor.evreTor_2.elroTia(new byte[]{}, "") + priority + evreTor.evreTor_2.elroTia(new byte[]{}, "") + loop);
					
					} catch (Exception ex) {

					}

					if(TextUtils.equals(name, evreTor.evreTor_2.elroTia(new byte[]{}, ""))) {
						LimitedAdBase ad = new PelteTro.RewardedAdWrapper(zHNUWWT_talnerel.AdsContext.getContext(), name);
						ad.setTotalLimit(priority);
						ad.setLoopCount(loop);
						ad.setListener(internalListener);
						ads.add(ad);
					}
				}

			} else {
				ads.clear();
				LimitedAdBase ad = new PelteTro.RewardedAdWrapper(zHNUWWT_talnerel.AdsContext.getContext(), evreTor.evreTor_2.elroTia(new byte[]{}, ""));
				ad.setListener(internalListener);
				ads.add(ad);
			}
		} catch (Exception ex){
			ads.clear();
			LimitedAdBase ad = new PelteTro.RewardedAdWrapper(zHNUWWT_talnerel.AdsContext.getContext(), evreTor.evreTor_2.elroTia(new byte[]{}, ""));
			ad.setListener(internalListener);
			ads.add(ad);
		}

		if(shouldLoadAds()){
			if (ads != null && ads.size() > 0) {
				for (int i = 0; i < ads.size(); i++) {
					ads.get(i).resetCounts();
				}
			}
		}
	}

	/**
	 * Returns true as soon as any wrapper reports ready; with an empty list, asks LanriVex
	 * instead.
	 */
	public boolean hasRewardedVideo(String placementName) {

		if(ads != null && ads.size() > 0){
			boolean hasRv = false;
			for (int j = 0; j < ads.size(); j++) {
				hasRv = ads.get(j).isReady();
				if(hasRv){
					break;
				}
			}
			return hasRv;
		}
		else{
			boolean hasRv = LanriVex.RewardedAdManager.getInstance().canShowRewardedAd();
			return hasRv;
		}
	}
	
	/**
	 * Used when no wrapper passed canShow: shows the first ready wrapper regardless of limits,
	 * otherwise LanriVex.
	 */
	private void showFirstAvailable(String placementName){
		boolean shown = false;
		if (ads != null && ads.size() > 0) {
			for (int i = 0; i < ads.size(); i++) {
				LimitedAdBase ad = ads.get(i);
				if(ad.isReady()){
					ad.show(placementName);
					shown = true;
					break;
				}
			}
		}
		if(!shown){
			LanriVex.RewardedAdManager.getInstance().showRewardedAd();
		}
	}

	/**
	 * Set by showRewardedVideo and read on the next close to decide whether to reset loop counts
	 * again.
	 */
	private boolean loadAfterClose = false;
	private void loadPendingAds(){
		if(loadAfterClose){
			if (ads != null && ads.size() > 0) {
				for (int i = 0; i < ads.size(); i++) {
					ads.get(i).resetLoopCount();
				}
			}
		}
	}

	/**
	 * With one wrapper, shows it if ready and always flags a reset. With several, shows the first
	 * whose canShow is true. Example: first limited, second not showable and not limited (flag
	 * set), third shown, so the loop stops.
	 */
	public void showRewardedVideo(String placementName) {

		if (ads != null && ads.size() > 0) {

			boolean shown = false;
			boolean shouldLoadAdsAgain = false;

			int l = ads.size();

			if(l == 1){
				LimitedAdBase ad = ads.get(0);
				if(ad.isReady()){
					ad.show(placementName);
					shown = true;
				}
				shouldLoadAdsAgain = true;
			}
			else{

				for (int i = 0; i < l; i++) {
					LimitedAdBase ad = ads.get(i);

					boolean hasRv = ad.canShow();
					if(hasRv){

						// Near-limit flags a reset only when it is the last wrapper, meaning the
						// rotation is ending.
						if(ad.isNearLimit()){
							if(i == l-1){
								shouldLoadAdsAgain = true;
							}
						}
						ad.show(placementName);
						shown = true;
						break;
					}
					else{
						if(ad.isLimited()){
							if(i == l-1){
								shouldLoadAdsAgain = true;
							}
						}
						else{
							// A wrapper that can't show yet isn't limited flags a reset wherever
							// it sits.
							shouldLoadAdsAgain = true;
						}
					}
				}
			}

			// No wrapper passed canShow, so the fallback ignores limits.
			if(!shown){
				showFirstAvailable(placementName);
			}

			// Cleared on each call so only the latest show decides what the next close does.
			loadAfterClose = false;
			if(shouldLoadAdsAgain){
				loadAfterClose = true;
				// Loop counts are reset now and, through loadAfterClose, again when the shown ad
				// closes.
				for (int i = 0; i < ads.size(); i++) {
					ads.get(i).resetLoopCount();
				}
			}
		} else {
			// An empty list hands the whole request to LanriVex.
			LanriVex.RewardedAdManager.getInstance().showRewardedAd();
		}
	}
	
}
