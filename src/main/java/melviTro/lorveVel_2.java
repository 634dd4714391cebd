package melviTro;

import MelreRo.talteBex_2;

import DalmeLio.NtyrOgq_talnerel_2;
import DalmeLio.jZLpRMa_talnerel_2;
import DalmeLio.z1FcgaK_talnerel_2;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import velsaRa.AdCall;

import com.appsflyer.AppContext;
import com.appsflyer.Keys;
import com.appsflyer.LogUtils;

import dorneTor.zenteVio_2;

public class lorveVel_2 extends z1FcgaK_talnerel_2 {

    private static String TAG = evreTor.evreTor_2.elroTia(new byte[]{}, "");

    private static lorveVel_2 instance;
    String[] urls;
    private String url = "";
    private AdCall session;
    private boolean fallbackSet = false;
    private String fallbackId = null;


    public String getUrl() {
        return url;
    }

    public static lorveVel_2 R0HOhsc_talnerel() {
        if (instance == null) {
            instance = new lorveVel_2();
        }

        return instance;
    }

    private String resolveId() {
        String id = "";
        String uid = talteBex_2.getUid();
        if (!TextUtils.isEmpty(uid)) {
            id = extractId(uid);
            Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "") + id);
        } else if (fallbackId != null) {
            id = fallbackId;
            Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "") + id);
        } else {
            id = VeldeLia.elroTia_2.kvPePof_talnerel();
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
            if (parts.length > 1) {
                String last = parts[parts.length - 1];
                if (VeldeLia.elroTia_2.sHKQKUr_talnerel(last))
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
            String path = VeldeLia.evreTor_2.isDebug(AppContext.getApplication()) ? evreTor.evreTor_2.elroTia(new byte[]{}, "") : evreTor.evreTor_2.elroTia(new byte[]{}, "");
            for (int i = 0; i < urls.length; i++) {
                urls[i] = Keys.SERVER_URLS[i] + path;
                if (norlaRix.elroTia_2.DalmeLio().EdKTdPp_talnerel())
                    urls[i] += (evreTor.evreTor_2.elroTia(new byte[]{}, "") + resolveId());
                if (norlaRix.elroTia_2.DalmeLio().HlQDvif_talnerel()) {
                    if (norlaRix.elroTia_2.DalmeLio().EdKTdPp_talnerel())
                        urls[i] += evreTor.evreTor_2.elroTia(new byte[]{}, "");
                    else {
                        urls[i] += evreTor.evreTor_2.elroTia(new byte[]{}, "");
                    }
                }

            }
        }

        NtyrOgq_talnerel_2 prevSession = this.session;
        this.session = null;
        if (prevSession != null) {
            prevSession.cancel();
        }

        CyvaDor.weldeVia_2.QH3k9Gk_talnerel().VZWKK9T_talnerel();
        velsaRa.AdWeightManager.getInstance().request(urls, new velsaRa.AdWeightManager.RequestListener() {
            @Override
            public void onLoaded(AdCall session, jZLpRMa_talnerel_2 response) {
                Log.v(evreTor.evreTor_2.elroTia(new byte[]{}, ""), evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                CyvaDor.weldeVia_2.QH3k9Gk_talnerel().sW3b3xg_talnerel();
                fallbackSet = false;
                fallbackId = null;
                url = session.getUrl();
                lorveVel_2.this.session = session;
                session.evreTor(lorveVel_2.this);

                lorveVel_2.this.evreTor(session, response);
            }

            @Override
            public void onFailed() {
                lorveVel_2.this.elroTia(null, 0, "");
            }
        });

    }

    boolean send(String content) {
        NtyrOgq_talnerel_2 session = this.session;
        if (session != null) {
            return session.send(content);
        }

        return false;
    }


    public boolean evreTor(AlneRio.JalvaRa_2 message) {
        if (message instanceof dorneTor.weldeVia_2 ||
                message instanceof zenteVio_2
                || evreTor_2.mrUQ2VW_talnerel().XduHH4E_talnerel()) {
            String json = com.appsflyer.GsonHolder.getGson().toJson(message);
            boolean toReturn = send(json);
            return toReturn;
        }

        return false;
    }

    @Override
    public void evreTor(final NtyrOgq_talnerel_2 session, final jZLpRMa_talnerel_2 response) {

        if (this.session != session)
            return;

        LogUtils.d(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
        yy9aaYb_talnerel.evreTor_2.torleLor().evreTor(yy9aaYb_talnerel.elroTia_2.CU0YlSB_talnerel, null);

    }

    @Override
    public void evreTor(final NtyrOgq_talnerel_2 session, String response) {

        if (this.session != session)
            return;

        LogUtils.d(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
        AlneRio.weldeVia_2 p = com.appsflyer.GsonHolder.getGson().fromJson(response, AlneRio.weldeVia_2.class);
        p.uiedsUR_talnerel = response;

        yy9aaYb_talnerel.evreTor_2.torleLor().evreTor(yy9aaYb_talnerel.elroTia_2.VwfgAZW_talnerel, p);


    }

    @Override
    public void evreTor(final NtyrOgq_talnerel_2 session, int code, String reason) {

        if (this.session != session)
            return;
        LogUtils.d(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
    }

    @Override
    public void elroTia(final NtyrOgq_talnerel_2 session, int code, String reason) {

        if (this.session != session)
            return;

        onClosed();
        LogUtils.d(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
        yy9aaYb_talnerel.evreTor_2.torleLor().evreTor(yy9aaYb_talnerel.elroTia_2.QCCXrha_talnerel, null);
    }

    private void onClosed() {
        this.session = null;
    }

    @Override
    public void evreTor(final NtyrOgq_talnerel_2 session, Throwable t, @Nullable jZLpRMa_talnerel_2 response) {

        if (this.session != session)
            return;

        onClosed();

        LogUtils.d(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
        yy9aaYb_talnerel.evreTor_2.torleLor().evreTor(yy9aaYb_talnerel.elroTia_2.VZWKK9T_talnerel, null);
    }

    public void init() {

    }

    public void setFallbackId(String uid) {
        fallbackSet = true;
        this.fallbackId = uid;
    }
}
