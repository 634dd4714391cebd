/*
 * Holds the current user details and an external user record in one shared instance. The first
 * group seen is saved through SdkUtils, so getCountryCode can still answer from storage before
 * details are set in this process.
 */
package SolreLio;

import android.text.TextUtils;

import com.appsflyer.AppContext;

import lanviRia.GameConfig;

import VeldeLia.SdkUtils;
import evreTor.evreTor_2;

public class UserManager {
    private static UserManager INSTANCE = new UserManager();
    private GameConfig.Details sessionData;
    private GameConfig.UpdateInfo externalUser = null;

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public void setSessionData(GameConfig.Details data) {
        // Later calls replace the details in memory but never overwrite an already saved group.
        this.sessionData = data;
        String key = SdkUtils.get(AppContext.getApplication(), evreTor_2.elroTia(new byte[0], ""), "");
        // Only store the value if nothing has been saved yet
        if (TextUtils.isEmpty(key)) {
            String sid = data.group;
            SdkUtils.put(AppContext.getApplication(),
                    evreTor_2.elroTia(new byte[0], ""), sid);
        }
    }

    public GameConfig.Details getSessionData() {
        return this.sessionData;
    }

    public String getUid() {
        // Returns an empty string rather than null when no details are set.
        return this.sessionData != null ? getSessionData().key : "";
    }

    public String getCountryCode() {
        // Falls back to the saved group, or an empty string if none was saved.
        return this.sessionData != null ? sessionData.group : SdkUtils.get(AppContext.getApplication(), evreTor_2.elroTia(new byte[0], ""), "");
    }

    public void setExternalUser(GameConfig.UpdateInfo user) {
        this.externalUser = user;
    }

    public GameConfig.UpdateInfo getExternalUser() {
        return this.externalUser;
    }
}
