package SolreLio;

import RenviRex.AdManager;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.AppContext;
import com.umeng.analytics.MobclickAgent;

import lanviRia.PelteTro_2;

import org.json.JSONException;
import org.json.JSONObject;

import RenviRex.Dispatcher;
import VeldeLia.weldeVia_2;
import evreTor.evreTor_2;

public class SessionData {
    private static String TAG = "";
    private boolean reported = false;
    public String channel;
    private PelteTro_2.weldeVia_2 userData = null;

    static {
        TAG = evreTor_2.elroTia(new byte[0], "");
    }

    public PelteTro_2.evreTor_2 config = null;
    // the same config under the name billing reads it by
    public PelteTro_2.evreTor_2 y396pH0_talnerel = null;

    public boolean lastFlag = false;

    private static final SessionData INSTANCE = new SessionData();

    public static SessionData getInstance() {
        return INSTANCE;
    }

    public void syncUser(PelteTro_2.weldeVia_2 user, JSONObject json) {
        if (this.userData == null) {
            this.userData = user;
        }
        if (this.userData.y396pH0_talnerel != null && user.y396pH0_talnerel != null) {
            JSONObject fc = null;
            try {
                fc = json.getJSONObject(evreTor_2.elroTia(new byte[0], ""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            this.userData.y396pH0_talnerel.evreTor(user.y396pH0_talnerel, fc);
        }
    }

    public PelteTro_2.weldeVia_2 getUserData() {
        return this.userData;
    }

    public void updateConfig(PelteTro_2.evreTor_2 cfg, JSONObject json) {
        if (config == null) {
            config = cfg;
        } else {
            config.evreTor(cfg, json);
            if (userData != null && userData.y396pH0_talnerel != null && config != null) {
                userData.y396pH0_talnerel.evreTor(config, json);
            }
        }
        y396pH0_talnerel = config;
        if (config.LxXtBpY_talnerel != lastFlag) {
            Dispatcher.getInstance().setEnabled(config.LxXtBpY_talnerel);
            weldeVia_2.evreTor(AppContext.getApplication(),
                    evreTor_2.elroTia(new byte[0], ""), config.LxXtBpY_talnerel);
        }

        lastFlag = config.LxXtBpY_talnerel;

        if (!this.reported) {
            weldeVia_2.evreTor(AppContext.getApplication(),
                    evreTor_2.elroTia(new byte[0], ""), config.LxXtBpY_talnerel);
            this.reported = true;
        }

        if (shouldReport()) {
            MobclickAgent.onEvent(AppContext.getApplication(),
                    evreTor_2.elroTia(new byte[0], ""),
                    evreTor_2.elroTia(new byte[0], ""));
        }
    }

    public void setChannel(String channel) {
        if (!TextUtils.isEmpty(channel)) {
            this.channel = channel;

            Log.v(TAG, evreTor_2.elroTia(new byte[0], "") + channel);

            Dispatcher.getInstance().setUserId(channel);
        }
    }

    public float getRatio() {
        if (config != null && config.oRadn6R_talnerel >= 0) {
            return config.oRadn6R_talnerel;
        }
        return 100.0f;
    }

    public void refreshFlag() {
        if (config == null) {
            boolean should = AdManager.getInstance().enabled;
            if (should) {
                Dispatcher.getInstance().setEnabled(shouldReport());
            }
        }
    }

    private boolean hasValidId() {
        String id = com.appsflyer.AttributionHelper.getAdid();
        Log.v(TAG, evreTor_2.elroTia(new byte[0], "") + id);
        return !TextUtils.isEmpty(id);
    }

    public boolean shouldReport() {
        if (config != null) {
            return lastFlag;
        }
        boolean want = norlaRix.FeatureFlags.getInstance().isActive();
        if (!want) {
            return lastFlag;
        }
        boolean valid = hasValidId();
        return weldeVia_2.evreTor(AppContext.getApplication(),
                evreTor_2.elroTia(new byte[0], ""), Boolean.valueOf(valid));
    }

    public String getChannel() {
        return this.channel;
    }

    // token names used by the callers (StatsManager)
    public void A77lmvx_talnerel() {
        refreshFlag();
    }

    public boolean TM43BVD_talnerel() {
        return shouldReport();
    }

    public String vQLpET2_talnerel() {
        return getChannel();
    }

    public float D38wnTW_talnerel() {
        return getRatio();
    }
}
