/*
 * Keeps one shared, ordered list of rewarded-video ad sources and decides which of them shows an
 * ad. The list is rebuilt from a configuration given as a JSON array or as a list of maps, and it
 * falls back to a single default source when the input is empty or parsing throws. Every source
 * built here reports to one internal listener, which forwards shown, rewarded, clicked and closed
 * events to the caller's listener and, on close, runs preloadItems. When the list is empty, both
 * the ready check and the show call are passed to RewardedAdManager. Sources are reset when
 * AppContext.isNewDay() holds.
 */
package weldeVia;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.AppContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class RewardedVideoManager {
    private final String TAG = evreTor.evreTor_2.elroTia(new byte[]{}, "");
    private static RewardedVideoManager instance;
    /**
     * Ordered sources; list order is the show priority, because the show methods take the first
     * acceptable source by index. It is created in the constructor and afterwards only cleared and
     * refilled.
     */
    private List<RalroNor.LimitedAdBase> items = null;
    /**
     * Caller's listener; it may be null, so each forwarded event checks it first.
     */
    private RalroNor.AdListener listener;
    /**
     * Replaces the current list with one default source, the same source the loaders fall back to,
     * so calling it after a load discards the loaded sources.
     */
    public void init() {
        items.clear();
        obtaVex.RewardedVideoBackupAdapter i = new obtaVex.RewardedVideoBackupAdapter(AppContext.getApplication(),
                evreTor.evreTor_2.elroTia(new byte[]{}, ""));
        i.setListener(internalListener);
        items.add(i);
    }
    private RewardedVideoManager() {
        items = new ArrayList<RalroNor.LimitedAdBase>();
        // One forwarder is shared by all sources, and it reads getListener() at each event, so
        // setListener can change the target later without rewiring any source.
        internalListener = new RalroNor.AdListener() {
            @Override
            public void onAdShown(RalroNor.LimitedAdBase item) {
                if(getListener() != null) {
                    getListener().onAdShown(item);
                }
            }
            @Override
            public void onAdRewarded(RalroNor.LimitedAdBase item) {
                if(getListener() != null) {
                    getListener().onAdRewarded(item);
                }
            }
            @Override
            public void onAdClicked(RalroNor.LimitedAdBase item) {
                if(getListener() != null) {
                    getListener().onAdClicked(item);
                }
            }
            @Override
            public void onAdClosed(RalroNor.LimitedAdBase item) {
                if(getListener() != null) {
                    getListener().onAdClosed(item);
                }
                // Runs after the caller has been told of the close; it only acts if the last show
                // set preloadPending.
                preloadItems();
            }
        };
    }
    /**
     * Lazy singleton; the first call builds the instance with an empty list, so init or a loader
     * must run before any source exists.
     */
    public static RewardedVideoManager getInstance() {
        if(instance == null) {
            instance = new RewardedVideoManager();
        }
        return instance;
    }
    private RalroNor.AdListener internalListener;
    public void setListener(RalroNor.AdListener listener) {
        this.listener = listener;
    }
    public RalroNor.AdListener getListener() {
        return this.listener;
    }
    /**
     * Gates the count resets at the end of both loaders.
     */
    private boolean isEnabled() {
        return AppContext.isNewDay();
    }
    /**
     * Clears and rebuilds the list from the array, one source per element, in array order.
     */
    public void loadFromJson(JSONArray arr) {
        Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
        boolean loadError = false;
        try {
            if (arr != null && arr.length() > 0) {
                items.clear();
                for (int i = 0; i < arr.length(); i++) {
                    // optJSONObject gives null for a non-object element; the reads below then
                    // throw inside the inner try, which prints the trace and keeps the defaults,
                    // and a source is still added for that element.
                    JSONObject p = arr.optJSONObject(i);
                    String id = evreTor.evreTor_2.elroTia(new byte[]{}, "");
                    // -1 is kept for priority and loopCount whenever a key is absent or its value
                    // can't be parsed.
                    int priority = -1;
                    int loopCount = -1;
                    try {
                        // A non-string id throws ClassCastException, caught below, so id keeps its
                        // initial value and both numbers stay -1.
                        id = (String) p.opt(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                        Object tmp = p.opt(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                        if(tmp != null) {
                            String value = tmp.toString();
                            try {
                                // Parsing through double accepts "3", "3.0" or a numeric 3.7
                                // alike; the cast truncates toward zero, so "3.7" gives 3 and
                                // "-1.5" gives -1.
                                priority = (int) Double.parseDouble(value);
                            } catch(Exception ignored) {
                                // an unparsable value keeps the default
                            }
                        }
                        tmp = p.opt(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                        if(tmp != null) {
                            String value = tmp.toString();
                            try {
                                loopCount = (int) Double.parseDouble(value);
                            } catch(Exception ignored) {
                                // an unparsable value keeps the default
                            }
                        }
                        Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "") + id
                                + evreTor.evreTor_2.elroTia(new byte[]{}, "") + priority
                                + evreTor.evreTor_2.elroTia(new byte[]{}, "") + loopCount);
                    } catch(Exception ex) {
                        ex.printStackTrace();
                    }
                    // The id is matched against fixed strings. Only the second match builds a
                    // RewardedVideoAdapter; the first match and any unknown id both build a
                    // RewardedVideoBackupAdapter from that same id.
                    if (TextUtils.equals(id,
                            evreTor.evreTor_2.elroTia(new byte[]{}, ""))) {
                        RalroNor.LimitedAdBase item = new obtaVex.RewardedVideoBackupAdapter(AppContext.getApplication(), id);
                        // The value parsed as priority is what becomes the source's total limit.
                        item.setTotalLimit(priority);
                        item.setLoopCount(loopCount);
                        item.setListener(internalListener);
                        items.add(item);
                    } else if (TextUtils.equals(id,
                            evreTor.evreTor_2.elroTia(new byte[]{}, ""))) {
                        RalroNor.LimitedAdBase item = new obtaVex.RewardedVideoAdapter(AppContext.getApplication(), id);
                        item.setTotalLimit(priority);
                        item.setLoopCount(loopCount);
                        item.setListener(internalListener);
                        items.add(item);
                    } else {
                        RalroNor.LimitedAdBase item = new obtaVex.RewardedVideoBackupAdapter(AppContext.getApplication(), id);
                        item.setTotalLimit(priority);
                        item.setLoopCount(loopCount);
                        item.setListener(internalListener);
                        items.add(item);
                    }
                }
            } else {
                // no configuration: use the default ad source
                items.clear();
                obtaVex.RewardedVideoBackupAdapter i = new obtaVex.RewardedVideoBackupAdapter(AppContext.getApplication(),
                        evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                i.setListener(internalListener);
                items.add(i);
            }
        } catch (Exception ex) {
            // An exception escaping the loop can leave the list partly filled; the clear below
            // removes those sources before the default is added.
            loadError = true;
        }
        if(loadError) {
            // on error fall back to the default ad source
            items.clear();
            obtaVex.RewardedVideoBackupAdapter i = new obtaVex.RewardedVideoBackupAdapter(AppContext.getApplication(),
                    evreTor.evreTor_2.elroTia(new byte[]{}, ""));
            i.setListener(internalListener);
            items.add(i);
        }
        // On a new day the counts of every source are reset, whichever branch built the list.
        if(isEnabled() && items != null && items.size() > 0) {
            for(int i=0; i<items.size(); i++) {
                items.get(i).resetCounts();
            }
        }
    }
    /**
     * Same steps as loadFromJson, reading each entry with Map.get. A null entry makes get throw
     * inside the inner try, so that entry also becomes a source with the initial id and -1 limits.
     */
    public void loadFromMaps(List<Map<String, Object>> maps) {
        Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
        boolean loadError = false;
        try {
            if (maps != null && maps.size() > 0) {
                items.clear();
                for (int i = 0; i < maps.size(); i++) {
                    Map<String, Object> p = maps.get(i);
                    String id = evreTor.evreTor_2.elroTia(new byte[]{}, "");
                    int priority = -1;
                    int loopCount = -1;
                    try {
                        id = (String) p.get(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                        Object tmp = p.get(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                        if(tmp != null) {
                            String value = tmp.toString();
                            try {
                                priority = (int) Double.parseDouble(value);
                            } catch(Exception ignored) {
                                // an unparsable value keeps the default
                            }
                        }
                        tmp = p.get(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                        if(tmp != null) {
                            String value = tmp.toString();
                            try {
                                loopCount = (int) Double.parseDouble(value);
                            } catch(Exception ignored) {
                                // an unparsable value keeps the default
                            }
                        }
                        Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "") + id
                                + evreTor.evreTor_2.elroTia(new byte[]{}, "") + priority
                                + evreTor.evreTor_2.elroTia(new byte[]{}, "") + loopCount);
                    } catch(Exception ex) {
                        ex.printStackTrace();
                    }
                    if (TextUtils.equals(id,
                            evreTor.evreTor_2.elroTia(new byte[]{}, ""))) {
                        RalroNor.LimitedAdBase item = new obtaVex.RewardedVideoBackupAdapter(AppContext.getApplication(), id);
                        item.setTotalLimit(priority);
                        item.setLoopCount(loopCount);
                        item.setListener(internalListener);
                        items.add(item);
                    } else if (TextUtils.equals(id,
                            evreTor.evreTor_2.elroTia(new byte[]{}, ""))) {
                        RalroNor.LimitedAdBase item = new obtaVex.RewardedVideoAdapter(AppContext.getApplication(), id);
                        item.setTotalLimit(priority);
                        item.setLoopCount(loopCount);
                        item.setListener(internalListener);
                        items.add(item);
                    } else {
                        RalroNor.LimitedAdBase item = new obtaVex.RewardedVideoBackupAdapter(AppContext.getApplication(), id);
                        item.setTotalLimit(priority);
                        item.setLoopCount(loopCount);
                        item.setListener(internalListener);
                        items.add(item);
                    }
                }
            } else {
                // no configuration: use the default ad source
                items.clear();
                obtaVex.RewardedVideoBackupAdapter i = new obtaVex.RewardedVideoBackupAdapter(AppContext.getApplication(),
                        evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                i.setListener(internalListener);
                items.add(i);
            }
        } catch (Exception ex) {
            loadError = true;
        }
        if(loadError) {
            // on error fall back to the default ad source
            items.clear();
            obtaVex.RewardedVideoBackupAdapter i = new obtaVex.RewardedVideoBackupAdapter(AppContext.getApplication(),
                    evreTor.evreTor_2.elroTia(new byte[]{}, ""));
            i.setListener(internalListener);
            items.add(i);
        }
        if(isEnabled() && items != null && items.size() > 0) {
            for(int i=0; i<items.size(); i++) {
                items.get(i).resetCounts();
            }
        }
    }
    /**
     * The result stays true once any source is ready, so this returns whether at least one source
     * is ready. The tag is only used when the list is empty.
     */
    public boolean hasRewardedVideo(String tag) {
        boolean result = false;
        if(items != null && items.size() > 0) {
            for(int i=0; i<items.size(); i++) {
                if(items.get(i).isReady() || result) {
                    result = true;
                } else {
                    result = false;
                }
            }
        } else {
            result = RewardedAdManager.getInstance().hasRewardedVideo(tag);
        }
        return result;
    }
    /**
     * Fallback used when the limit-aware pass found nothing. It ignores limits and shows the first
     * ready source by order, and otherwise hands the show to RewardedAdManager.
     */
    private void showFromItems(String tag) {
        RalroNor.LimitedAdBase item = null;
        boolean result = false;
        if(items != null && items.size() > 0) {
            for(int i=0; i<items.size(); i++) {
                item = items.get(i);
                if(item.isReady()) {
                    item.show(tag);
                    result = true;
                    break;
                }
            }
        }
        if(!result) {
            RewardedAdManager.getInstance().showRewardedVideo(tag);
        }
    }
    /**
     * Set by showRewardedVideo when the rotation reached its end, and read by preloadItems on each
     * ad close. Only the next show clears it.
     */
    private boolean preloadPending = false;
    /**
     * Called from the close event. When a show is pending it resets the loop count of every
     * source, repeating the reset showRewardedVideo already did, so that the rotation starts
     * again.
     */
    private void preloadItems() {
        if(preloadPending) {
            if (items != null && items.size() > 0) {
                for (int i = 0; i < items.size(); i++) {
                    items.get(i).resetLoopCount();
                }
            }
        }
    }
    /**
     * With one source only readiness matters. With several, the first source whose canShow holds
     * is shown, and lastAds records whether the rotation has run out so that loop counts are
     * reset.
     */
    public void showRewardedVideo(String tag) {
        if(items != null && items.size() > 0) {
            RalroNor.LimitedAdBase item = null;
            boolean lastAds = false;
            boolean result = false;
            if(items.size() == 1) {
                lastAds = true;
                item = items.get(0);
                if(item.isReady()) {
                    item.show(tag);
                    result = true;
                }
            } else {
                int count = items.size();
                for(int i=0; i<count; i++) {
                    item = items.get(i);
                    if(item.canShow()) {
                        // The shown source marks the end of the rotation only if it is near its
                        // limit and also the last in the list.
                        if(item.isNearLimit() && i == count-1) {
                            lastAds = true;
                        }
                        item.show(tag);
                        result = true;
                        break;
                    } else {
                        // A source that can't show but is not limited ends the rotation at once; a
                        // limited one does so only when it is last. Example: with two limited
                        // sources that can't show, i=0 leaves lastAds false, i=1 sets it, and no
                        // show happens here.
                        if(!item.isLimited()) {
                            lastAds = true;
                        } else {
                            if(i == count-1) {
                                lastAds = true;
                            }
                        }
                    }
                }
            }
            // Nothing acceptable was found under limits, so any ready source is tried, then
            // RewardedAdManager.
            if(!result) {
                showFromItems(tag);
            }
            // The flag is cleared on every show and set again only when this show ended the
            // rotation; the loop counts are reset here right away and again when the ad closes.
            preloadPending = false;
            if(lastAds) {
                preloadPending = true;
                for (int i = 0; i < items.size(); i++) {
                    items.get(i).resetLoopCount();
                }
            }
        } else {
            // An empty list hands both the decision and the show to RewardedAdManager.
            RewardedAdManager.getInstance().showRewardedVideo(tag);
        }
    }
}
