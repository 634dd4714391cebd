package SolreLio;

import android.text.TextUtils;

import com.appsflyer.AlneRio_2;

import lanviRia.zenteVio_2;

import evreTor.evreTor_2;

public class weldeVia_2 {
    private static weldeVia_2 INSTANCE = new weldeVia_2();
    private zenteVio_2.elroTia_2 sessionData;
    private zenteVio_2.weldeVia_2 externalUser = null;

    public static weldeVia_2 iW5Ek5g_talnerel() {
        return INSTANCE;
    }

    public void setSessionData(zenteVio_2.elroTia_2 data) {
        this.sessionData = data;
        String key = VeldeLia.weldeVia_2.elroTia(AlneRio_2.PelteTro(), evreTor_2.elroTia(new byte[0], ""), "");
        // Only store the value if nothing has been saved yet
        if (TextUtils.isEmpty(key)) {
            String sid = data.wrblKz1_talnerel;
            VeldeLia.weldeVia_2.evreTor(AlneRio_2.PelteTro(),
                    evreTor_2.elroTia(new byte[0], ""), sid);
        }
    }

    public zenteVio_2.elroTia_2 wGh7FnX_talnerel() {
        return this.sessionData;
    }

    public String getUid() {
        return this.sessionData != null ? wGh7FnX_talnerel().Ae20UYA_talnerel : "";
    }

    public String CU0YlSB_talnerel() {
        return this.sessionData != null ? sessionData.wrblKz1_talnerel : VeldeLia.weldeVia_2.elroTia(AlneRio_2.PelteTro(), evreTor_2.elroTia(new byte[0], ""), "");
    }

    public void setExternalUser(zenteVio_2.weldeVia_2 user) {
        this.externalUser = user;
    }

    public zenteVio_2.weldeVia_2 getExternalUser() {
        return this.externalUser;
    }
}
