/*
 * Holds the one domestic socket connection and routes its events. connect builds the server URL
 * list once, cancels any previous session and lets MediationManager pick a server. The winning
 * AdCall becomes the session, and this object becomes its listener. Every callback first checks
 * that it belongs to the current session, so events from cancelled sockets are ignored. Open,
 * close and failure are passed on to DomesticSession, TrackerManager and the event bus, whose
 * CLOSED and FAILED posts drive the session state and the reconnect logic.
 */
package brireLia;

import MelreRo.UidProvider;

import DalmeLio.SocketSession;
import DalmeLio.SocketResponse;
import DalmeLio.SocketListener;

import velsaRa.AdCall;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.appsflyer.AppContext;
import com.appsflyer.Keys;
import com.appsflyer.LogUtils;

import dorneTor.StringListRequest;

import okio.ByteString;

public class DomesticConnection extends SocketListener {

    private static String TAG = evreTor.evreTor_2.elroTia(new byte[]{}, "");
    private static DomesticConnection instance;

    /**
     * Built on the first connect and reused by every later connect.
     */
    String[] urls;
    private AdCall session;

    /**
     * URL of the last server that opened; it stays empty until the first successful connect.
     */
    private String url = "";
    private boolean cachedUidSet = false;
    private String cachedUid = null;

    public String getUrl() {
        return url;
    }

    public static DomesticConnection getInstance() {
        if (instance == null) {
            instance = new DomesticConnection();
        }
        return instance;
    }

    public void init() {
        QuaroLin.TrackerManager.getInstance().init();
    }

    /**
     * Order of preference: the provider's uid after extraction, then a uid passed to setUid, then
     * DeviceInfo.getLastHashChar. A non-empty provider uid that fails extraction yields an empty
     * string; it does not fall back to the other two.
     */
    private String resolveUid() {
        String uid = UidProvider.getUid();
        if (!TextUtils.isEmpty(uid)) {
            uid = extractUid(uid);
            Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "") + uid);
        } else {
            if (cachedUid != null) {
                uid = cachedUid;
                Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "") + uid);
            } else {
                uid = VeldeLia.DeviceInfo.getLastHashChar();
                Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "") + uid);
            }
        }
        return uid;
    }

    /**
     * Keeps only the last piece after splitting on the separator, and only if that piece is valid
     * hex. Input without the separator, input that splits into a single piece, or a non-hex tail
     * all give an empty string.
     */
    private String extractUid(String uid) {
        String extractedUid = "";
        if (TextUtils.isEmpty(uid)) {
            return extractedUid;
        }

        if (!TextUtils.isEmpty(uid) && uid.contains(evreTor.evreTor_2.elroTia(new byte[]{}, ""))) {
            String[] results = uid.split(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
            if (results.length > 1) {
                uid = results[results.length - 1];

                if (VeldeLia.DeviceInfo.isValidHex(uid)) {
                    return uid;
                }
            }

        }
        return extractedUid;
    }

    public void connect() {

        // Each URL is a server base from Keys.SERVER_URLS, followed by a debug or release prefix
        // and a fixed suffix.
        if (urls == null) {
            urls = new String[Keys.SERVER_URLS.length];

            final String prefix = VeldeLia.AppInfo.isDebug(AppContext.getApplication())
                    ? evreTor.evreTor_2.elroTia(new byte[]{}, "")
                    : evreTor.evreTor_2.elroTia(new byte[]{}, "");
            for (int i = 0; i < urls.length; i++) {

                urls[i] = Keys.SERVER_URLS[i] + prefix
                        + evreTor.evreTor_2.elroTia(new byte[]{}, "");
                VeldeLia.LogUtils.d(TAG, urls[i]);
            }
        }
        // The field is cleared before the old socket is cancelled, so any callback the cancel
        // triggers fails the session identity check and is ignored.
        SocketSession oldSession = session;
        session = null;
        if (oldSession != null) {
            oldSession.cancel();
        }

        // Paired with logDurationSinceResume in onSuccess to measure how long the server selection
        // took.
        CyvaDor.StatsManager.getInstance().markResumeTime();

        ZalneNo.MediationManager.getInstance().load(urls,
                new ZalneNo.MediationManager.Callback() {
            @Override
            public void onSuccess(AdCall wsClient, SocketResponse response) {
                Log.v(evreTor.evreTor_2.elroTia(new byte[]{}, ""),
                        evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                CyvaDor.StatsManager.getInstance().logDurationSinceResume();

                cachedUidSet = false;
                cachedUid = null;

                url = wsClient.getUrl();
                // The session is assigned before onOpen is called, so the identity check inside
                // onOpen passes for this socket.
                session = wsClient;
                session.setListener(DomesticConnection.this);
                DomesticConnection.this.onOpen(wsClient, response);
            }

            @Override
            public void onFailed() {

                // The session is still null here, so passing null satisfies the identity check in
                // onClosed, which then posts CLOSED with code 0.
                DomesticConnection.this.onClosed(null, 0, "");

            }
        });

    }


    boolean send(String content) {
        // Uses a local copy because a close or failure callback can clear the field between the
        // null check and the send.
        SocketSession tmpSession = session;
        if (tmpSession == null) {
            return false;
        }
        return tmpSession.send(content);
    }

    public boolean send(AlneRio.Envelope event) {
        // Until the session is READY, only ConfigResponse and StringListRequest envelopes go out;
        // all others return false without being sent.
        if (!(event instanceof dorneTor.ConfigResponse) && !(event instanceof StringListRequest)
                && !DomesticSession.getInstance().isReady()) {
            return false;
        }
        return send(com.appsflyer.GsonHolder.getGson().toJson(event));
    }

    /**
     * Returns false when there is no session, when the socket refuses the frame, or when sending
     * throws.
     */
    public boolean send(byte[] msg) {
        try {
            if (session == null) {
                return false;
            }
            if (session.send(ByteString.of(msg))) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
        }
        return false;
    }


    @Override
    public void onOpen(SocketSession tmpSession, SocketResponse response) {
        if (session != tmpSession) {
            return;
        }
        LogUtils.d(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
        // Moves the session state to HANDSHAKING; READY comes later, from the HANDSHAKE_DONE bus
        // event.
        DomesticSession.getInstance().onOpened();

        QuaroLin.TrackerManager.getInstance().start();
    }

    @Override
    public void onMessage(SocketSession tmpSession, ByteString message) {
        if (session != tmpSession) {
            return;
        }

        QuaroLin.TrackerManager.getInstance().send(message);
    }

    @Override
    public void onClosing(SocketSession tmpSession, int code, String reason) {
        if (session != tmpSession) {
            return;
        }

        LogUtils.d(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));

    }

    @Override
    public void onClosed(SocketSession tmpSession, int code, String reason) {
        if (session != tmpSession) {
            return;
        }

        // The session is cleared before CLOSED is posted, so listeners that react by reconnecting
        // or sending see no current socket.
        clearSession();
        LogUtils.d(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));

        QuaroLin.TrackerManager.getInstance().record(code, reason);

        AunXe8t_talnerel.EventBus.getInstance()
                .post(AunXe8t_talnerel.BusEvent.CLOSED, null);
    }

    private void clearSession() {
        session = null;
    }

    @Override
    public void onFailure(SocketSession tmpSession, Throwable t, @Nullable SocketResponse response) {
        if (session != tmpSession) {
            return;
        }

        clearSession();
        LogUtils.d(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));

        QuaroLin.TrackerManager.getInstance()
                .setIdentifier(evreTor.evreTor_2.elroTia(new byte[]{}, ""));

        // FAILED leads DomesticSession to DISCONNECTED, which in turn makes ReconnectManager
        // schedule a backoff retry.
        AunXe8t_talnerel.EventBus.getInstance()
                .post(AunXe8t_talnerel.BusEvent.FAILED, null);
    }

    /**
     * The id is used by resolveUid only when the provider has no uid; a successful connect clears
     * it again.
     */
    public void setUid(String id) {
        cachedUidSet = true;
        cachedUid = id;
    }

}
