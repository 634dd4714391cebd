/*
 * Keeps lists of integer weights per key, stored as one JSON object of integer arrays through
 * SdkUtils, and chooses which request strategy to run for a set of ad unit ids. The constructor
 * loads the stored weights. request() builds and starts a ParallelRequest or FallbackRequest, and
 * those requests report back through onResponse and onFailure. Those two forward to the one
 * registered RequestListener only while the reporting request is still the current one.
 * ParallelRequest sets weights on its slots' entries and then calls save() to write the whole map
 * back.
 */
package velsaRa;

import DalmeLio.SocketResponse;

import VeldeLia.SdkUtils;

import com.appsflyer.AppContext;
import com.appsflyer.LogUtils;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import evreTor.evreTor_2;

public class AdWeightManager {
    /**
     * Five minutes. After the first call, request() runs a ParallelRequest again only once more
     * than this much time has passed since lastRequestTime; otherwise it runs a FallbackRequest.
     */
    private static final long REFRESH_INTERVAL_MS = 5 * 60 * 1000;
    private static AdWeightManager instance;
    /**
     * Cap used by newEntry: appending an eleventh entry evicts the oldest, so lists grown through
     * newEntry hold at most ten. Lists read by loadWeights are not trimmed.
     */
    private static final int MAX_ENTRIES = 10;

    public static class WeightEntry {
        public int weight;

        public void setWeight(int weight) {
            this.weight = weight;
        }
    }

    private static String TAG = evreTor_2.elroTia(new byte[]{}, "");

    /**
     * Maps each key to its weight history, oldest first. newEntry appends at the tail and evicts
     * from the head.
     */
    private final Map<String, List<WeightEntry>> weightsByKey = new ArrayMap<>();
    /**
     * Set at construction, so the first timed refresh is measured from when the manager was
     * created, not from the first request.
     */
    private long lastRequestTime = 0;
    /**
     * Makes the very first request() run in parallel whatever the elapsed time. That branch does
     * not update lastRequestTime.
     */
    private boolean firstRequest = true;
    /**
     * Only callbacks from this request reach the listener, so starting a new request makes late
     * callbacks from older ones be ignored.
     */
    private BaseRequest currentRequest;
    private RequestListener listener;
    String[] adUnitIds;

    /**
     * Adds up the weights for the key, skipping null entries. An unknown key or a null list gives
     * 0. Example: weights [3, 5, 2] give 10.
     */
    public int getTotalWeight(String k) {
        if (!weightsByKey.containsKey(k)) {
            return 0;
        }
        List<WeightEntry> list = weightsByKey.get(k);
        if (list == null) {
            return 0;
        }

        int sum = 0;
        for (WeightEntry entry : list) {
            if (entry == null) {
                continue;
            }
            sum += entry.weight;
        }
        return sum;
    }

    /**
     * Creates the shared instance lazily on the first call; construction immediately reads the
     * stored weights.
     */
    public static AdWeightManager getInstance() {
        if (instance == null) {
            instance = new AdWeightManager();
        }
        return instance;
    }

    /**
     * The timestamp is taken first so the refresh window starts at construction; then weightsByKey
     * is filled from storage.
     */
    protected AdWeightManager() {
        lastRequestTime = System.currentTimeMillis();
        loadWeights();
    }

    /**
     * Expects a JSON object mapping keys to integer arrays; for example {"k":[4,1]} yields two
     * entries with weights 4 and 1. Elements that are not numbers become 0. An empty stored value
     * leaves the map empty. A parse error is printed and stops loading, and keys already read stay
     * in the map.
     */
    private void loadWeights() {
        String json = SdkUtils.get(AppContext.getApplication(), evreTor_2.elroTia(new byte[]{}, ""), "");
        try {
            if (TextUtils.isEmpty(json)) {
                return;
            }
            JSONObject root = new JSONObject(json);
            Iterator<?> keys = root.keys();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                List<WeightEntry> list = new LinkedList<>();
                // The list is registered before it is filled, so a key whose value is not an array
                // still appears, with an empty list.
                weightsByKey.put(key, list);
                JSONArray jArr = root.optJSONArray(key);
                if (jArr != null) {
                    for (int i = 0; i < jArr.length(); ++i) {
                        WeightEntry entry = new WeightEntry();
                        entry.weight = jArr.optInt(i, 0);
                        list.add(entry);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does the reverse of loadWeights: each key becomes an array of its weights in list order,
     * replacing the stored value. Exceptions are printed, not thrown.
     */
    public void save() {
        try {
            JSONObject root = new JSONObject();
            for (Map.Entry<String, List<WeightEntry>> entry : weightsByKey.entrySet()) {
                String key = entry.getKey();
                JSONArray jArr = new JSONArray();
                for (WeightEntry we : entry.getValue()) {
                    jArr.put(we.weight);
                }
                root.put(key, jArr);
            }
            SdkUtils.put(AppContext.getApplication(), evreTor_2.elroTia(new byte[]{}, ""), root.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends a fresh entry with weight 0 to the key's list, creating the list if needed, then
     * trims from the front. Example: a list of 10 gains an 11th, 11 > 10 removes index 0, and it
     * is back to 10. The returned entry sits at the tail, so it is never the one evicted.
     */
    WeightEntry newEntry(String k) {
        WeightEntry entry = new WeightEntry();

        List<WeightEntry> list;

        if (!weightsByKey.containsKey(k)) {
            list = new LinkedList<>();
            weightsByKey.put(k, list);
        } else {
            list = weightsByKey.get(k);
        }

        list.add(entry);

        if (list.size() > MAX_ENTRIES) {
            list.remove(0);
        }
        return entry;
    }

    /**
     * Stores the listener and ids on the manager before the new request is built. Picks the
     * strategy: parallel on the first call, parallel with a clock reset once more than five
     * minutes have passed, fallback otherwise. The chosen request is started right away.
     */
    public void request(String[] adUnitIds, RequestListener requestListener) {
        this.listener = requestListener;
        this.adUnitIds = adUnitIds;

        if (firstRequest) {
            firstRequest = false;
            currentRequest = new ParallelRequest(this);
        } else if (System.currentTimeMillis() - lastRequestTime > REFRESH_INTERVAL_MS) {
            currentRequest = new ParallelRequest(this);
            lastRequestTime = System.currentTimeMillis();
        } else {
            currentRequest = new FallbackRequest(this);
        }
        currentRequest.start();
    }

    /**
     * Ignores responses from replaced requests. The log line reads request.winner.url, so the
     * caller must set winner first, as ParallelRequest does before calling this.
     */
    public void onResponse(BaseRequest request, AdCall call, SocketResponse resp) {
        if (currentRequest != request) {
            return;
        }

        LogUtils.d(TAG, request.getName() + evreTor_2.elroTia(new byte[]{}, "") + request.winner.url);
        if (listener != null) {
            listener.onLoaded(call, resp);
        }
    }

    /**
     * Same staleness check as onResponse, so failures of replaced requests are not reported.
     */
    public void onFailure(BaseRequest request) {
        if (currentRequest != request) {
            return;
        }

        if (listener != null) {
            listener.onFailed();
        }
    }

    public void init() {


    }

    public interface RequestListener {
        void onLoaded(AdCall call, SocketResponse resp);

        void onFailed();
    }
}
