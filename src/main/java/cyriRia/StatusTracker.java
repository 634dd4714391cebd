package cyriRia;

import RenviRex.AdManager;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.AppContext;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONObject;

import lanreTor.PelteTro_2;

public class StatusTracker {
    private static String TAG = evreTor.evreTor_2.elroTia(new byte[]{}, "");
    private boolean reported = false;
    public String currentValue;
    public PelteTro_2.evreTor_2 status = null;
    public boolean lastEnabled = false;

    private boolean wasEnabled = false;

    private static final StatusTracker INSTANCE = new StatusTracker();

    public static StatusTracker getInstance(){
        return INSTANCE;
    }

    public void update(PelteTro_2.evreTor_2 s, JSONObject j){

        if (this.status == null) {
            this.status = s;
        } else {
            this.status.evreTor(s, j);
        }

        if(this.status.EMaPwAJ_talnerel != lastEnabled) {
            RenviRex.Dispatcher.getInstance().setEnabled(this.status.EMaPwAJ_talnerel);
            VeldeLia.weldeVia_2.evreTor(AppContext.getApplication(), evreTor.evreTor_2.elroTia(new byte[]{}, ""), this.status.EMaPwAJ_talnerel);
        } else if (!this.status.EMaPwAJ_talnerel && !reported && wasEnabled) {
            RenviRex.Dispatcher.getInstance().setEnabled(this.status.EMaPwAJ_talnerel);
        }

        lastEnabled = this.status.EMaPwAJ_talnerel;

        if (!reported) {
            VeldeLia.weldeVia_2.evreTor(AppContext.getApplication(), evreTor.evreTor_2.elroTia(new byte[]{}, ""), this.status.EMaPwAJ_talnerel);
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
            boolean enabled = VeldeLia.weldeVia_2.evreTor(AppContext.getApplication(), evreTor.evreTor_2.elroTia(new byte[]{}, ""), Boolean.valueOf(value));
            if (enabled) {
                wasEnabled = true;
            }

            return enabled;
        }
    }

    // token names used by the callers (StatsManager, the record push handler)
    public void elroTia(PelteTro_2.evreTor_2 s, JSONObject j) {
        update(s, j);
    }

    public void A77lmvx_talnerel() {
        checkPending();
    }

    public boolean TM43BVD_talnerel() {
        return isEnabled();
    }

    public String vQLpET2_talnerel() {
        return getCurrentValue();
    }

    public float D38wnTW_talnerel() {
        return getPercent();
    }
}
