package cyriRia;

import RenviRex.AdManager;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.AppContext;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONObject;

import lanreTor.ConfigResponse;

public class StatusTracker {
    private static String TAG = evreTor.evreTor_2.elroTia(new byte[]{}, "");
    private boolean reported = false;
    public String currentValue;
    public ConfigResponse.Info status = null;
    public boolean lastEnabled = false;

    private boolean wasEnabled = false;

    private static final StatusTracker INSTANCE = new StatusTracker();

    public static StatusTracker getInstance(){
        return INSTANCE;
    }

    public void update(ConfigResponse.Info s, JSONObject j){

        if (this.status == null) {
            this.status = s;
        } else {
            this.status.parse(s, j);
        }

        if(this.status.enabled != lastEnabled) {
            RenviRex.Dispatcher.getInstance().setEnabled(this.status.enabled);
            VeldeLia.SdkUtils.put(AppContext.getApplication(), evreTor.evreTor_2.elroTia(new byte[]{}, ""), this.status.enabled);
        } else if (!this.status.enabled && !reported && wasEnabled) {
            RenviRex.Dispatcher.getInstance().setEnabled(this.status.enabled);
        }

        lastEnabled = this.status.enabled;

        if (!reported) {
            VeldeLia.SdkUtils.put(AppContext.getApplication(), evreTor.evreTor_2.elroTia(new byte[]{}, ""), this.status.enabled);
            reported = true;
        }

        if(isEnabled()){
            MobclickAgent.onEvent(AppContext.getApplication(), evreTor.evreTor_2.elroTia(new byte[]{}, ""), evreTor.evreTor_2.elroTia(new byte[]{}, ""));
        }

    }

    public void setCurrentValue(String attribute) {
        if(!TextUtils.isEmpty(attribute)) {
            this.currentValue = attribute;
            Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "") + attribute);

            RenviRex.Dispatcher.getInstance().setUserId(this.currentValue);

        }
    }

    public String getCurrentValue() {
        return this.currentValue;
    }

    public float getPercent(){
        return 100.0f;
    }

    public void checkPending() {
        if (this.status == null) {

            if(AdManager.getInstance().enabled) {
                RenviRex.Dispatcher.getInstance().setEnabled(isEnabled());
            }
        }
    }

    private boolean hasValue(){
        String value = com.appsflyer.AttributionHelper.getAdid();
        Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "") + value);
        return !TextUtils.isEmpty(value);
    }

    public boolean isEnabled(){
        if (status != null) {
            return lastEnabled;
        } else {

            if (!norlaRix.FeatureFlags.getInstance().isActive()) {
                return lastEnabled;
            }

            boolean value = hasValue();
            // Reads the stored flag, falling back to whether a value is present
            boolean enabled = VeldeLia.SdkUtils.get(AppContext.getApplication(), evreTor.evreTor_2.elroTia(new byte[]{}, ""), Boolean.valueOf(value));
            if (enabled) {
                wasEnabled = true;
            }

            return enabled;
        }
    }
}
