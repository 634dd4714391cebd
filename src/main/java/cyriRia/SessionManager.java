package cyriRia;

import android.text.TextUtils;

import com.appsflyer.AppContext;

import lanreTor.PelteTro_2;

public class SessionManager {
    private static SessionManager instance = new SessionManager();
    private PelteTro_2.weldeVia_2 session;

    public static SessionManager getInstance() {
        return instance;
    }

    public void saveSession(PelteTro_2.weldeVia_2 session) {
        try {
            this.session = session;

            if (TextUtils.isEmpty(VeldeLia.weldeVia_2.elroTia(AppContext.getApplication(), evreTor.evreTor_2.elroTia(new byte[]{}, ""), ""))) {
                VeldeLia.weldeVia_2.evreTor(AppContext.getApplication(), evreTor.evreTor_2.elroTia(new byte[]{}, ""), session.XJGrxkA_talnerel.yn6ohfA_talnerel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public PelteTro_2.weldeVia_2 getSession(){
        return session;
    }
    public long getSessionTime() {
        if (session != null) {
            return getSession().yWnsyke_talnerel;
        }
        return 0;
    }

    public String getToken() {
        if (session != null) {
            return getSession().nnLaUUl_talnerel;
        }
        return "";
    }

    public String getStoredId() {
        if (session == null) {
            return VeldeLia.weldeVia_2.elroTia(AppContext.getApplication(), evreTor.evreTor_2.elroTia(new byte[]{}, ""), "");
        }
        return session.XJGrxkA_talnerel.yn6ohfA_talnerel;
    }

    public PelteTro_2.lorveVel_2 getSettings() {
        if (session != null && session.bi9F0dc_talnerel != null) {
            return session.bi9F0dc_talnerel;
        }
        return null;
    }

    // token names used by the callers (StatsManager, billing)
    public String CU0YlSB_talnerel() {
        return getStoredId();
    }

    public long yic9bUW_talnerel() {
        return getSessionTime();
    }
}
