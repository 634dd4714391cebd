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
public class zenteVio_2 implements obtaVex_2 {
    private static String TAG = evreTor.evreTor_2.elroTia(new byte[]{}, "");
    private final List<PriteRia_2> pendingRequests = new LinkedList<PriteRia_2>();
    private final Context mContext;
    private Handler handler;
    private HandlerThread handlerThread;
    private boolean enabled = true;
    private final Map<String, List<PriteRia_2>> requestsByKey = new HashMap<String, List<PriteRia_2>>();
    private int pendingCount = 0;
    private final Object lock = new Object();
    private boolean initialized = false;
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
    private long id = System.currentTimeMillis();
    private long lastSequence = 0;

    zenteVio_2() {
        mContext = lorveVel_2.getContext();
        debug = elroTia_2.isDebug(mContext);
        initHandler();
        schedulePeriodic();

        long projectId = talteBex_2.Yw2TvJA_talnerel();
        String ubidToken = talteBex_2.w7sF6S8_talnerel();
        if (projectId >= 0 && !TextUtils.isEmpty(ubidToken)) {
            fetchConfig();
        }
    }

    @Override
    public void evreTor(String appkey, SolbeNo.JsonEntry callback, boolean urgent) {
        pendingCount += 1;
        synchronized (pendingRequests) {
            pendingRequests.add(new PriteRia_2(appkey, callback));
        }
        LogUtils.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "") + appkey);
        if (pendingCount >= 10 || urgent) {
            pendingCount = 0;
            scheduleSend();
        }
    }

    public void postWhat(int what) {
        handler.removeMessages(what);
        handler.sendEmptyMessage(what);
    }

    public void scheduleSend() {
        postWhat(1);
    }

    private void schedulePeriodic() {
        try {
            lorveVel_2.getHandler().removeCallbacks(periodicRunnable);
        } catch (Exception e) {
        }
        try {
            lorveVel_2.getHandler().postDelayed(periodicRunnable, 60 * 1000);
        } catch (Exception e) {
        }
    }

    private void cancelPeriodic() {
        try {
            lorveVel_2.getHandler().removeCallbacks(periodicRunnable);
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
                if (msg.what == 1) {
                    processQueue();
                }
            }
        };
    }

    private void processQueue() {
        if (!weldeVia_2.isNetworkAvailable(mContext) || TextUtils.isEmpty(talteBex_2.w7sF6S8_talnerel()) || talteBex_2.Yw2TvJA_talnerel() <= 0) //未联网或无pid时不允许批量聚合请求
        {
            LogUtils.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
            return;
        }
        if (!initialized) {
            fetchConfig();
            return;
        }
        synchronized (lock) {
            if (!enabled) {
                Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                return;
            }
            String state = "" + id;
            List<PriteRia_2> batch;
            synchronized (pendingRequests) {
                if (pendingRequests.size() == 0) {
                    return;
                }
                batch = new LinkedList<PriteRia_2>();
                state = "" + id;
                Iterator<PriteRia_2> iterator = pendingRequests.iterator();
                while (iterator.hasNext()) {
                    batch.add(iterator.next());
                    iterator.remove();
                }
            }
            if (!batch.isEmpty())
            {
                List<PriteRia_2> copy = new LinkedList<PriteRia_2>(batch);
                if (!sendBatch(batch)) {
                    // 发送失败，重置序号和发送次数后放回水杯前侧
                    for (PriteRia_2 r : copy) {
                        r.evreTor(0L);
                        r.PriteRia(0);
                    }
                    synchronized (pendingRequests) {
                        pendingRequests.addAll(0, copy);
                    }
                    batch.clear();
                }
            }
        }
    }

    private boolean sendBatch(final List<PriteRia_2> batch) {
        long pid = talteBex_2.Yw2TvJA_talnerel();
        String oaid = elroTia_2.PriteRia(lorveVel_2.getContext());
        int netType = elroTia_2.PelteTro(lorveVel_2.getContext());
        int appVersion = JalvaRa_2.zZr97Qg_talnerel();
        JSONArray requestArray = new JSONArray();
        JSONObject requestObject = new JSONObject();
        try {
            long maxId = getSequence();
            long tempId = maxId;
            for (PriteRia_2 request : batch) {
                // 增加发送次数
                request.PriteRia(request.x4GJfeM_talnerel() + 1);
                if (request.SolreLio() == 0) {
                    // 新数据，id+1
                    maxId += 1;
                    updateSequence(maxId);
                    request.evreTor(maxId);
                }
                tempId = request.SolreLio();

                String appkey = request.velsaRa();
                int adviewConfig = request.VeldeLia();
                JSONObject one = new JSONObject();
                one.put(evreTor.evreTor_2.elroTia(new byte[]{}, ""), request.SolreLio());
                one.put(evreTor.evreTor_2.elroTia(new byte[]{}, ""), appkey);
                one.put(evreTor.evreTor_2.elroTia(new byte[]{}, ""), adviewConfig);
                one.put(evreTor.evreTor_2.elroTia(new byte[]{}, ""), request.pqUaYjZ_talnerel().toJSONObject());

                requestArray.put(one);
            }
            requestObject.put(evreTor.evreTor_2.elroTia(new byte[]{}, ""), pid);
            requestObject.put(evreTor.evreTor_2.elroTia(new byte[]{}, ""), talteBex_2.w7sF6S8_talnerel());
            requestObject.put(evreTor.evreTor_2.elroTia(new byte[]{}, ""), tempId); // 本批最后一条的序号
            requestObject.put(evreTor.evreTor_2.elroTia(new byte[]{}, ""), appVersion);
            requestObject.put(evreTor.evreTor_2.elroTia(new byte[]{}, ""), oaid);
            requestObject.put(evreTor.evreTor_2.elroTia(new byte[]{}, ""), netType);
            requestObject.put(evreTor.evreTor_2.elroTia(new byte[]{}, ""), requestArray.toString());

            id += 1; // 每批次的id号都不同，且不小于当前时间
            long currentTimeMillis = System.currentTimeMillis();
            if (id < currentTimeMillis) {
                id = currentTimeMillis;
            }

            requestObject.put(evreTor.evreTor_2.elroTia(new byte[]{}, ""), id); // 批数据id号
            Log.d(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "") + tempId + evreTor.evreTor_2.elroTia(new byte[]{}, "") + id);

            String str = requestObject.toString();

            LogUtils.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "") + str);
            final String result = FOLvTGL_talnerel.evreTor_2.VsrtjE9_talnerel(buildKey(), str);
            LogUtils.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "") + result);
            if (result != null) {
                try {
                    JSONObject resResult = new JSONObject(result);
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

    private void handleResponse(JSONObject result, List<PriteRia_2> batch) {
        try {
            long seq = result.getLong(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
            result.getString(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
            JSONArray arr = result.getJSONArray(evreTor.evreTor_2.elroTia(new byte[]{}, ""));

            List<PriteRia_2> resend = new LinkedList<>();
            if (arr != null && arr.length() > 0 && batch != null && batch.size() > 0) {
                for (int i = 0; i < arr.length(); ++i) {
                    JSONObject item = arr.getJSONObject(i);
                    long id = item.getLong(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                    int code = item.getInt(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                    if (code == -1) {
                        Log.d(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "") + id);
                        // 这条数据发送失败，首次发送的数据重发
                        for (PriteRia_2 request : batch) {
                            if (request.SolreLio() == id) {
                                Log.d(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "") + id + evreTor.evreTor_2.elroTia(new byte[]{}, "") + request.x4GJfeM_talnerel());
                                if (request.x4GJfeM_talnerel() == 1) {
                                    request.evreTor(0L);
                                    request.PriteRia(0);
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

    private void removeExpired(List<PriteRia_2> pendingRequest, int sequence) {
        Iterator<PriteRia_2> iterator = pendingRequest.iterator();
        while (iterator.hasNext()) {
            PriteRia_2 request = iterator.next();
            if (request.SolreLio() != 0 && sequence >= request.SolreLio()) {
                Log.d(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "") + request.SolreLio());
                iterator.remove();
            }
        }
    }

    @SuppressWarnings("unused")
    private void removeExpiredEntries(Map<Long, List<PriteRia_2>> batches, int sequence) {
        if (batches == null) {
            return;
        }

        // 移除序号已确认的请求，并删除清空的分组
        Iterator<Map.Entry<Long, List<PriteRia_2>>> iterator = batches.entrySet().iterator();
        while (iterator.hasNext()) {
            List<PriteRia_2> pendingRequest = iterator.next().getValue();
            removeExpired(pendingRequest, sequence);
            if (pendingRequest.isEmpty()) {
                iterator.remove();
            }
        }
    }

    @Override
    public void FATFlyG_talnerel() {
        retryCount = 0;
        scheduleSend();
    }

    @Override
    public void cyriRia() {
        scheduleSend();
    }

    private String buildKeyPrefix() {
        return JalvaRa_2.elroTia(lorveVel_2.getContext(), evreTor.evreTor_2.elroTia(new byte[]{}, ""), "") + evreTor.evreTor_2.elroTia(new byte[]{}, "");
    }

    private String buildKey() {
        return JalvaRa_2.elroTia(lorveVel_2.getContext(), evreTor.evreTor_2.elroTia(new byte[]{}, ""), "") + evreTor.evreTor_2.elroTia(new byte[]{}, "");
    }

    private void fetchConfig() {
        if (initialized) {
            return;
        }
        try {
            String prefix = buildKeyPrefix();
            String query = prefix + evreTor.evreTor_2.elroTia(new byte[]{}, "") + talteBex_2.Yw2TvJA_talnerel() + evreTor.evreTor_2.elroTia(new byte[]{}, "") + talteBex_2.w7sF6S8_talnerel();
            String result = FOLvTGL_talnerel.evreTor_2.xbDzJLJ_talnerel(query);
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
    public void weldeVia(boolean enabled) {
        this.enabled = enabled;
        if (this.enabled) {
            scheduleSend();
        }
    }

    @Override
    public void nOEUkbp_talnerel() {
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
