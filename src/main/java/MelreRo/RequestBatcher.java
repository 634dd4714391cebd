/*
 * Collects report entries in a queue and sends them as one JSON batch over HTTP from a dedicated
 * handler thread. report adds an entry and, after ten calls or on an urgent flag, posts message 1.
 * A 60-second repeating runnable, flush, onPause, onUserChanged and setEnabled(true) post the same
 * message. processQueue drains the whole queue, sendBatch gives new entries increasing sequence
 * numbers and posts them, and handleResponse raises the stored sequence and requeues first-attempt
 * entries the server marks -1. No batch is sent until fetchConfig has succeeded, and a failed
 * batch goes back to the front of the queue.
 */
package MelreRo;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.LogUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求合批器定时发送策略：
 * 1）定时60s聚合请求
 * 2）切到后台时发送已有请求数据
 * 3）当数据条数目达到10条或要求立即发送时，发送出去
 * 4）批量请求失败时，请求重新放回水杯前侧
 */
public class RequestBatcher implements ReportCallback {
    private static String TAG = evreTor.evreTor_2.elroTia(new byte[]{}, "");
    /**
     * The shared queue, guarded by synchronizing on the list itself; new entries go to the end,
     * while failed or resent ones are inserted at index 0 so they leave first next time.
     */
    private final List<SlotEntry> pendingRequests = new LinkedList<SlotEntry>();
    private final Context mContext;
    private Handler handler;
    private HandlerThread handlerThread;
    private boolean enabled = true;
    private final Map<String, List<SlotEntry>> requestsByKey = new HashMap<String, List<SlotEntry>>();
    /**
     * Counts report calls since the last size-triggered send, not the queue length, so ten calls
     * trigger a send even if a periodic send already emptied the queue in between.
     */
    private int pendingCount = 0;
    /**
     * Held for the whole drain, send and requeue step, so two processQueue runs never interleave
     * their sends.
     */
    private final Object lock = new Object();
    /**
     * Set only by fetchConfig after the server answers with status 0; until then processQueue
     * retries the fetch instead of sending.
     */
    private boolean initialized = false;
    /**
     * Reposts itself after each send trigger, so once scheduled it fires every 60 seconds until
     * cancelPeriodic removes it.
     */
    private final Runnable periodicRunnable = new Runnable() {

        @Override
        public void run() {
            scheduleSend();
            schedulePeriodic();
        }
    };
    private boolean debug = false;
    long lastTime = 0;
    int retryCount = 0;
    /**
     * Batch id, seeded with the construction time in milliseconds and raised in sendBatch for
     * every batch.
     */
    private long id = System.currentTimeMillis();
    /**
     * Highest sequence number known; new entries get numbers above it, and it only ever grows
     * through updateSequence.
     */
    private long lastSequence = 0;

    /**
     * The handler thread must exist before anything posts to it. The initial sequence fetch runs
     * synchronously on the calling thread, and only when the long value is at least 0 and the
     * string value is non-empty.
     */
    RequestBatcher() {
        mContext = AppContext.getContext();
        debug = PackageUtils.isDebug(mContext);
        initHandler();
        schedulePeriodic();

        long projectId = UidProvider.getLongValue();
        String ubidToken = UidProvider.getStringValue();
        if (projectId >= 0 && !TextUtils.isEmpty(ubidToken)) {
            fetchConfig();
        }
    }

    @Override
    public void report(String appkey, SolbeNo.JsonEntry callback, boolean urgent) {
        pendingCount += 1;
        synchronized (pendingRequests) {
            pendingRequests.add(new SlotEntry(appkey, callback));
        }
        LogUtils.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "") + appkey);
        // Without ten calls or the urgent flag, the entry waits for the periodic timer or another
        // trigger.
        if (pendingCount >= 10 || urgent) {
            pendingCount = 0;
            scheduleSend();
        }
    }

    /**
     * Removing any pending message of the same kind first collapses repeated triggers into at most
     * one queued message.
     */
    public void postWhat(int what) {
        handler.removeMessages(what);
        handler.sendEmptyMessage(what);
    }

    public void scheduleSend() {
        postWhat(1);
    }

    /**
     * Removing before reposting restarts the 60-second countdown instead of starting a second
     * chain; handler failures are ignored.
     */
    private void schedulePeriodic() {
        try {
            AppContext.getHandler().removeCallbacks(periodicRunnable);
        } catch (Exception e) {
        }
        try {
            AppContext.getHandler().postDelayed(periodicRunnable, 60 * 1000);
        } catch (Exception e) {
        }
    }

    private void cancelPeriodic() {
        try {
            AppContext.getHandler().removeCallbacks(periodicRunnable);
        } catch (Exception e) {
        }
    }

    private void initHandler() {
        handlerThread = new HandlerThread(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper()) {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Only message 1 does work, so every send runs one at a time on this background
                // thread.
                if (msg.what == 1) {
                    processQueue();
                }
            }
        };
    }

    private void processQueue() {
        // Entries stay queued when there is no network, no token, or a long value of 0 or less; a
        // later trigger retries.
        if (!DeviceUtils.isNetworkAvailable(mContext) || TextUtils.isEmpty(UidProvider.getStringValue()) || UidProvider.getLongValue() <= 0) //未联网或无pid时不允许批量聚合请求
        {
            LogUtils.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
            return;
        }
        // On success fetchConfig posts another message 1, so sending happens on that run; on
        // failure the queue waits for the next trigger.
        if (!initialized) {
            fetchConfig();
            return;
        }
        synchronized (lock) {
            // Disabling leaves the queue intact; entries accumulate until sending is re-enabled.
            if (!enabled) {
                Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                return;
            }
            String state = "" + id;
            List<SlotEntry> batch;
            synchronized (pendingRequests) {
                if (pendingRequests.size() == 0) {
                    return;
                }
                batch = new LinkedList<SlotEntry>();
                state = "" + id;
                // Moves every queued entry into the batch, so reports arriving during the send
                // land in an empty queue behind it.
                Iterator<SlotEntry> iterator = pendingRequests.iterator();
                while (iterator.hasNext()) {
                    batch.add(iterator.next());
                    iterator.remove();
                }
            }
            if (!batch.isEmpty())
            {
                // The copy holds the same entry objects; sendBatch mutates their count and number,
                // so on failure both are reset to 0 and the entries get fresh numbers on the next
                // attempt while keeping their place ahead of newer entries.
                List<SlotEntry> copy = new LinkedList<SlotEntry>(batch);
                if (!sendBatch(batch)) {
                    // 发送失败，重置序号和发送次数后放回水杯前侧
                    for (SlotEntry r : copy) {
                        r.setTimestamp(0L);
                        r.setCount(0);
                    }
                    synchronized (pendingRequests) {
                        pendingRequests.addAll(0, copy);
                    }
                    batch.clear();
                }
            }
        }
    }

    /**
     * Returns false on a null response, a nonzero status or a JSONException while building, which
     * makes the caller requeue the whole batch; any other non-null response returns true, even
     * when parsing it throws.
     */
    private boolean sendBatch(final List<SlotEntry> batch) {
        long pid = UidProvider.getLongValue();
        String oaid = PackageUtils.getPackageName(AppContext.getContext());
        int netType = PackageUtils.getVersionCode(AppContext.getContext());
        int appVersion = AnalyticsUtils.currentTimeSeconds();
        JSONArray requestArray = new JSONArray();
        JSONObject requestObject = new JSONObject();
        try {
            long maxId = getSequence();
            long tempId = maxId;
            for (SlotEntry request : batch) {
                // 增加发送次数
                request.setCount(request.getCount() + 1);
                // An entry keeps its number once assigned; only zero gets a new one. Example: with
                // lastSequence 5 and three new entries, they get 6, 7 and 8, lastSequence becomes
                // 8 and tempId ends at 8.
                if (request.getTimestamp() == 0) {
                    // 新数据，id+1
                    maxId += 1;
                    updateSequence(maxId);
                    request.setTimestamp(maxId);
                }
                tempId = request.getTimestamp();

                String appkey = request.getName();
                int adviewConfig = request.getCode();
                JSONObject one = new JSONObject();
                one.put(evreTor.evreTor_2.elroTia(new byte[]{}, ""), request.getTimestamp());
                one.put(evreTor.evreTor_2.elroTia(new byte[]{}, ""), appkey);
                one.put(evreTor.evreTor_2.elroTia(new byte[]{}, ""), adviewConfig);
                one.put(evreTor.evreTor_2.elroTia(new byte[]{}, ""), request.getCallback().toJSONObject());

                requestArray.put(one);
            }
            requestObject.put(evreTor.evreTor_2.elroTia(new byte[]{}, ""), pid);
            requestObject.put(evreTor.evreTor_2.elroTia(new byte[]{}, ""), UidProvider.getStringValue());
            requestObject.put(evreTor.evreTor_2.elroTia(new byte[]{}, ""), tempId); // 本批最后一条的序号
            requestObject.put(evreTor.evreTor_2.elroTia(new byte[]{}, ""), appVersion);
            requestObject.put(evreTor.evreTor_2.elroTia(new byte[]{}, ""), oaid);
            requestObject.put(evreTor.evreTor_2.elroTia(new byte[]{}, ""), netType);
            requestObject.put(evreTor.evreTor_2.elroTia(new byte[]{}, ""), requestArray.toString());

            // Example: id 1000 at 1500 ms becomes 1500; a second batch in the same millisecond
            // gets 1501, so batch ids strictly increase.
            id += 1; // 每批次的id号都不同，且不小于当前时间
            long currentTimeMillis = System.currentTimeMillis();
            if (id < currentTimeMillis) {
                id = currentTimeMillis;
            }

            requestObject.put(evreTor.evreTor_2.elroTia(new byte[]{}, ""), id); // 批数据id号
            Log.d(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "") + tempId + evreTor.evreTor_2.elroTia(new byte[]{}, "") + id);

            String str = requestObject.toString();

            LogUtils.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "") + str);
            // A blocking call on the handler thread; a null result means the batch is requeued by
            // the caller.
            final String result = FOLvTGL_talnerel.HttpClient.post(buildKey(), str);
            LogUtils.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "") + result);
            if (result != null) {
                try {
                    JSONObject resResult = new JSONObject(result);
                    // Status 0 hands the inner object to handleResponse; any other status requeues
                    // the whole batch.
                    if (resResult.getLong(evreTor.evreTor_2.elroTia(new byte[]{}, "")) == 0) {
                        JSONObject msg = resResult.getJSONObject(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                        handleResponse(msg, batch);
                    } else {
                        return false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Entries coming back with code -1 are matched by sequence number. Only those on their first
     * attempt are reset and queued at the front again; entries already sent more than once are
     * dropped. The server sequence then raises lastSequence if larger. A missing key throws and is
     * swallowed, skipping both the requeue and the sequence update.
     */
    private void handleResponse(JSONObject result, List<SlotEntry> batch) {
        try {
            long seq = result.getLong(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
            // The value is discarded, but a missing key still throws and ends the method.
            result.getString(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
            JSONArray arr = result.getJSONArray(evreTor.evreTor_2.elroTia(new byte[]{}, ""));

            List<SlotEntry> resend = new LinkedList<>();
            if (arr != null && arr.length() > 0 && batch != null && batch.size() > 0) {
                for (int i = 0; i < arr.length(); ++i) {
                    JSONObject item = arr.getJSONObject(i);
                    long id = item.getLong(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                    int code = item.getInt(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                    if (code == -1) {
                        Log.d(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "") + id);
                        // 这条数据发送失败，首次发送的数据重发
                        for (SlotEntry request : batch) {
                            if (request.getTimestamp() == id) {
                                Log.d(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "") + id + evreTor.evreTor_2.elroTia(new byte[]{}, "") + request.getCount());
                                if (request.getCount() == 1) {
                                    request.setTimestamp(0L);
                                    request.setCount(0);
                                    resend.add(request);
                                }
                            }
                        }
                    }
                }
            }
            updateSequence(seq);
            // 重发的数据位于水杯前侧
            if (!resend.isEmpty()) {
                synchronized (pendingRequests) {
                    pendingRequests.addAll(0, resend);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes entries whose number is assigned and no greater than sequence; with sequence 7,
     * entries numbered 5 and 7 go, while 8 and unassigned 0 stay.
     */
    private void removeExpired(List<SlotEntry> pendingRequest, int sequence) {
        Iterator<SlotEntry> iterator = pendingRequest.iterator();
        while (iterator.hasNext()) {
            SlotEntry request = iterator.next();
            if (request.getTimestamp() != 0 && sequence >= request.getTimestamp()) {
                Log.d(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "") + request.getTimestamp());
                iterator.remove();
            }
        }
    }

    @SuppressWarnings("unused")
    private void removeExpiredEntries(Map<Long, List<SlotEntry>> batches, int sequence) {
        if (batches == null) {
            return;
        }

        // 移除序号已确认的请求，并删除清空的分组
        Iterator<Map.Entry<Long, List<SlotEntry>>> iterator = batches.entrySet().iterator();
        while (iterator.hasNext()) {
            List<SlotEntry> pendingRequest = iterator.next().getValue();
            removeExpired(pendingRequest, sequence);
            if (pendingRequest.isEmpty()) {
                iterator.remove();
            }
        }
    }

    @Override
    public void flush() {
        // Resets retryCount and triggers an immediate send.
        retryCount = 0;
        scheduleSend();
    }

    @Override
    public void onUserChanged() {
        // A change of user only triggers a send of what is already queued.
        scheduleSend();
    }

    private String buildKeyPrefix() {
        // Concatenates a value read through AnalyticsUtils.getString, empty by default, with a
        // fixed suffix; fetchConfig uses it as the base of its GET query.
        return AnalyticsUtils.getString(AppContext.getContext(), evreTor.evreTor_2.elroTia(new byte[]{}, ""), "") + evreTor.evreTor_2.elroTia(new byte[]{}, "");
    }

    private String buildKey() {
        // Built the same way as buildKeyPrefix and used as the POST target in sendBatch.
        return AnalyticsUtils.getString(AppContext.getContext(), evreTor.evreTor_2.elroTia(new byte[]{}, ""), "") + evreTor.evreTor_2.elroTia(new byte[]{}, "");
    }

    /**
     * Does nothing once initialized. Otherwise it appends the long and string values to the prefix
     * and issues a blocking GET. On status 0 it raises the sequence, marks initialized and posts a
     * send. Any error leaves initialized false, so the next processQueue run retries.
     */
    private void fetchConfig() {
        if (initialized) {
            return;
        }
        try {
            String prefix = buildKeyPrefix();
            String query = prefix + evreTor.evreTor_2.elroTia(new byte[]{}, "") + UidProvider.getLongValue() + evreTor.evreTor_2.elroTia(new byte[]{}, "") + UidProvider.getStringValue();
            String result = FOLvTGL_talnerel.HttpClient.get(query);
            if (result != null) {
                JSONObject msg = new JSONObject(result);
                if (msg.getLong(evreTor.evreTor_2.elroTia(new byte[]{}, "")) == 0) {
                    JSONObject body = msg.getJSONObject(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                    long seq = body.getLong(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                    updateSequence(seq);
                    initialized = true;
                    scheduleSend();// 立即启动一次
                    Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "") + seq);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateSequence(long sequence) {
        // Only increases the sequence: with lastSequence 8, a value of 6 leaves 8 while 12 sets
        // 12, and the next new entry then gets 13.
        if (lastSequence < sequence) {
            lastSequence = sequence;
        } else {
            Log.d(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
        }
    }

    private long getSequence() {
        return lastSequence;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only enabling triggers a send; disabling just makes processQueue return early.
        this.enabled = enabled;
        if (this.enabled) {
            scheduleSend();
        }
    }

    @Override
    public void onSessionStart() {
        // Restarts the 60-second countdown at the start of a session.
        schedulePeriodic();
    }

    @Override
    public void onPause() {
        // 每次发送批量请求数据
        scheduleSend();
    }

    @Override
    public void onResume() {
    }

}
