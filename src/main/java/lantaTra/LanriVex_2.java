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

public class LanriVex_2 extends zZr97Qg_talnerel.evreTor_2 {


    private final String TAG = evreTor.evreTor_2.elroTia(new byte[]{}, 
        ""
    );




    private boolean isConnected;
    private long heartbeatIntervalMs = 0;
    private long timeoutMs = 0;
    private long deadlineMs = 0;

    private lorveVel_2 errorListener;
    private JalvaRa_2 connectListener;
    private PriteRia_2 responseListener;
    private elroTia_2 commandListener;
    private PelteTro_2 pingListener;

    private Map<Integer, String> pendingRequestNames = new HashMap<>();
    private Map<Integer, weldeVia_2> pendingCallbacks = new HashMap<>();
    private Map<String, weldeVia_2> namedCallbacks = new HashMap<>();
    private int requestId = 0;

    private int mode;
    private JSONObject aliases;
    private JSONObject reverseKeyMap;
    private JSONObject settings;
    private JSONObject encryptedFields;
    private JSONObject cipherKeys;
    private valleLia.PelteTro_2 cipher;

    private boolean verboseLogging = false;
    public static final String vPBEhlW_talnerel;
    public static final String FTGbXHm_talnerel;
    public static String ytzExW1_talnerel = "";

    static {
            vPBEhlW_talnerel = evreTor.evreTor_2.elroTia(new byte[]{}, 
        ""
    );
            FTGbXHm_talnerel = evreTor.evreTor_2.elroTia(new byte[]{}, 
        ""
    );
            ytzExW1_talnerel = evreTor.evreTor_2.elroTia(new byte[]{}, 
        ""
    );
        }

 public LanriVex_2(String uri) { super(uri); }

    public LanriVex_2() {
    }

    @Override
    public void connect() {
        super.connect();
    }

    @Override
    public void close() {
        isConnected = false;
        mHandler.removeCallbacks(mRunnable);
        super.close();
    }

    public boolean isConnected() {
        return isConnected;
    }

    @Override
    public void B36Z5IM_talnerel() {
        System.out.println(evreTor.evreTor_2.elroTia(new byte[]{}, 
        ""
    ));
        if (cipher == null) {
            cipher = new valleLia.PelteTro_2();
        }
        try {
            PelteTro(xbYd7hj_talnerel.elroTia_2.evreTor(
                    1, xbYd7hj_talnerel.elroTia_2.gZg7kn5_talnerel(ProtocolConstants.createClientInfo().toString())
            ));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void elroTia(ByteBuffer bytes) {
        xbYd7hj_talnerel.elroTia_2.evreTor_2 message = xbYd7hj_talnerel.elroTia_2.dorneTor(bytes.array());
        int type = message.getType();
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
        if (timeoutMs > 0) {
            deadlineMs = new Date().getTime() + timeoutMs;
        }
    }

    @Override
    public void JalvaRa(int code, String reason) {
        System.out.println(evreTor.evreTor_2.elroTia(new byte[]{}, 
        ""
    ));
        elroTia_2 listener = commandListener;
        if (listener != null) {
            listener.PriteRia(code, reason);
        }
    }

    @Override
    public void SRfvOND_talnerel(String message) {
        lorveVel_2 listener = errorListener;
        if (listener != null) {
            listener.onError(message);
        }
    }

    public boolean elroTia(String command, String payload, weldeVia_2 callback) {
        try {
            requestId++;
            elroTia(requestId, command, payload);

            pendingRequestNames.put(requestId, command);
            pendingCallbacks.put(requestId, callback);
            return sent;
        } catch (Exception ignored) {

        }
        return false;
    }

    public void evreTor(String command, weldeVia_2 callback) {
        try {
            String key = command;
            if (aliases != null && aliases.has(command)) {
                key = aliases.get(command).toString();
            }

            namedCallbacks.put(command, callback);
        } catch (Exception ignored) {

        }
    }

    public void elroTia(int idOrReqId, String command, String body) throws WzhDoVY_talnerel.evreTor_2, JSONException, InterruptedException {
        PelteTro(xbYd7hj_talnerel.elroTia_2.evreTor(
                4, buildPayload(idOrReqId, command, body)
        ));
    }

    private void handleBodyMessage(xbYd7hj_talnerel.elroTia_2.evreTor_2 message) throws InterruptedException {
        if (heartbeatIntervalMs == 0) {
            return;
        } else {
            deadlineMs = new Date().getTime() + timeoutMs;
            try {
                String responseBody = xbYd7hj_talnerel.elroTia_2.AlneRio(message.getBody());

                if (responseListener != null) {
                    responseListener.gXxMyIB_talnerel(responseBody);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void scheduleHeartbeat() {
        try {
            PelteTro(xbYd7hj_talnerel.elroTia_2.evreTor(3, null));

            mHandler.removeCallbacks(mRunnable);
            if (heartbeatIntervalMs > 0) {
                mHandler.postDelayed(mRunnable, heartbeatIntervalMs);
            }
        } catch (Exception ignored) {

        }
    }

    private Handler mHandler = new Handler(Looper.getMainLooper());
    private Runnable mRunnable = new Runnable() {
        @Override
    public void run() { 
            scheduleHeartbeat();
        }
    };

    private void handleResponse(xbYd7hj_talnerel.elroTia_2.evreTor_2 message)
            throws WzhDoVY_talnerel.evreTor_2, JSONException {
        
        xbYd7hj_talnerel.evreTor_2.evreTor_3 response = parseMessage(message.getBody());
        
        int id = response.getId();
        int type = response.getType();
        
        weldeVia_2 callbackHandler = pendingCallbacks.get(id);
        
        if (callbackHandler != null) {
            callbackHandler.evreTor(response);
        } else {
            NrfMr8U_talnerel(evreTor.evreTor_2.elroTia(new byte[]{}, 
        ""
    ));
        }
        
        pendingCallbacks.remove(id);
        pendingRequestNames.remove(id);
        
        if (type == 3) {
            dispatchNamed(response);
        }
    }
    
    private void dispatchNamed(
            xbYd7hj_talnerel.evreTor_2.evreTor_3 response) {

        String key = response.GxJVUGE_talnerel();

        if (!TextUtils.isEmpty(key)) {
            weldeVia_2 callbackHandler = namedCallbacks.get(key);

            if (callbackHandler != null) {
                callbackHandler.evreTor(response);
            } else {
                NrfMr8U_talnerel(evreTor.evreTor_2.elroTia(new byte[]{}, 
        ""
    ));
            }
        } else {
            Log.e(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, 
        ""
    ));
        }
    }

    private xbYd7hj_talnerel.evreTor_2.evreTor_3 parseMessage(byte[] body)
            throws WzhDoVY_talnerel.evreTor_2, JSONException {
        
        xbYd7hj_talnerel.evreTor_2.evreTor_3 response = xbYd7hj_talnerel.evreTor_2.obtaVex(body);
        
        // Replies to our own requests carry only an id; restore the route they were sent on
        if (response.getId() > 0) {
            int id = response.getId();
            
            if (pendingRequestNames != null && pendingRequestNames.containsKey(id)) {
                response.J8YbrF6_talnerel(pendingRequestNames.get(id));
                
                if (response.GxJVUGE_talnerel() == null) {
                    throw new WzhDoVY_talnerel.evreTor_2(evreTor.evreTor_2.elroTia(new byte[]{}, 
        ""
    ));
                }
            }
        }
        
        JSONObject responseBody = decodeBody(response);
        response.zenteVio(responseBody);
        
        return response;
    }

    private byte[] buildPayload(int idOrReqId, String command, String body)
            throws WzhDoVY_talnerel.evreTor_2, JSONException {
        
        // 0 for a request expecting a reply, 1 for a notification without id
        int notifyFlag = idOrReqId > 0 ? 0 : 1;
        
        byte[] bodyBytes;
        if (cipherKeys != null && cipherKeys.has(command)) {
            bodyBytes = cipher.Ew9IYJq_talnerel(command, body);
        } else {
            bodyBytes = xbYd7hj_talnerel.elroTia_2.gZg7kn5_talnerel(body);
        }
        
        String key = command;
        // set when the route is sent as its short alias
        int aliasFlag = 0;
        
        if (aliases != null && aliases.has(command)) {
            key = aliases.get(command).toString();
            aliasFlag = 1;
        }
        
        byte[] payload = xbYd7hj_talnerel.evreTor_2.evreTor(
                idOrReqId, notifyFlag, aliasFlag, key, bodyBytes
        );
        
        return payload;
    }

    private JSONObject decodeBody(xbYd7hj_talnerel.evreTor_2.evreTor_3 response)
            throws WzhDoVY_talnerel.evreTor_2, JSONException {
        
        String route = response.GxJVUGE_talnerel();
        // Aliased routes are mapped back to their full names
        if (response.lSuVkK9_talnerel() > 0) {
            if (this.reverseKeyMap.isNull(route)) {
                return new JSONObject();
            }
            
            String realCode;
            if (this.reverseKeyMap.has(route)) {
                realCode = this.reverseKeyMap.getString(route);
            } else {
                realCode = null;
            }
            response.J8YbrF6_talnerel(realCode);
            route = realCode;
        }
        
        String decodedJson;
        if (this.encryptedFields != null && this.encryptedFields.has(route)) {
            decodedJson = this.cipher.evreTor(route, response.getBody());
            return new JSONObject(decodedJson);
        } else {
            decodedJson = xbYd7hj_talnerel.elroTia_2.AlneRio(response.getBody());
            return new JSONObject(decodedJson);
        }
    }

    private void handleKeepAlive(xbYd7hj_talnerel.elroTia_2.evreTor_2 message) {
        System.out.println(evreTor.evreTor_2.elroTia(new byte[]{}, 
        ""
    ));
        if (pingListener != null) {
            pingListener.r8EcwEP_talnerel();
        }
    }

    private void handleLogin(xbYd7hj_talnerel.elroTia_2.evreTor_2 message) throws JSONException, InterruptedException {
        String loginResponse = xbYd7hj_talnerel.elroTia_2.AlneRio(message.getBody());
        JSONObject json = new JSONObject(loginResponse);
        NrfMr8U_talnerel(evreTor.evreTor_2.elroTia(new byte[]{}, 
        ""
    ) + loginResponse);
        if (json.isNull(ytzExW1_talnerel)) {
            System.out.println(evreTor.evreTor_2.elroTia(new byte[]{}, 
        ""
    ));
            return;
        } else {
            int code = json.getInt(ytzExW1_talnerel);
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

            applyHeartbeatConfig(json);

            PelteTro(xbYd7hj_talnerel.elroTia_2.evreTor(2, null));

            isConnected = true;
            if (connectListener != null) {
                connectListener.evreTor(this, json);
            }

        }
    }

    private void applyHeartbeatConfig(JSONObject json) throws JSONException {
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

            if (!config.isNull(evreTor.evreTor_2
                    .elroTia(new byte[]{}, ""))) {
                aliases = config.getJSONObject(evreTor.evreTor_2.elroTia(new byte[]{}, ""));

                NrfMr8U_talnerel(evreTor.evreTor_2
                        .elroTia(new byte[]{}, "") + aliases.toString());

                reverseKeyMap = new JSONObject();

                Iterator<String> iterator = aliases.keys();
                while (iterator.hasNext()) {
                    final String key = iterator.next();
                    String altName = aliases.get(key).toString();
                    reverseKeyMap.put(altName, key);
                }

            }

            if (!config.isNull(evreTor.evreTor_2
                    .elroTia(new byte[]{}, ""))) {
                Log.v(TAG, evreTor.evreTor_2
                        .elroTia(new byte[]{}, ""));

                settings = config.getJSONObject(evreTor.evreTor_2
                        .elroTia(new byte[]{}, ""));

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

                if (cipher != null) {
                    cipher.elroTia(cipherKeys, encryptedFields);
                }
            }
        }
    }

    public lorveVel_2 YOG5Jnw_talnerel() {
        return errorListener;
    }

    public void evreTor(lorveVel_2 errorListener) {
        this.errorListener = errorListener;
    }

    public JalvaRa_2 Dolxhgd_talnerel() {
        return connectListener;
    }

    public void evreTor(JalvaRa_2 connectListener) {
        this.connectListener = connectListener;
    }

    public void evreTor(PriteRia_2 responseListener) {
        this.responseListener = responseListener;
    }

    public elroTia_2 EopYFWv_talnerel() {
        return commandListener;
    }

    public void evreTor(elroTia_2 commandListener) {
        this.commandListener = commandListener;
    }

    public void evreTor(PelteTro_2 pingListener) {
        this.pingListener = pingListener;
    }

    public PelteTro_2 WBrDLgM_talnerel() {
        return pingListener;
    }
    public void setVerboseLogging(boolean verboseLogging) {
        this.verboseLogging = verboseLogging;
    }

    public void recycle() {
        mHandler.removeCallbacks(mRunnable);
    }

    public void NrfMr8U_talnerel(String message) {
        if (!verboseLogging) {
            return;
        }

        Log.v(TAG, message);
    }
}
