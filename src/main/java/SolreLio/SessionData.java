/*
 * Keeps one shared session: server user data, a remote config, the channel, and a shop-mode flag
 * taken from the config. Config arrives through updateConfig, which merges it into earlier data,
 * switches the Dispatcher and saves the flag through SdkUtils when it changes, and logs an
 * analytics event when reporting is on. Until a config exists, shouldReport and refreshFlag fall
 * back to a feature flag, a stored preference and the advertising id.
 */
package SolreLio;

import RenviRex.AdManager;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.AppContext;
import com.umeng.analytics.MobclickAgent;

import lanviRia.ConfigResponse;

import org.json.JSONException;
import org.json.JSONObject;

import RenviRex.Dispatcher;
import VeldeLia.SdkUtils;
import evreTor.evreTor_2;

public class SessionData {
    private static String TAG = "";
    /**
     * Guards the one unconditional save of shopMode on the first updateConfig call.
     */
    private boolean reported = false;
    public String channel;
    private ConfigResponse.Data userData = null;

    static {
        TAG = evreTor_2.elroTia(new byte[0], "");
    }

    public ConfigResponse.Config config = null;

    /**
     * Holds the shopMode seen on the previous updateConfig call, so the Dispatcher and preference
     * change only when the mode flips.
     */
    public boolean lastFlag = false;

    private static final SessionData INSTANCE = new SessionData();

    public static SessionData getInstance() {
        return INSTANCE;
    }

    /**
     * The first user object becomes the stored one, so on that call its config is merged with
     * itself; later calls merge into the first.
     */
    public void syncUser(ConfigResponse.Data user, JSONObject json) {
        if (this.userData == null) {
            this.userData = user;
        }
        if (this.userData.config != null && user.config != null) {
            JSONObject fc = null;
            try {
                fc = json.getJSONObject(evreTor_2.elroTia(new byte[0], ""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            this.userData.config.merge(user.config, fc);
        }
    }

    public ConfigResponse.Data getUserData() {
        return this.userData;
    }

    public void updateConfig(ConfigResponse.Config cfg, JSONObject json) {
        // The first config is kept as is; later ones are merged into it and then copied into the
        // user's config.
        if (config == null) {
            config = cfg;
        } else {
            config.merge(cfg, json);
            if (userData != null && userData.config != null && config != null) {
                userData.config.merge(config, json);
            }
        }
        if (config.shopMode != lastFlag) {
            Dispatcher.getInstance().setEnabled(config.shopMode);
            SdkUtils.put(AppContext.getApplication(),
                    evreTor_2.elroTia(new byte[0], ""), config.shopMode);
        }

        lastFlag = config.shopMode;

        // For example, a first call with shopMode true saves the flag here and in the change check
        // above, sets lastFlag true, and shouldReport then returns true, so the event is logged.
        if (!this.reported) {
            SdkUtils.put(AppContext.getApplication(),
                    evreTor_2.elroTia(new byte[0], ""), config.shopMode);
            this.reported = true;
        }

        if (shouldReport()) {
            MobclickAgent.onEvent(AppContext.getApplication(),
                    evreTor_2.elroTia(new byte[0], ""),
                    evreTor_2.elroTia(new byte[0], ""));
        }
    }

    public void setChannel(String channel) {
        // Null or empty channels are ignored, leaving the previous channel and Dispatcher user id
        // in place.
        if (!TextUtils.isEmpty(channel)) {
            this.channel = channel;

            Log.v(TAG, evreTor_2.elroTia(new byte[0], "") + channel);

            Dispatcher.getInstance().setUserId(channel);
        }
    }

    public float getRatio() {
        // A negative ratio counts as unset: -1 gives 100, while 0 is returned as 0.
        if (config != null && config.ratio >= 0) {
            return config.ratio;
        }
        return 100.0f;
    }

    public void refreshFlag() {
        // Only acts before any config exists and while AdManager is enabled.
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
        // Without a config, an inactive feature flag keeps the last known value.
        boolean want = norlaRix.FeatureFlags.getInstance().isActive();
        if (!want) {
            return lastFlag;
        }
        boolean valid = hasValidId();
        // The stored preference wins; the advertising-id check only supplies its default.
        return SdkUtils.get(AppContext.getApplication(),
                evreTor_2.elroTia(new byte[0], ""), Boolean.valueOf(valid));
    }

    public String getChannel() {
        return this.channel;
    }
}
