/*
 * Batches queued requests and posts them as one JSON body on a background HandlerThread. enqueue
 * appends under a lock and posts message 1, and the handler thread then drains the whole queue and
 * sends it. If the batch cannot be built or sent, it goes back to the head of the queue. Entries
 * without an id get one from a persisted counter, and the counter's starting value is fetched from
 * the server when it is 0. init must run before enqueue, because handler stays null until then.
 */
package MelreRo;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.LogUtils;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class RequestDispatcher {
    private static String TAG = evreTor.evreTor_2.elroTia(new byte[]{}, "");
    /**
     * This list is shared by caller threads and the handler thread, so every read and write
     * synchronizes on the list itself.
     */
    private final List<SlotEntry> pendingRequests = new LinkedList<>();

    private HandlerThread handlerThread;
    private Handler handler;

    private Context mContext;

    public RequestDispatcher() {
        mContext = AppContext.getContext();
    }

    public void init() {
        handlerThread = new HandlerThread(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
        handlerThread.start();
        // The handler runs on the background looper, so draining and network calls run one at a
        // time, off the caller's thread. Only what == 1 triggers a drain.
        handler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1: {
                        processQueue();
                        break;
                    }
                }
            }
        };
    }

    void close() {
        if (handler != null)
            handler.removeCallbacksAndMessages(handler);

        // Once the looper quits, no later drain runs, so anything still in pendingRequests is not
        // sent.
        if (handlerThread != null)
            handlerThread.quit();
    }

    void enqueue(String uid, SolbeNo.JsonEntry request) {
        synchronized (pendingRequests) {
            pendingRequests.add(new SlotEntry(uid, request));
        }
        LogUtils.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
        scheduleMessage(1);
    }

    /**
     * Removing any queued message first merges bursts: ten enqueues before the looper runs still
     * cause one drain, which sends all ten entries.
     */
    void scheduleMessage(int what) {
        handler.removeMessages(what);
        handler.sendEmptyMessage(what);
    }

    private void processQueue() {
        List<SlotEntry> pendingRequest;
        boolean networkAvailable = DeviceUtils.isNetworkAvailable(mContext);
        // The method returns with the entries still queued and schedules nothing, so they wait for
        // the next enqueue.
        if (!networkAvailable || TextUtils.isEmpty(UidProvider.getUid())) {
            LogUtils.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
            return;
        }

        synchronized (pendingRequests) {
            if (pendingRequests.size() == 0) {
                return;
            }
            // The list is copied and cleared under the lock, so the network work below runs
            // without holding it and enqueue is never blocked.
            pendingRequest = new LinkedList<>(pendingRequests);
            pendingRequests.clear();
        }
        send(pendingRequest);
    }

    private void send(List<SlotEntry> sending) {
        // This records which entries had no id before buildRequest assigns one, so that an error
        // of -1 resets only those entries.
        List<SlotEntry> nullUidRequest = new LinkedList<>();
        for (SlotEntry request : sending) {
            if (request.getTimestamp() == 0) {
                nullUidRequest.add(request);
            }
        }

        JSONObject requestData = buildRequest(sending);
        if (requestData == null) {
            LogUtils.e(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
            synchronized (pendingRequests) {
                // Putting the batch back at index 0 keeps it in order ahead of requests queued
                // since.
                pendingRequests.addAll(0, sending);
                return;
            }
        }

        final String requestDataString = requestData.toString();
        LogUtils.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "") + requestDataString);

        String url = buildUrl(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
        String ret = AnalyticsUtils.sendRequest(url, requestDataString);
        if (ret == null) {
            LogUtils.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "") + requestDataString);
            synchronized (pendingRequests) {
                // Ids assigned by buildRequest stay on the entries and the counter is already
                // saved, so a retry resends the same ids.
                pendingRequests.addAll(0, sending);
            }
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(ret);
            // getInt throws if the field is missing, and the catch below then drops the batch
            // without re-queuing it.
            int error = jsonObject.getInt(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
            LogUtils.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "") + ret);
            if (error != 0) {
                Log.e(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "") + ret);
            }
            // Storing 0 forces the next build to fetch a fresh starting value. Only the entries
            // that arrived without an id are cleared and re-queued; the others are dropped.
            if (error == -1) {
                saveUidLong(0);
                // 需要重新获取长唯一码，并把以前的清空
                for (SlotEntry singleRequest : nullUidRequest) {
                    singleRequest.setTimestamp(0);
                }
                synchronized (pendingRequests) {
                    pendingRequests.addAll(0, nullUidRequest);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Example: stored counter 100 and three entries whose second already has id 57. They get ids
     * 101, 57 and 102, firstId is 101 and 102 is saved. The method returns null if the fetch fails
     * or the server reports an error.
     */
    private JSONObject buildRequest(List<SlotEntry> sending) {
        String talneRelUid = UidProvider.getUid();
        int version = AnalyticsUtils.currentTimeSeconds();
        JSONArray usageArray = new JSONArray();
        JSONObject object = new JSONObject();

        try {
            long talneRelUidLong = loadUidLong();
            if (talneRelUidLong == 0) {
                JSONObject result = new JSONObject();
                result.put(evreTor.evreTor_2.elroTia(new byte[]{}, ""), talneRelUid);
                LogUtils.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                String url = buildUrl(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                String ret = AnalyticsUtils.sendRequest(url, result.toString());
                if (ret == null) {
                    LogUtils.e(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                    return null;
                }
                JSONObject jsonObject = new JSONObject(ret);
                // optInt returns 0 when the field is missing, which counts as success. A missing
                // value likewise leaves the counter at 0, so ids start at 1.
                int error = jsonObject.optInt(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                if (error == 0) {
                    talneRelUidLong = jsonObject.optLong(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                } else {
                    LogUtils.e(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "") + error);
                    return null;
                }
            }
            // first id of this batch; the counter itself is advanced per request below
            long firstId = talneRelUidLong + 1;
            object.put(evreTor.evreTor_2.elroTia(new byte[]{}, ""), firstId);
            LogUtils.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "") + firstId + evreTor.evreTor_2.elroTia(new byte[]{}, "") + sending.size());

            for (SlotEntry singleRequest : sending) {
                if (singleRequest.getTimestamp() == 0) { // 自己生成短的唯一码
                    talneRelUidLong = talneRelUidLong + 1;
                    singleRequest.setTimestamp(talneRelUidLong);
                }
                JSONObject event = new JSONObject();
                event.put(evreTor.evreTor_2.elroTia(new byte[]{}, ""), singleRequest.getTimestamp());
                event.put(evreTor.evreTor_2.elroTia(new byte[]{}, ""), singleRequest.getName());
                event.put(evreTor.evreTor_2.elroTia(new byte[]{}, ""), singleRequest.getCode());
                event.put(evreTor.evreTor_2.elroTia(new byte[]{}, ""), singleRequest.getCallback().toJSONObject());
                usageArray.put(event);
            }

            // The counter is saved before sending, so entries queued later continue after the ids
            // already given out.
            saveUidLong(talneRelUidLong);

            object.put(evreTor.evreTor_2.elroTia(new byte[]{}, ""), version);
            object.put(evreTor.evreTor_2.elroTia(new byte[]{}, ""), talneRelUid);
            object.put(evreTor.evreTor_2.elroTia(new byte[]{}, ""), usageArray);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return object;
    }

    private long loadUidLong() {
        // A stored value of 0, also returned when nothing is stored, means no counter yet and
        // triggers the fetch in buildRequest.
        return AnalyticsUtils.getLong(mContext, evreTor.evreTor_2.elroTia(new byte[]{}, ""), 0L);
    }
    private void saveUidLong(long uidLong) {
        AnalyticsUtils.putLong(mContext, evreTor.evreTor_2.elroTia(new byte[]{}, ""), uidLong);
    }

    private String buildUrl(String path) {
        // The stored prefix, or nothing when none is stored, is followed directly by the given
        // path.
        return AnalyticsUtils.getString(mContext, evreTor.evreTor_2.elroTia(new byte[]{}, ""), "") + path;
    }
}
