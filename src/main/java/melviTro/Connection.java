/*
 * Keeps one shared socket connection and republishes its lifecycle on the EventBus. connect builds
 * server URLs from Keys.SERVER_URLS plus path and feature-flag suffixes, cancels any previous
 * session, and asks AdWeightManager to open one. A loaded session becomes current, with this
 * object as its listener, and its events are posted as OPENED, MESSAGE, CLOSED or FAILED. Each
 * callback ignores any session other than the current one.
 */
package melviTro;

import MelreRo.UidProvider;

import DalmeLio.SocketSession;
import DalmeLio.SocketResponse;
import DalmeLio.SocketListener;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import velsaRa.AdCall;

import com.appsflyer.AppContext;
import com.appsflyer.Keys;
import com.appsflyer.LogUtils;

import dorneTor.StringListRequest;

public class Connection extends SocketListener {

    private static String TAG = evreTor.evreTor_2.elroTia(new byte[]{}, "");

    private static Connection instance;
    /**
     * Built on the first connect and reused afterwards; it is rebuilt only while a fallback id is
     * pending, so later feature-flag changes do not reach it otherwise.
     */
    String[] urls;
    /**
     * Set only when a session loads; it keeps the last value after a close.
     */
    private String url = "";
    private AdCall session;
    private boolean fallbackSet = false;
    private String fallbackId = null;


    public String getUrl() {
        return url;
    }

    public static Connection getInstance() {
        if (instance == null) {
            instance = new Connection();
        }

        return instance;
    }

    /**
     * Prefers the segment extracted from the UidProvider uid, then the fallback id, then
     * DeviceInfo's last hash character. A non-empty uid that fails extraction yields an empty id,
     * and the fallback is not consulted.
     */
    private String resolveId() {
        String id = "";
        String uid = UidProvider.getUid();
        if (!TextUtils.isEmpty(uid)) {
            id = extractId(uid);
            Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "") + id);
        } else if (fallbackId != null) {
            id = fallbackId;
            Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "") + id);
        } else {
            id = VeldeLia.DeviceInfo.getLastHashChar();
            Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "") + id);
        }

        return id;
    }

    // Returns the last segment of the uid if it passes validation, otherwise an empty string.
    private String extractId(String uid) {
        if (TextUtils.isEmpty(uid))
            return "";

        if (!TextUtils.isEmpty(uid) && uid.contains(evreTor.evreTor_2.elroTia(new byte[]{}, ""))) {
            String[] parts = uid.split(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
            // split treats the separator as a regular expression and drops trailing empty pieces,
            // so at least two pieces must remain before the last one is checked as hex.
            if (parts.length > 1) {
                String last = parts[parts.length - 1];
                if (VeldeLia.DeviceInfo.isValidHex(last))
                    return last;
            }
        }

        return "";
    }


    public void connect() {
        if (fallbackSet) {
            urls = null;
        }
        if (urls == null) {
            urls = new String[(Keys.SERVER_URLS.length)];
            String path = VeldeLia.AppInfo.isDebug(AppContext.getApplication()) ? evreTor.evreTor_2.elroTia(new byte[]{}, "") : evreTor.evreTor_2.elroTia(new byte[]{}, "");
            // Each URL is a server base plus the debug or release path. The id part is appended
            // only when the flag is enabled, and one of two suffixes only once the flags are
            // ready.
            for (int i = 0; i < urls.length; i++) {
                urls[i] = Keys.SERVER_URLS[i] + path;
                if (norlaRix.FeatureFlags.getInstance().isEnabled())
                    urls[i] += (evreTor.evreTor_2.elroTia(new byte[]{}, "") + resolveId());
                if (norlaRix.FeatureFlags.getInstance().isReady()) {
                    if (norlaRix.FeatureFlags.getInstance().isEnabled())
                        urls[i] += evreTor.evreTor_2.elroTia(new byte[]{}, "");
                    else {
                        urls[i] += evreTor.evreTor_2.elroTia(new byte[]{}, "");
                    }
                }

            }
        }

        // Clearing the field before cancelling makes the old session's close or failure callbacks
        // fail the identity check, so they are not republished.
        SocketSession prevSession = this.session;
        this.session = null;
        if (prevSession != null) {
            prevSession.cancel();
        }

        CyvaDor.StatsManager.getInstance().markResumeTime();
        velsaRa.AdWeightManager.getInstance().request(urls, new velsaRa.AdWeightManager.RequestListener() {
            @Override
            public void onLoaded(AdCall session, SocketResponse response) {
                Log.v(evreTor.evreTor_2.elroTia(new byte[]{}, ""), evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                CyvaDor.StatsManager.getInstance().logDurationSinceResume();
                fallbackSet = false;
                fallbackId = null;
                // The session is adopted before onOpen is called, which is what lets onOpen's
                // identity check pass.
                url = session.getUrl();
                Connection.this.session = session;
                session.setListener(Connection.this);

                Connection.this.onOpen(session, response);
            }

            @Override
            public void onFailed() {
                // Passing null matches because the field was cleared when connect began, so CLOSED
                // is posted.
                Connection.this.onClosed(null, 0, "");
            }
        });

    }

    boolean send(String content) {
        // Reads the field once so the null check and the call see the same session. Returns false
        // when no session is open.
        SocketSession session = this.session;
        if (session != null) {
            return session.send(content);
        }

        return false;
    }


    public boolean send(AlneRio.Envelope message) {
        // Before login only ConfigResponse and StringListRequest go out; any other message returns
        // false unsent.
        if (message instanceof dorneTor.ConfigResponse ||
                message instanceof StringListRequest
                || OverseasSession.getInstance().isLoggedIn()) {
            String json = com.appsflyer.GsonHolder.getGson().toJson(message);
            boolean toReturn = send(json);
            return toReturn;
        }

        return false;
    }

    @Override
    public void onOpen(final SocketSession session, final SocketResponse response) {

        if (this.session != session)
            return;

        LogUtils.d(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
        yy9aaYb_talnerel.EventBus.getInstance().post(yy9aaYb_talnerel.BusEvent.OPENED, null);

    }

    @Override
    public void onMessage(final SocketSession session, String response) {

        if (this.session != session)
            return;

        LogUtils.d(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
        AlneRio.TypedPayload p = com.appsflyer.GsonHolder.getGson().fromJson(response, AlneRio.TypedPayload.class);
        // Keeps the raw JSON text next to the parsed type for the EventBus subscribers.
        p.payload = response;

        yy9aaYb_talnerel.EventBus.getInstance().post(yy9aaYb_talnerel.BusEvent.MESSAGE, p);


    }

    @Override
    public void onClosing(final SocketSession session, int code, String reason) {

        if (this.session != session)
            return;
        // Only logs; the session stays current until onClosed or onFailure clears it.
        LogUtils.d(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
    }

    @Override
    public void onClosed(final SocketSession session, int code, String reason) {

        if (this.session != session)
            return;

        onClosed();
        LogUtils.d(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
        yy9aaYb_talnerel.EventBus.getInstance().post(yy9aaYb_talnerel.BusEvent.CLOSED, null);
    }

    private void onClosed() {
        this.session = null;
    }

    @Override
    public void onFailure(final SocketSession session, Throwable t, @Nullable SocketResponse response) {

        if (this.session != session)
            return;

        onClosed();

        LogUtils.d(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
        yy9aaYb_talnerel.EventBus.getInstance().post(yy9aaYb_talnerel.BusEvent.FAILED, null);
    }

    public void init() {

    }

    /**
     * Takes effect on the next connect, which rebuilds the URLs. A successful load clears both the
     * flag and the id.
     */
    public void setFallbackId(String uid) {
        fallbackSet = true;
        this.fallbackId = uid;
    }
}
