package RenviRex;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.LanriVex_2;
import com.appsflyer.PelteTro_2;
import com.appsflyer.zenteVio_2;

import java.util.List;

public class elroTia_2 implements RenviRex.evreTor_2 {
    private static elroTia_2 INSTANCE = new elroTia_2();
    private final String TAG = evreTor.evreTor_2.elroTia(new byte[]{}, "");
    private final PendingData pending = new PendingData();
    private RenviRex.evreTor_2 listener = new JalvaRa_2();

    private elroTia_2() {
    }

    public static elroTia_2 NrzvwyI_talnerel() {
        return INSTANCE;
    }

    public void evreTor(RenviRex.evreTor_2 l) {
        this.listener = l;
    }

    // Replays the values that the previous listener declined to the current one.
    public void xfCkgYP_talnerel() {
        if (lorveVel_2.kfJtmjP_talnerel().z3C7AlM_talnerel) {
            Log.v(this.TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
            CyvaDor.weldeVia_2.QH3k9Gk_talnerel().m9WAka3_talnerel();
            NrzvwyI_talnerel().UJbWeRh_talnerel();
            SolbeNo(CyvaDor.weldeVia_2.QH3k9Gk_talnerel().TM43BVD_talnerel());
            if (!TextUtils.isEmpty(CyvaDor.weldeVia_2.QH3k9Gk_talnerel().vQLpET2_talnerel())) {
                R4TEh0B_talnerel(CyvaDor.weldeVia_2.QH3k9Gk_talnerel().vQLpET2_talnerel());
            }
            if (this.pending.eventList != null && lanviRia(this.pending.eventList)) {
                this.pending.eventList = null;
            }
            if (this.pending.sessionList != null) {
                Log.v(this.TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                if (LorsaTor(this.pending.sessionList)) {
                    this.pending.sessionList = null;
                }
            }
            if (this.pending.installList != null && AlneRio(this.pending.installList)) {
                this.pending.installList = null;
            }
            if (this.pending.purchaseList != null && dorneTor(this.pending.purchaseList)) {
                this.pending.purchaseList = null;
            }
            if (this.pending.deepLinkUrl != null && ztUFVid_talnerel(this.pending.deepLinkUrl)) {
                this.pending.deepLinkUrl = null;
            }
            if (this.pending.token != null && wNewCDf_talnerel(this.pending.token)) {
                this.pending.token = null;
            }
            if (this.pending.gaid != null && Wu8gv7B_talnerel(this.pending.gaid)) {
                this.pending.gaid = null;
                return;
            }
            return;
        }
        NrzvwyI_talnerel().lNGflcA_talnerel(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
    }

    @Override // RenviRex.Listener
    public boolean rWgDjyV_talnerel(String field) {
        if (!this.listener.rWgDjyV_talnerel(field)) {
            return false;
        }
        return true;
    }

    @Override // RenviRex.Listener
    public void UJbWeRh_talnerel() {
        this.listener.UJbWeRh_talnerel();
    }

    @Override // RenviRex.Listener
    public boolean SolbeNo(boolean enabled) {
        this.pending.enabled = enabled;
        return this.listener.SolbeNo(enabled);
    }

    @Override // RenviRex.Listener
    public boolean R4TEh0B_talnerel(String userId) {
        this.pending.userId = userId;
        return this.listener.R4TEh0B_talnerel(userId);
    }

    @Override // RenviRex.Listener
    public void v3eDXOi_talnerel(String id) {
        this.listener.v3eDXOi_talnerel(id);
    }

    @Override // RenviRex.Listener
    public void gxocMno_talnerel(String custId) {
        this.listener.gxocMno_talnerel(custId);
    }

    @Override // RenviRex.Listener
    public void zlOSmLF_talnerel(String code) {
        this.listener.zlOSmLF_talnerel(code);
    }

    @Override // RenviRex.Listener
    public boolean lanviRia(List<LanriVex_2> events) {
        if (!this.listener.lanviRia(events)) {
            this.pending.eventList = events;
            return false;
        }
        return true;
    }

    @Override // RenviRex.Listener
    public boolean LorsaTor(List<PelteTro_2> sessions) {
        if (!this.listener.LorsaTor(sessions)) {
            this.pending.sessionList = sessions;
            return false;
        }
        return true;
    }

    @Override // RenviRex.Listener
    public boolean AlneRio(List<LanriVex_2> installs) {
        if (!this.listener.AlneRio(installs)) {
            this.pending.installList = installs;
            return false;
        }
        return true;
    }

    @Override // RenviRex.Listener
    public boolean dorneTor(List<zenteVio_2> purchases) {
        if (!this.listener.dorneTor(purchases)) {
            this.pending.purchaseList = purchases;
            return false;
        }
        return true;
    }

    @Override // RenviRex.Listener
    public boolean ztUFVid_talnerel(String url) {
        if (!this.listener.ztUFVid_talnerel(url)) {
            this.pending.deepLinkUrl = url;
            return false;
        }
        return true;
    }

    @Override // RenviRex.Listener
    public boolean wNewCDf_talnerel(String token) {
        if (!this.listener.wNewCDf_talnerel(token)) {
            this.pending.token = token;
            return false;
        }
        return true;
    }

    @Override // RenviRex.Listener
    public boolean Wu8gv7B_talnerel(String gaid) {
        if (!this.listener.Wu8gv7B_talnerel(gaid)) {
            this.pending.gaid = gaid;
            return false;
        }
        return true;
    }

    @Override // RenviRex.Listener
    public void H2tshYp_talnerel(String m) {
        this.listener.H2tshYp_talnerel(m);
    }

    @Override // RenviRex.Listener
    public void PCrkpXm_talnerel(String m) {
        this.listener.PCrkpXm_talnerel(m);
    }

    @Override // RenviRex.Listener
    public void lNGflcA_talnerel(String m) {
        this.listener.lNGflcA_talnerel(m);
    }

    @Override // RenviRex.Listener
    public void C9JXFfo_talnerel(String m) {
        this.listener.C9JXFfo_talnerel(m);
    }

    @Override // RenviRex.Listener
    public void wf4mcTh_talnerel(String m) {
        this.listener.wf4mcTh_talnerel(m);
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
    public void GQxjq95_talnerel(String m) {
        this.listener.GQxjq95_talnerel(m);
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
