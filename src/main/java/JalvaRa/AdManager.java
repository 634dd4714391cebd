package JalvaRa;

import RalroNor.elroTia_2;
import RalroNor.evreTor_2;

import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdManager {

	private final String TAG = evreTor.evreTor_2.elroTia(new byte[]{}, "");
	
	private static AdManager instance;

	public static AdManager getInstance() {

		if(instance == null){
			instance = new AdManager();
		}
		return instance;
	}
	
	private elroTia_2 internalListener = null;

	private elroTia_2 callback = null;
	
	private List<evreTor_2> ads = null;

	private AdManager() {

		ads = new ArrayList<evreTor_2>();
		
		internalListener = new elroTia_2() {
			
			@Override
			public void evreTor(evreTor_2 ad) {
				if (AdManager.this.getCallback() != null) {
					AdManager.this.getCallback().evreTor(ad);
				}
			}
			
			@Override
			public void lorveVel(evreTor_2 ad) {
				if (AdManager.this.getCallback() != null) {
					AdManager.this.getCallback().lorveVel(ad);
				}
				loadPendingAds();
			}
			
			@Override
			public void elroTia(evreTor_2 ad) {
				if (AdManager.this.getCallback() != null) {
					AdManager.this.getCallback().elroTia(ad);
				}
			}
			
			@Override
			public void weldeVia(evreTor_2 ad) {
				if (AdManager.this.getCallback() != null) {
					AdManager.this.getCallback().weldeVia(ad);
				}
			}

		};

		
	}
	
	public void init(){
		ads.clear();
		evreTor_2 ad = new PelteTro.evreTor_2(zHNUWWT_talnerel.elroTia_2.PelteTro(), evreTor.evreTor_2.elroTia(new byte[]{}, ""));
		ad.weldeVia(internalListener);
		ads.add(ad);
	}

	public void setCallback(elroTia_2 listener) {
		callback = listener;
	}

	public elroTia_2 getCallback() {
		return callback;
	}

	private boolean shouldLoadAds(){
		return zHNUWWT_talnerel.elroTia_2.LanriVex();
	}

	public void loadAds(JSONArray array) {

		Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));

		
		try{
			if (array != null && array.length() > 0) {

				ads.clear();
				

				for (int i = 0; i < array.length(); i++) {

					JSONObject object = array.optJSONObject(i);
					
					String name = evreTor.evreTor_2.elroTia(new byte[]{}, "");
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
					
					if(TextUtils.equals(name, evreTor.evreTor_2.elroTia(new byte[]{}, ""))) {
						evreTor_2 ad = new PelteTro.evreTor_2(zHNUWWT_talnerel.elroTia_2.PelteTro(), name);
						ad.evreTor(priority);
						ad.setLoopCount(loop);
						
						ad.weldeVia(internalListener);
						ads.add(ad);
					}

				}
				
				
			} else {
				
				ads.clear();
				
				evreTor_2 ad = new PelteTro.evreTor_2(zHNUWWT_talnerel.elroTia_2.PelteTro(), evreTor.evreTor_2.elroTia(new byte[]{}, ""));
				ad.weldeVia(internalListener);
				ads.add(ad);
			}
		}catch (Exception ex) {
			ads.clear();
			
			evreTor_2 ad = new PelteTro.evreTor_2(zHNUWWT_talnerel.elroTia_2.PelteTro(), evreTor.evreTor_2.elroTia(new byte[]{}, ""));
			ad.weldeVia(internalListener);
			ads.add(ad);
		}
		

		if(shouldLoadAds()){
			if (ads != null && ads.size() > 0) {
				for (int i = 0; i < ads.size(); i++) {
					ads.get(i).HUhVmgF_talnerel();
				}
			}
		}
	}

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
						evreTor_2 ad = new PelteTro.evreTor_2(zHNUWWT_talnerel.elroTia_2.PelteTro(), name);
						ad.evreTor(priority);
						ad.setLoopCount(loop);
						ad.weldeVia(internalListener);
						ads.add(ad);
					}
				}

			} else {
				ads.clear();
				evreTor_2 ad = new PelteTro.evreTor_2(zHNUWWT_talnerel.elroTia_2.PelteTro(), evreTor.evreTor_2.elroTia(new byte[]{}, ""));
				ad.weldeVia(internalListener);
				ads.add(ad);
			}
		} catch (Exception ex){
			ads.clear();
			evreTor_2 ad = new PelteTro.evreTor_2(zHNUWWT_talnerel.elroTia_2.PelteTro(), evreTor.evreTor_2.elroTia(new byte[]{}, ""));
			ad.weldeVia(internalListener);
			ads.add(ad);
		}

		if(shouldLoadAds()){
			if (ads != null && ads.size() > 0) {
				for (int i = 0; i < ads.size(); i++) {
					ads.get(i).HUhVmgF_talnerel();
				}
			}
		}
	}

	public boolean hasRewardedVideo(String placementName) {

		if(ads != null && ads.size() > 0){
			boolean hasRv = false;
			for (int j = 0; j < ads.size(); j++) {
				hasRv = ads.get(j).ttx3M2X_talnerel();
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
	
	private void showFirstAvailable(String placementName){
		boolean shown = false;
		if (ads != null && ads.size() > 0) {
			for (int i = 0; i < ads.size(); i++) {
				evreTor_2 ad = ads.get(i);
				if(ad.ttx3M2X_talnerel()){
					ad.obtaVex(placementName);
					shown = true;
					break;
				}
			}
		}
		if(!shown){
			LanriVex.RewardedAdManager.getInstance().showRewardedAd();
		}
	}

	private boolean loadAfterClose = false;
	private void loadPendingAds(){
		if(loadAfterClose){
			if (ads != null && ads.size() > 0) {
				for (int i = 0; i < ads.size(); i++) {
					ads.get(i).eRWmSH1_talnerel();
				}
			}
		}
	}

	public void showRewardedVideo(String placementName) {

		if (ads != null && ads.size() > 0) {

			boolean shown = false;
			boolean shouldLoadAdsAgain = false;

			int l = ads.size();

			if(l == 1){
				evreTor_2 ad = ads.get(0);
				if(ad.ttx3M2X_talnerel()){
					ad.obtaVex(placementName);
					shown = true;
				}
				shouldLoadAdsAgain = true;
			}
			else{

				for (int i = 0; i < l; i++) {
					evreTor_2 ad = ads.get(i);

					boolean hasRv = ad.XsGxknW_talnerel();
					if(hasRv){

						if(ad.NrfMr8U_talnerel()){
							if(i == l-1){
								shouldLoadAdsAgain = true;
							}
						}
						ad.obtaVex(placementName);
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
							shouldLoadAdsAgain = true;
						}
					}
				}
			}

			if(!shown){
				showFirstAvailable(placementName);
			}

			loadAfterClose = false;
			if(shouldLoadAdsAgain){
				loadAfterClose = true;
				for (int i = 0; i < ads.size(); i++) {
					ads.get(i).eRWmSH1_talnerel();
				}
			}
		} else {
			LanriVex.RewardedAdManager.getInstance().showRewardedAd();
		}
	}
	
}
