/*
 * Holds the single SocketClient that EventReporter also uses, and supplies a clock. start replaces
 * any existing client with a fresh one and sets two handlers. The connect handler notifies
 * StatsManager and posts HANDSHAKE_DONE with the connect JSON, and the response handler posts each
 * raw string as HEARTBEAT_MESSAGE. start then subscribes EventReporter's channels, reports app
 * start and opens the client. send, record and setIdentifier forward to the client and do nothing
 * before start.
 */
package QuaroLin;

import lantaTra.SocketClient;

import VeldeLia.LogUtils;

import android.util.Log;

import java.nio.ByteBuffer;

import org.json.JSONObject;

import lantaTra.StringCallback;

public class TrackerManager {
    private static final String TAG = evreTor.evreTor_2.elroTia(new byte[]{}, "");

    private static TrackerManager instance;

    public static TrackerManager getInstance() {
        if (instance == null) {
            instance = new TrackerManager();
        }
        return instance;
    }

    //-----Fields-----
    private SocketClient client;
    /**
     * A positive value overrides the system clock in getTimeMillis, while zero or a negative value
     * means no override.
     */
    private long fixedTimeMillis = 0;

    //-----Methods-----
    public void init() {
        EventReporter.getInstance().init();
    }

    public SocketClient getClient() {
        return client;
    }

    public long getTimeMillis() {
        // For example, a fixedTimeMillis of 5000 returns 5000 on every call, and 0 returns the
        // current system time.
        return fixedTimeMillis > 0 ? fixedTimeMillis : System.currentTimeMillis();
    }

    //-----Tracking-----
    public void start() {
        // The old client is recycled before it is replaced, so only one client stays live and
        // getClient callers see the new one.
        if (client != null) {
            client.recycle();
            client = null;
        }
        client = new SocketClient();
        // Verbose logging is read once per start, so later changes in LogUtils take effect only on
        // the next start.
        client.setVerboseLogging(LogUtils.isVerbose());
        client.setConnectListener(new lantaTra.JsonMessageHandler() {
            @Override
            public void onMessage(SocketClient client, JSONObject connectData) {
                Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                CyvaDor.StatsManager.getInstance().onEnterGame();
                AunXe8t_talnerel.EventBus.getInstance().post(AunXe8t_talnerel.BusEvent.HANDSHAKE_DONE, connectData);
            }
        });
        client.setResponseListener(new StringCallback() {
            @Override
            public void onValue(String message) {
                try {
                    talmeRel.Pair streamMessage = new talmeRel.Pair();
                    // Only second carries the message, and first stays unset because heartbeat
                    // messages have no channel name.
                    streamMessage.second = message;
                    AunXe8t_talnerel.EventBus.getInstance().post(AunXe8t_talnerel.BusEvent.HEARTBEAT_MESSAGE, streamMessage);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The handlers and channel subscriptions are all in place before onOpen is called.
        EventReporter.getInstance().fetchAll();
        CyvaDor.StatsManager.getInstance().onAppStart();
        client.onOpen();
    }

    public void send(okio.ByteString meta) {
        if (client != null) {
            // The bytes of meta are copied into a new array and wrapped, and nothing is sent when
            // no client exists.
            client.onMessage(ByteBuffer.wrap(meta.toByteArray()));
        }
    }

    public void record(int type, String data) {
        if (client != null) {
            // Forwards type and data to the client's onClose, and is ignored before start.
            client.onClose(type, data);
        }
    }

    public void setIdentifier(String identifier) {
        if (client != null) {
            // Hands the identifier to the client's onError, and is ignored when no client exists.
            client.onError(identifier);
        }
    }

}
