/*
 * Keeps per-key lists of integer weights, persisted as one JSON object, and picks a loading
 * strategy for each ad request. load stores the networks and the callback. It starts a
 * ParallelLoader on the first call, or once more than five minutes have passed since lastLoadTime,
 * and a FallbackStrategy otherwise. Strategies report back through onStrategyLoaded and
 * onStrategyFailed, which reach the callback only if the sender is still the current strategy.
 * ParallelLoader rewrites entry weights and calls saveWeights when it finishes.
 */
package ZalneNo;

import velsaRa.AdCall;
import DalmeLio.SocketResponse;

import androidx.collection.ArrayMap;

import com.appsflyer.AppContext;
import com.appsflyer.LogUtils;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MediationManager {
    /**
     * addEntry drops the oldest entry once a key's list grows past this count.
     */
    private static final int MAX_ENTRIES_PER_KEY = 10;   // 可按需调整
    private static String TAG = evreTor.evreTor_2.elroTia(new byte[]{}, "");

    /**
     * 300000 ms is five minutes, and load compares the time since lastLoadTime against it.
     */
    private static final long RELOAD_INTERVAL_MS = 300000L;     
    /**
     * Set at construction and on each timed reload, but not on the first load.
     */
    private long lastLoadTime = 0;

    // 按 key 存储多个 Entry
    private final Map<String, List<Entry>> entriesByKey = new ArrayMap<>();

    // 权重实体（仅保存需要持久化/运行时的内容）
    public static class Entry {
        public int weight;

        public void setWeight(int weight) {
            this.weight = weight;
        }
    }

    public void init(){
    }

    public int getTotalWeight(String key) {
        // Missing keys, null lists and null entries all add nothing, so an unknown key yields 0.
        if (!entriesByKey.containsKey(key)) return 0;
        List<MediationManager.Entry> items = entriesByKey.get(key);
        if (items == null) return 0;
        int sum = 0;
        for (MediationManager.Entry item : items) {
            if (item == null) continue;
            sum += item.weight;
        }
        return sum;
    }

    private static MediationManager instance;

    public static MediationManager getInstance() {
        // Created lazily on the first call, which is also when the stored weights are read.
        if (instance == null) instance = new MediationManager();
        return instance;
    }

    protected MediationManager() {
        lastLoadTime = System.currentTimeMillis();
        loadWeights();
    }

    private void loadWeights() {
        // Expects a JSON object that maps each key to an array of integers. For example,
        // {"k":[3,1]} gives key k two entries, with weights 3 and 1.
        String json = VeldeLia.SdkUtils.get(AppContext.getApplication(), evreTor.evreTor_2.elroTia(new byte[]{}, ""), "");
        try {
            JSONObject root = new JSONObject(json);
            Iterator<String> it = root.keys();
            while (it.hasNext()) {
                String key = it.next();
                List<Entry> items = new LinkedList<>();
                // The list is registered before its values are parsed, so a key whose value isn't
                // an array still ends up with an empty list.
                entriesByKey.put(key, items);

                JSONArray arr = root.optJSONArray(key);
                if (arr != null) {
                    for (int i = 0; i < arr.length(); i++) {
                        Entry item = new Entry();
                        // Array elements that aren't numbers become weight 0.
                        item.setWeight(arr.optInt(i, 0));
                        items.add(item);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void saveWeights() {
        try {
            JSONObject root = new JSONObject();
            // Writes the same shape that loadWeights reads and keeps list order, so entry
            // positions survive a restart.
            for (Map.Entry<String, List<Entry>> en : entriesByKey.entrySet()) {
                String key = en.getKey();
                JSONArray arr = new JSONArray();
                List<Entry> items = en.getValue();
                for (Entry item : items) {
                    arr.put(item.weight);
                }
                root.put(key, arr);
            }
            String json = root.toString();
            VeldeLia.SdkUtils.put(AppContext.getApplication(), evreTor.evreTor_2.elroTia(new byte[]{}, ""), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // ----------------- entry 相关管理 -----------------

    Entry addEntry(String key) {
        Entry entry = new Entry();
        List<Entry> items;
        if (!entriesByKey.containsKey(key)) {
            items = new LinkedList<>();
            entriesByKey.put(key, items);
        } else {
            items = entriesByKey.get(key);
        }
        items.add(entry);

        // 如果超出最大长度则移除最早的
        if (items.size() > MAX_ENTRIES_PER_KEY) {
            // Index 0 holds the oldest entry, so the 11th add for a key drops that key's first
            // entry.
            items.remove(0);
        }

        return entry;
    }

    public void load(String[] networks, Callback callback) {
        // A later load replaces both values, and the sender checks then ignore results from the
        // earlier strategy.
        this.callback = callback;
        this.networks = networks;
        // The first call always runs a parallel load and leaves lastLoadTime as set by the
        // constructor.
        if (firstLoad) {            
            // 加载广告，启动刷新更新权重数据
            firstLoad = false;
            currentStrategy = new ParallelLoader(this);
        } else {
            // Example: for a manager built at t=0, a second load at t=200000 ms gets a
            // FallbackStrategy, while one at t=400000 ms gets a new ParallelLoader and moves
            // lastLoadTime to 400000.
            if (System.currentTimeMillis() - lastLoadTime > RELOAD_INTERVAL_MS) {
                // 重新加载广告        
                currentStrategy = new ParallelLoader(this);
                lastLoadTime = System.currentTimeMillis();
            } else {
                currentStrategy = new FallbackStrategy(this);
            }            
        }
        
        currentStrategy.start();
    }

    String[] networks;

    private BaseStrategy currentStrategy;
    private    Callback callback;
    private boolean firstLoad = true;


    public void onStrategyLoaded(BaseStrategy sender, AdCall widget, SocketResponse adResponse) {
        // This identity check drops results from a strategy that a newer load has replaced.
        if (currentStrategy != sender) return;
        LogUtils.d(TAG, sender.getName() + evreTor.evreTor_2.elroTia(new byte[]{}, "") + sender.winner.url);
        if (callback != null) {
            callback.onSuccess(widget, adResponse);
        }
    }

    public void onStrategyFailed(BaseStrategy sender) {
        if (currentStrategy != sender) return;
        if (callback != null) {
            callback.onFailed();
        }
    }  
    
    /**
     * Receives the result of one load, either the winning AdCall with its response or a failure.
     */
    public interface Callback {
        void onSuccess(AdCall widget, SocketResponse adResponse);
        void onFailed();
    }
}
