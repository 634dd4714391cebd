/*
 * Runs a framed binary protocol over the WebSocket base class. On open it sends a type 1 packet
 * with client info. The type 1 reply sets heartbeat timing, route aliases and per-route cipher
 * keys, then a type 2 packet goes out and the connect listener is told. After that, request gives
 * each call a rising id and keeps its route and callback until a type 4 reply with that id
 * arrives, while on registers callbacks that inner type 3 messages reach by route. A main-looper
 * Handler sends a type 3 packet every heartbeat interval, and incoming type 3 and 5 packets go to
 * the response and ping listeners.
 */
package lantaTra;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.nio.ByteBuffer;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SocketClient extends zZr97Qg_talnerel.WebSocketClient {


    private final String TAG = evreTor.evreTor_2.elroTia(new byte[]{}, 
        ""
    );




    /**
     * Set true only after a handshake reply with an accepted code, and false in close.
     */
    private boolean isConnected;
    /**
     * Milliseconds between heartbeat packets, set only from the handshake reply; 0 stops the
     * heartbeat from reposting and makes handleBodyMessage drop every type 3 packet.
     */
    private long heartbeatIntervalMs = 0;
    /**
     * timeoutMs is twice the interval, or 15000 when the reply has no ping object; deadlineMs
     * becomes now plus timeoutMs on each incoming packet whenever timeoutMs is positive.
     */
    private long timeoutMs = 0;
    private long deadlineMs = 0;

    private ErrorListener errorListener;
    private JsonMessageHandler connectListener;
    private StringCallback responseListener;
    private StatusListener commandListener;
    private DoneCallback pingListener;

    /**
     * Both maps are keyed by request id. parseMessage needs the route name to restore the route of
     * an id-only reply, and handleResponse needs the callback; both entries are dropped once that
     * reply is handled.
     */
    private Map<Integer, String> pendingRequestNames = new HashMap<>();
    private Map<Integer, ResponseCallback> pendingCallbacks = new HashMap<>();
    /**
     * Callbacks for routed messages, keyed by the string passed to on; dispatchNamed looks them up
     * by the full route after any alias has been mapped back.
     */
    private Map<String, ResponseCallback> namedCallbacks = new HashMap<>();
    /**
     * Incremented before use, so the first request id is 1; buildPayload treats an id of 0 or less
     * as a notification.
     */
    private int requestId = 0;

    private int mode;
    /**
     * Full route name to short alias, taken from the handshake reply; reverseKeyMap is its inverse
     * and is rebuilt whenever this table is replaced.
     */
    private JSONObject aliases;
    private JSONObject reverseKeyMap;
    private JSONObject settings;
    /**
     * Per-route key tables from the settings object. encryptedFields decides which incoming routes
     * decodeBody decrypts, and cipherKeys decides which outgoing routes buildPayload encrypts;
     * both are null when the settings lack them.
     */
    private JSONObject encryptedFields;
    private JSONObject cipherKeys;
    /**
     * Created in onOpen if absent and kept across reconnects; it only receives keys when
     * applySettings runs while it exists.
     */
    private valleLia.RouteCipher cipher;

    private boolean verboseLogging = false;
    /**
     * Public constants produced by elroTia when the class loads; handleLogin reads the reply's
     * status code under KEY_CODE.
     */
    public static final String vPBEhlW_talnerel;
    public static final String FTGbXHm_talnerel;
    public static String KEY_CODE = "";

    static {
            vPBEhlW_talnerel = evreTor.evreTor_2.elroTia(new byte[]{}, 
        ""
    );
            FTGbXHm_talnerel = evreTor.evreTor_2.elroTia(new byte[]{}, 
        ""
    );
            KEY_CODE = evreTor.evreTor_2.elroTia(new byte[]{}, 
        ""
    );
        }

 public SocketClient(String uri) { super(uri); }

    public SocketClient() {
    }

    @Override
    public void connect() {
        super.connect();
    }

    @Override
    public void close() {
        // The pending heartbeat is cancelled before the socket closes, so no timer tick sends on a
        // closed connection.
        isConnected = false;
        mHandler.removeCallbacks(mRunnable);
        super.close();
    }

    public boolean isConnected() {
        return isConnected;
    }

    @Override
    public void onOpen() {
        System.out.println(evreTor.evreTor_2.elroTia(new byte[]{}, 
        ""
    ));
        // The cipher must exist before the handshake reply arrives, because applySettings only
        // hands keys to an existing cipher.
        if (cipher == null) {
            cipher = new valleLia.RouteCipher();
        }
        try {
            // Sends the type 1 handshake with the client info JSON as encoded text; a failed send
            // is only printed, and nothing here retries it.
            send(xbYd7hj_talnerel.PackageCodec.encode(
                    1, xbYd7hj_talnerel.PackageCodec.strEncode(ProtocolConstants.createClientInfo().toString())
            ));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMessage(ByteBuffer bytes) {
        // array() returns the whole backing array and ignores position and limit; it throws for
        // buffers that have no accessible array.
        xbYd7hj_talnerel.PackageCodec.Package message = xbYd7hj_talnerel.PackageCodec.decode(bytes.array());
        int type = message.getType();
        // Packet types: 1 is the handshake reply, 5 keep-alive, 3 the same type the heartbeat
        // sends, and 4 a data message. Any other type is ignored but still refreshes the deadline
        // below.
        switch (type) {
            case 1:
                try {
                    handleLogin(message);
                } catch (JSONException | InterruptedException e) {
                    e.printStackTrace();
                }
                break;
            case 5:
                handleKeepAlive(message);
                break;
            case 3:
                try {
                    handleBodyMessage(message);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                break;
            case 4:
                try {
                    handleResponse(message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
        // Every packet, even one of unknown type, moves the deadline forward; with timeoutMs
        // 20000, a packet received at time t sets it to t + 20000.
        if (timeoutMs > 0) {
            deadlineMs = new Date().getTime() + timeoutMs;
        }
    }

    @Override
    public void onClose(int code, String reason) {
        System.out.println(evreTor.evreTor_2.elroTia(new byte[]{}, 
        ""
    ));
        // The listener is read once into a local, so a setter running between the null check and
        // the call cannot leave it null.
        StatusListener listener = commandListener;
        if (listener != null) {
            listener.onStatus(code, reason);
        }
    }

    @Override
    public void onError(String message) {
        ErrorListener listener = errorListener;
        if (listener != null) {
            listener.onError(message);
        }
    }

    /**
     * Sends first and records the route and callback afterwards, so the maps get entries only when
     * sendMessage did not throw; any exception returns false. The id is used up even when sending
     * fails.
     */
    public boolean request(String command, String payload, ResponseCallback callback) {
        try {
            requestId++;
            sendMessage(requestId, command, payload);

            pendingRequestNames.put(requestId, command);
            pendingCallbacks.put(requestId, callback);
            return sent;
        } catch (Exception ignored) {

        }
        return false;
    }

    /**
     * The callback is stored under the name exactly as given. Calling this again with the same
     * name replaces the earlier callback.
     */
    public void on(String command, ResponseCallback callback) {
        try {
            String key = command;
            if (aliases != null && aliases.has(command)) {
                key = aliases.get(command).toString();
            }

            namedCallbacks.put(command, callback);
        } catch (Exception ignored) {

        }
    }

    /**
     * Wraps the message in a type 4 packet; an idOrReqId of 0 or less marks it as a notification
     * that expects no reply.
     */
    public void sendMessage(int idOrReqId, String command, String body) throws WzhDoVY_talnerel.CodecException, JSONException, InterruptedException {
        send(xbYd7hj_talnerel.PackageCodec.encode(
                4, buildPayload(idOrReqId, command, body)
        ));
    }

    private void handleBodyMessage(xbYd7hj_talnerel.PackageCodec.Package message) throws InterruptedException {
        // Type 3 packets are ignored while the interval is 0, which includes the time before the
        // handshake reply sets it; otherwise the deadline is refreshed and the decoded body goes
        // to the response listener.
        if (heartbeatIntervalMs == 0) {
            return;
        } else {
            deadlineMs = new Date().getTime() + timeoutMs;
            try {
                String responseBody = xbYd7hj_talnerel.PackageCodec.strDecode(message.getBody());

                if (responseListener != null) {
                    responseListener.onValue(responseBody);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends a bodyless type 3 packet and then reposts itself, so after the first call from
     * applyHeartbeatConfig it repeats every heartbeatIntervalMs. Removing the old callback first
     * keeps at most one tick queued even after a new handshake. If send throws, the repost is
     * skipped and the cycle stops.
     */
    private void scheduleHeartbeat() {
        try {
            send(xbYd7hj_talnerel.PackageCodec.encode(3, null));

            mHandler.removeCallbacks(mRunnable);
            if (heartbeatIntervalMs > 0) {
                mHandler.postDelayed(mRunnable, heartbeatIntervalMs);
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Bound to the main looper, so heartbeat ticks run on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private Runnable mRunnable = new Runnable() {
        @Override
    public void run() { 
            scheduleHeartbeat();
        }
    };

    private void handleResponse(xbYd7hj_talnerel.PackageCodec.Package message)
            throws WzhDoVY_talnerel.CodecException, JSONException {
        
        xbYd7hj_talnerel.MessageCodec.Message response = parseMessage(message.getBody());
        
        int id = response.getId();
        int type = response.getType();
        
        // An id with no pending callback is only reported through reportError, which logs nothing
        // unless verbose logging is on.
        ResponseCallback callbackHandler = pendingCallbacks.get(id);
        
        if (callbackHandler != null) {
            callbackHandler.onResponse(response);
        } else {
            reportError(evreTor.evreTor_2.elroTia(new byte[]{}, 
        ""
    ));
        }
        
        // Entries are removed only after parseMessage has used the route name. Each id is
        // therefore answered at most once, and a second reply with the same id finds no callback.
        pendingCallbacks.remove(id);
        pendingRequestNames.remove(id);
        
        // Inner type 3 messages also go to the callback registered for their route, even when an
        // id callback has already run.
        if (type == 3) {
            dispatchNamed(response);
        }
    }
    
    private void dispatchNamed(
            xbYd7hj_talnerel.MessageCodec.Message response) {

        // By now the route is the full name: parseMessage restored it from the request id, or
        // decodeBody mapped an alias back.
        String key = response.getRoute();

        if (!TextUtils.isEmpty(key)) {
            ResponseCallback callbackHandler = namedCallbacks.get(key);

            if (callbackHandler != null) {
                callbackHandler.onResponse(response);
            } else {
                reportError(evreTor.evreTor_2.elroTia(new byte[]{}, 
        ""
    ));
            }
        } else {
            Log.e(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, 
        ""
    ));
        }
    }

    private xbYd7hj_talnerel.MessageCodec.Message parseMessage(byte[] body)
            throws WzhDoVY_talnerel.CodecException, JSONException {
        
        xbYd7hj_talnerel.MessageCodec.Message response = xbYd7hj_talnerel.MessageCodec.decode(body);
        
        // Replies to our own requests carry only an id; restore the route they were sent on
        if (response.getId() > 0) {
            int id = response.getId();
            
            // Only ids that are still pending get their route restored; an unknown id keeps
            // whatever route the decoder produced.
            if (pendingRequestNames != null && pendingRequestNames.containsKey(id)) {
                response.setRoute(pendingRequestNames.get(id));
                
                if (response.getRoute() == null) {
                    throw new WzhDoVY_talnerel.CodecException(evreTor.evreTor_2.elroTia(new byte[]{}, 
        ""
    ));
                }
            }
        }
        
        // The body is decoded last because the alias mapping and the choice of decryption key both
        // need the final route.
        JSONObject responseBody = decodeBody(response);
        response.setDecodedBody(responseBody);
        
        return response;
    }

    private byte[] buildPayload(int idOrReqId, String command, String body)
            throws WzhDoVY_talnerel.CodecException, JSONException {
        
        // 0 for a request expecting a reply, 1 for a notification without id
        int notifyFlag = idOrReqId > 0 ? 0 : 1;
        
        byte[] bodyBytes;
        // Encrypts only routes listed in cipherKeys, looked up under the full route name; all
        // other bodies go out as plain encoded text.
        if (cipherKeys != null && cipherKeys.has(command)) {
            bodyBytes = cipher.encrypt(command, body);
        } else {
            bodyBytes = xbYd7hj_talnerel.PackageCodec.strEncode(body);
        }
        
        String key = command;
        // set when the route is sent as its short alias
        int aliasFlag = 0;
        
        // The alias replaces the route only after the cipher has used the full name. For example,
        // route "chat.send" with alias "7" is sent as "7" with aliasFlag 1, while its key is still
        // looked up under "chat.send".
        if (aliases != null && aliases.has(command)) {
            key = aliases.get(command).toString();
            aliasFlag = 1;
        }
        
        byte[] payload = xbYd7hj_talnerel.MessageCodec.encode(
                idOrReqId, notifyFlag, aliasFlag, key, bodyBytes
        );
        
        return payload;
    }

    private JSONObject decodeBody(xbYd7hj_talnerel.MessageCodec.Message response)
            throws WzhDoVY_talnerel.CodecException, JSONException {
        
        String route = response.getRoute();
        // Aliased routes are mapped back to their full names
        if (response.getCompressRoute() > 0) {
            // isNull is also true for an alias that is missing from the map, so an unknown alias
            // yields an empty body instead of an error.
            if (this.reverseKeyMap.isNull(route)) {
                return new JSONObject();
            }
            
            String realCode;
            if (this.reverseKeyMap.has(route)) {
                realCode = this.reverseKeyMap.getString(route);
            } else {
                realCode = null;
            }
            response.setRoute(realCode);
            route = realCode;
        }
        
        String decodedJson;
        // Decryption keys come from encryptedFields under the full route. Both decrypted and plain
        // text are parsed as JSON, so a body that is not JSON throws JSONException up to
        // onMessage, which prints it.
        if (this.encryptedFields != null && this.encryptedFields.has(route)) {
            decodedJson = this.cipher.decrypt(route, response.getBody());
            return new JSONObject(decodedJson);
        } else {
            decodedJson = xbYd7hj_talnerel.PackageCodec.strDecode(response.getBody());
            return new JSONObject(decodedJson);
        }
    }

    private void handleKeepAlive(xbYd7hj_talnerel.PackageCodec.Package message) {
        System.out.println(evreTor.evreTor_2.elroTia(new byte[]{}, 
        ""
    ));
        // A type 5 packet's body is not read; the packet only fires the ping listener.
        if (pingListener != null) {
            pingListener.onDone();
        }
    }

    private void handleLogin(xbYd7hj_talnerel.PackageCodec.Package message) throws JSONException, InterruptedException {
        String loginResponse = xbYd7hj_talnerel.PackageCodec.strDecode(message.getBody());
        JSONObject json = new JSONObject(loginResponse);
        reportError(evreTor.evreTor_2.elroTia(new byte[]{}, 
        ""
    ) + loginResponse);
        // A reply without the code field stops here, and so do codes 501 and 500: no heartbeat
        // starts, no type 2 packet is sent, and isConnected stays false.
        if (json.isNull(KEY_CODE)) {
            System.out.println(evreTor.evreTor_2.elroTia(new byte[]{}, 
        ""
    ));
            return;
        } else {
            int code = json.getInt(KEY_CODE);
            if (501 == code) {
                System.out.println(evreTor.evreTor_2.elroTia(new byte[]{}, 
        ""
    ));
                return;
            } else if (500 == code) {
                System.out.println(evreTor.evreTor_2.elroTia(new byte[]{}, 
        ""
    ));
                return;
            }

            // Any other code counts as accepted.
            applyHeartbeatConfig(json);

            // The bodyless type 2 packet is sent only for an accepted reply, before the client is
            // marked connected and the listener runs.
            send(xbYd7hj_talnerel.PackageCodec.encode(2, null));

            isConnected = true;
            if (connectListener != null) {
                connectListener.onMessage(this, json);
            }

        }
    }

    private void applyHeartbeatConfig(JSONObject json) throws JSONException {
        // If the outer object has the interval field, its value times 1000 becomes the interval
        // and the timeout is twice that: 10 gives 10000 and 20000 ms. If the object exists without
        // the field, both are 0 and the heartbeat stops. If the object is absent, both are 15000.
        if (!json.isNull(
                evreTor.evreTor_2.elroTia(new byte[]{}, ""))) {
            JSONObject pingConfig = json
                    .getJSONObject(evreTor.evreTor_2
                            .elroTia(new byte[]{}, ""));
            if (!pingConfig.isNull(evreTor.evreTor_2
                    .elroTia(new byte[]{}, ""))) {
                heartbeatIntervalMs = pingConfig.getLong(evreTor.evreTor_2
                        .elroTia(new byte[]{}, "")) * 1000;
                timeoutMs = heartbeatIntervalMs * 2;
            } else {
                heartbeatIntervalMs = 0;
                timeoutMs = 0;
            }
        } else {
            heartbeatIntervalMs = 15 * 1000;
            timeoutMs = 15 * 1000;
        }

        // Settings are applied before the heartbeat starts; scheduleHeartbeat sends its first
        // packet at once rather than after one interval.
        applySettings(json);

        scheduleHeartbeat();
    }

    private void applySettings(final JSONObject response) throws JSONException {
        if (response == null
                || response.isNull(evreTor.evreTor_2.elroTia(new byte[]{}, ""))) {
            Log.v(TAG, evreTor.evreTor_2
                    .elroTia(new byte[]{}, ""));
            return;
        } else {
            JSONObject config = response.getJSONObject(evreTor.evreTor_2
                    .elroTia(new byte[]{}, ""));

            // If this object is absent, the previous alias tables stay in place.
            if (!config.isNull(evreTor.evreTor_2
                    .elroTia(new byte[]{}, ""))) {
                aliases = config.getJSONObject(evreTor.evreTor_2.elroTia(new byte[]{}, ""));

                reportError(evreTor.evreTor_2
                        .elroTia(new byte[]{}, "") + aliases.toString());

                // Rebuilt from scratch so aliases from an earlier handshake disappear; when two
                // routes share one alias, the route iterated last wins.
                reverseKeyMap = new JSONObject();

                Iterator<String> iterator = aliases.keys();
                while (iterator.hasNext()) {
                    final String key = iterator.next();
                    String altName = aliases.get(key).toString();
                    reverseKeyMap.put(altName, key);
                }

            }

            // If the settings object is absent, mode and both key tables keep their earlier
            // values.
            if (!config.isNull(evreTor.evreTor_2
                    .elroTia(new byte[]{}, ""))) {
                Log.v(TAG, evreTor.evreTor_2
                        .elroTia(new byte[]{}, ""));

                settings = config.getJSONObject(evreTor.evreTor_2
                        .elroTia(new byte[]{}, ""));

                // Missing entries fall back to 0 or null, so a handshake that omits them turns off
                // encryption and decryption for later messages.
                mode = settings.has(evreTor.evreTor_2
                        .elroTia(new byte[]{}, ""))
                        ? settings.getInt(evreTor.evreTor_2
                                .elroTia(new byte[]{}, ""))
                        : 0;

                encryptedFields = settings.has(evreTor.evreTor_2
                        .elroTia(new byte[]{}, ""))
                                ? settings.getJSONObject(
                                        evreTor.evreTor_2
                                                .elroTia(new byte[]{}, ""))
                                : null;

                cipherKeys = settings.has(evreTor.evreTor_2
                        .elroTia(new byte[]{}, ""))
                                ? settings.getJSONObject(
                                        evreTor.evreTor_2
                                                .elroTia(new byte[]{}, ""))
                                : null;

                Log.v(TAG, evreTor.evreTor_2
                        .elroTia(new byte[]{}, "") + mode);
                Log.v(TAG, evreTor.evreTor_2
                        .elroTia(new byte[]{}, "")
                        + encryptedFields);
                Log.v(TAG, evreTor.evreTor_2
                        .elroTia(new byte[]{}, "")
                        + cipherKeys);

                // Keeps the cipher's own tables in step with the ones this class checks before
                // calling it.
                if (cipher != null) {
                    cipher.setKeys(cipherKeys, encryptedFields);
                }
            }
        }
    }

    public ErrorListener getErrorListener() {
        return errorListener;
    }

    public void setErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    public JsonMessageHandler getConnectListener() {
        return connectListener;
    }

    public void setConnectListener(JsonMessageHandler connectListener) {
        this.connectListener = connectListener;
    }

    public void setResponseListener(StringCallback responseListener) {
        this.responseListener = responseListener;
    }

    public StatusListener getCommandListener() {
        return commandListener;
    }

    public void setCommandListener(StatusListener commandListener) {
        this.commandListener = commandListener;
    }

    public void setPingListener(DoneCallback pingListener) {
        this.pingListener = pingListener;
    }

    public DoneCallback getPingListener() {
        return pingListener;
    }
    public void setVerboseLogging(boolean verboseLogging) {
        this.verboseLogging = verboseLogging;
    }

    public void recycle() {
        // Stops heartbeat ticks without closing the socket.
        mHandler.removeCallbacks(mRunnable);
    }

    public void reportError(String message) {
        // Writes a verbose log line only when verboseLogging is true; otherwise the message is
        // dropped.
        if (!verboseLogging) {
            return;
        }

        Log.v(TAG, message);
    }
}
