package cyriRia;

import android.text.TextUtils;

import com.appsflyer.AppContext;

import lanreTor.ConfigResponse;

public class SessionManager {
    private static SessionManager instance = new SessionManager();
    private ConfigResponse.Data session;

    public static SessionManager getInstance() {
        return instance;
    }

    public void saveSession(ConfigResponse.Data session) {
        try {
            this.session = session;

            if (TextUtils.isEmpty(VeldeLia.SdkUtils.get(AppContext.getApplication(), evreTor.evreTor_2.elroTia(new byte[]{}, ""), ""))) {
                VeldeLia.SdkUtils.put(AppContext.getApplication(), evreTor.evreTor_2.elroTia(new byte[]{}, ""), session.tag.value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ConfigResponse.Data getSession(){
        return session;
    }
    public long getSessionTime() {
        if (session != null) {
            return getSession().time;
        }
        return 0;
    }

    public String getToken() {
        if (session != null) {
            return getSession().name;
        }
        return "";
    }

    public String getCountryCode() {
        if (session == null) {
            return VeldeLia.SdkUtils.get(AppContext.getApplication(), evreTor.evreTor_2.elroTia(new byte[]{}, ""), "");
        }
        return session.tag.value;
    }

    public ConfigResponse.Config getSettings() {
        if (session != null && session.config != null) {
            return session.config;
        }
        return null;
    }
}
