package RenviRex;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.LanriVex_2;
import com.appsflyer.PelteTro_2;
import com.appsflyer.zenteVio_2;

import java.util.List;

public class Dispatcher implements RenviRex.Listener {
    private static Dispatcher INSTANCE = new Dispatcher();
    private final String TAG = evreTor.evreTor_2.elroTia(new byte[]{}, "");
    private final PendingData pending = new PendingData();
    private RenviRex.Listener listener = new JalvaRa_2();

    private Dispatcher() {
    }

    public static Dispatcher getInstance() {
        return INSTANCE;
    }

    public void setListener(RenviRex.Listener l) {
        this.listener = l;
    }

    // Replays the values that the previous listener declined to the current one.
    public void flush() {
        if (lorveVel_2.kfJtmjP_talnerel().z3C7AlM_talnerel) {
            Log.v(this.TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
            CyvaDor.weldeVia_2.QH3k9Gk_talnerel().m9WAka3_talnerel();
            getInstance().begin();
            setEnabled(CyvaDor.weldeVia_2.QH3k9Gk_talnerel().TM43BVD_talnerel());
            if (!TextUtils.isEmpty(CyvaDor.weldeVia_2.QH3k9Gk_talnerel().vQLpET2_talnerel())) {
                setUserId(CyvaDor.weldeVia_2.QH3k9Gk_talnerel().vQLpET2_talnerel());
            }
            if (this.pending.eventList != null) {
                sendEvents(this.pending.eventList);
            }
            if (this.pending.sessionList != null) {
                Log.v(this.TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                sendSessions(this.pending.sessionList);
            }
            if (this.pending.installList != null) {
                sendInstalls(this.pending.installList);
            }
            if (this.pending.purchaseList != null) {
                sendPurchases(this.pending.purchaseList);
            }
            if (this.pending.deepLinkUrl != null) {
                sendDeepLink(this.pending.deepLinkUrl);
            }
            if (this.pending.token != null) {
                sendToken(this.pending.token);
            }
            if (this.pending.gaid != null) {
                sendGaid(this.pending.gaid);
                return;
            }
            return;
        }
        getInstance().onError(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
    }

    @Override // RenviRex.Listener
    public boolean retry(String field) {
        if (!this.listener.retry(field)) {
            return false;
        }
        return true;
    }

    @Override // RenviRex.Listener
    public void begin() {
        this.listener.begin();
    }

    @Override // RenviRex.Listener
    public boolean setEnabled(boolean enabled) {
        this.pending.enabled = enabled;
        return this.listener.setEnabled(enabled);
    }

    @Override // RenviRex.Listener
    public boolean setUserId(String userId) {
        this.pending.userId = userId;
        return this.listener.setUserId(userId);
    }

    @Override // RenviRex.Listener
    public void setAppId(String id) {
        this.listener.setAppId(id);
    }

    @Override // RenviRex.Listener
    public void setCustomerUserId(String custId) {
        this.listener.setCustomerUserId(custId);
    }

    @Override // RenviRex.Listener
    public void setCurrencyCode(String code) {
        this.listener.setCurrencyCode(code);
    }

    @Override // RenviRex.Listener
    public boolean sendEvents(List<LanriVex_2> events) {
        if (!this.listener.sendEvents(events)) {
            this.pending.eventList = events;
            return false;
        }
        return true;
    }

    @Override // RenviRex.Listener
    public boolean sendSessions(List<PelteTro_2> sessions) {
        if (!this.listener.sendSessions(sessions)) {
            this.pending.sessionList = sessions;
            return false;
        }
        return true;
    }

    @Override // RenviRex.Listener
    public boolean sendInstalls(List<LanriVex_2> installs) {
        if (!this.listener.sendInstalls(installs)) {
            this.pending.installList = installs;
            return false;
        }
        return true;
    }

    @Override // RenviRex.Listener
    public boolean sendPurchases(List<zenteVio_2> purchases) {
        if (!this.listener.sendPurchases(purchases)) {
            this.pending.purchaseList = purchases;
            return false;
        }
        return true;
    }

    @Override // RenviRex.Listener
    public boolean sendDeepLink(String url) {
        if (!this.listener.sendDeepLink(url)) {
            this.pending.deepLinkUrl = url;
            return false;
        }
        return true;
    }

    @Override // RenviRex.Listener
    public boolean sendToken(String token) {
        if (!this.listener.sendToken(token)) {
            this.pending.token = token;
            return false;
        }
        return true;
    }

    @Override // RenviRex.Listener
    public boolean sendGaid(String gaid) {
        if (!this.listener.sendGaid(gaid)) {
            this.pending.gaid = gaid;
            return false;
        }
        return true;
    }

    @Override // RenviRex.Listener
    public void onSuccess(String m) {
        this.listener.onSuccess(m);
    }

    @Override // RenviRex.Listener
    public void onFailure(String m) {
        this.listener.onFailure(m);
    }

    @Override // RenviRex.Listener
    public void onError(String m) {
        this.listener.onError(m);
    }

    @Override // RenviRex.Listener
    public void trackEvent(String m) {
        this.listener.trackEvent(m);
    }

    @Override // RenviRex.Listener
    public void logEvent(String m) {
        this.listener.logEvent(m);
    }

    @Override // RenviRex.Listener
    public void onInterstitialAdClicked(String m) {
        this.listener.onInterstitialAdClicked(m);
    }

    @Override // RenviRex.Listener
    public void onRewardedVideoAdClosed(String m) {
        this.listener.onRewardedVideoAdClosed(m);
    }

    @Override // RenviRex.Listener
    public void onDeepLink(String m) {
        this.listener.onDeepLink(m);
    }

    // Values the listener did not accept, kept for a later flush().
    public static class PendingData {
        String deepLinkUrl;
        String gaid;
        boolean enabled = false;
        String userId = null;
        List<LanriVex_2> eventList = null;
        List<PelteTro_2> sessionList = null;
        List<LanriVex_2> installList = null;
        List<zenteVio_2> purchaseList = null;
        String token = null;
    }
}
