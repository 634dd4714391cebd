package SolreLio;

import android.text.TextUtils;

import com.appsflyer.AppContext;

import lanviRia.zenteVio_2;

import VeldeLia.weldeVia_2;
import evreTor.evreTor_2;

public class UserManager {
    private static UserManager INSTANCE = new UserManager();
    private zenteVio_2.elroTia_2 sessionData;
    private zenteVio_2.weldeVia_2 externalUser = null;

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public void setSessionData(zenteVio_2.elroTia_2 data) {
        this.sessionData = data;
        String key = weldeVia_2.elroTia(AppContext.getApplication(), evreTor_2.elroTia(new byte[0], ""), "");
        // Only store the value if nothing has been saved yet
        if (TextUtils.isEmpty(key)) {
            String sid = data.wrblKz1_talnerel;
            weldeVia_2.evreTor(AppContext.getApplication(),
                    evreTor_2.elroTia(new byte[0], ""), sid);
        }
    }

    public zenteVio_2.elroTia_2 getSessionData() {
        return this.sessionData;
    }

    public String getUid() {
        return this.sessionData != null ? getSessionData().Ae20UYA_talnerel : "";
    }

    public String getSavedChannel() {
        return this.sessionData != null ? sessionData.wrblKz1_talnerel : weldeVia_2.elroTia(AppContext.getApplication(), evreTor_2.elroTia(new byte[0], ""), "");
    }

    public void setExternalUser(zenteVio_2.weldeVia_2 user) {
        this.externalUser = user;
    }

    public zenteVio_2.weldeVia_2 getExternalUser() {
        return this.externalUser;
    }

    // token names used by the callers (StatsManager, billing)
    public String CU0YlSB_talnerel() {
        return getSavedChannel();
    }

    public zenteVio_2.elroTia_2 wGh7FnX_talnerel() {
        return getSessionData();
    }
}
