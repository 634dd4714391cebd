/*
 * Estimates server time by storing how far the local clock is ahead of the last reported server
 * time. init subscribes to MESSAGE events, seeds the offset and starts a repeating time request on
 * the main thread. Matching replies are parsed with Gson and reset the offset.
 */
package norlaRix;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.appsflyer.GsonHolder;

import dorneTor.EmptyRequest;

public class TimeSyncManager implements yy9aaYb_talnerel.BusListener {

    /**
     * 6 * 10 * 100 is 6000 ms, so a request is sent every six seconds.
     */
    public static final long INTERVAL_MS = 6 * 10 * 100;

    private static TimeSyncManager instance;

    // Difference between the local clock and the server clock
    private long offsetMs = 0;
    private long serverTimeMs;

    private Handler mHandler = new Handler(Looper.getMainLooper());

    // Periodically sends a time request and reschedules itself
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            melviTro.Connection.getInstance().send(new EmptyRequest());
            mHandler.postDelayed(mRunnable, INTERVAL_MS);
        }
    };


    public void init() {
        yy9aaYb_talnerel.EventBus.getInstance().register(this, yy9aaYb_talnerel.BusEvent.MESSAGE);
        // Seeding from local seconds leaves an offset equal to the dropped milliseconds until a
        // reply arrives, e.g. local 103450 ms gives 103 s and an offset of 450.
        setServerTime((int)(System.currentTimeMillis()/1000));
        mHandler.postDelayed(mRunnable,INTERVAL_MS);
    }

    public static TimeSyncManager getInstance() {
        if (instance == null) {
            instance = new TimeSyncManager();
        }
        return instance;
    }

    private TimeSyncManager() {

    }

    private long now() {
        return System.currentTimeMillis();
    }

    // time is in seconds
    public void setServerTime(int time) {
        serverTimeMs = time * 1000L;
        // Example: server 100 s at local 103000 ms gives offset 3000, so local 104000 ms later
        // reads as 101000.
        offsetMs = now() - serverTimeMs;
    }

    public long getServerTime() {
        return now() - offsetMs;
    }

    @Override
    public void onEvent(yy9aaYb_talnerel.BusEvent key, Object data) {
        switch (key) {
            case MESSAGE:
                handleMessage((AlneRio.TypedPayload) data);
                break;

            default:
                break;
        }
    }

    private void handleMessage(AlneRio.TypedPayload msg) {
        String type = msg.type;
        if (type.equals(evreTor.evreTor_2.elroTia(new byte[]{}, ""))) {
            parseTime(msg.payload);
        }
    }


    private void parseTime(String str) {

        lanviRia.TimeResponse base = GsonHolder.getGson().fromJson(str, lanviRia.TimeResponse.class);
        // A reply with a non-empty source leaves the offset unchanged.
        if (!TextUtils.isEmpty(base.source)) {
            return;
        }

        setServerTime(base.data.time);

    }


}
