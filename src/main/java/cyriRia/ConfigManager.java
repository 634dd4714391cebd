package cyriRia;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.AppContext;
import com.appsflyer.GsonHolder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import lanreTor.PelteTro_2;
import evreTor.evreTor_2;

public class ConfigManager {
    private static final ConfigManager INSTANCE;
    private lanviRia.evreTor_2.weldeVia_2 config = null;
    private String lastRaw = "";
    private static String TAG = "";

    static {
        TAG = evreTor_2.elroTia(new byte[]{}, "");
        INSTANCE = new ConfigManager();
    }

    public static ConfigManager getInstance(){
        return INSTANCE;
    }

    public void onConfigLoaded(PelteTro_2 result) {
        if (result.data == null) return;

        if (((PelteTro_2.weldeVia_2) result.data).sjcnhO9_talnerel != null) {
            config = ((PelteTro_2.weldeVia_2) result.data).sjcnhO9_talnerel;
        }

        lanviRia.evreTor_2.weldeVia_2 cfg = getConfig();

        if (cfg != null && cfg.version != null){
            try {
                Iterator var2 = cfg.QXDrvtE_talnerel.entrySet().iterator();
                HashMap conversionValuesConvert = new HashMap();

                while (var2.hasNext()) {
                    Map.Entry entry = (Map.Entry) var2.next();
                    conversionValuesConvert.put(entry.getKey(), ((Map) entry.getValue()).get(evreTor_2.elroTia(new byte[]{}, "")));
                }
                if (!conversionValuesConvert.isEmpty()) {
                    com.appsflyer.AttributionHelper.setEventTokens(conversionValuesConvert);
                }
            }catch (Exception e){

            }
        }

        if (cfg != null && cfg.version != null) {
            // if have version
            if (cfg.zBkQzoM_talnerel != null && !cfg.zBkQzoM_talnerel.isEmpty()) {
                weldeVia.AdManager.getInstance().handleConversionData(cfg.zBkQzoM_talnerel);
            } else if (cfg.NFd7AK3_talnerel != null && !cfg.NFd7AK3_talnerel.isEmpty()) {
                weldeVia.AdManager.getInstance().handleConversionData(cfg.NFd7AK3_talnerel);
            }
        } else {
            // cfg load fail
            Log.v(TAG,evreTor_2.elroTia(new byte[]{}, ""));
        }
    }

    public void saveConfigFromJson(String body) {
        try {
            JSONObject resp = new JSONObject(body);
            JSONObject data = resp.getJSONObject(evreTor_2.elroTia(new byte[]{}, ""));
            try {
                if (data.has(evreTor_2.elroTia(new byte[]{}, ""))) {
                    JSONObject cfg = data.getJSONObject(evreTor_2.elroTia(new byte[]{}, ""));
                    if (cfg.has(evreTor_2.elroTia(new byte[]{}, "")) && !TextUtils.isEmpty(cfg.getString(evreTor_2.elroTia(new byte[]{}, "")))) {
                        String cfgStr = cfg.toString();
                        if (!TextUtils.isEmpty(cfgStr)) {
                            VeldeLia.weldeVia_2.evreTor(
                                    AppContext.getApplication(),
                                    evreTor_2.elroTia(new byte[]{}, ""), cfgStr,true);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public lanviRia.evreTor_2.weldeVia_2 getConfig() {
        if (config == null) {
            config = loadConfig();
        }

        return config;
    }

    public float getScale(){
        try {
            if (config != null && config.FM2u6uK_talnerel != null) {
                return config.FM2u6uK_talnerel.P4LWXkP_talnerel;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    private lanviRia.evreTor_2.weldeVia_2 loadConfig() {
        String raw = VeldeLia.weldeVia_2.elroTia(
                AppContext.getApplication(), evreTor_2.elroTia(new byte[]{}, ""),true);
        if (!TextUtils.isEmpty(raw)) {
            lanviRia.evreTor_2.weldeVia_2 cfg = GsonHolder.getGson()
                    .fromJson(raw, lanviRia.evreTor_2.weldeVia_2.class);
            if (cfg != null && cfg.version != null) {
                return cfg;
            }
        }
        return null;
    }

    public boolean getEnableFunc(String key) {
        return getBooleanValue(key, false);
    }

    public boolean getBooleanValue(String key, boolean defaultValue) {
        lanviRia.evreTor_2.weldeVia_2 cfg = getConfig();
        Map dataMap = null;
        if (cfg != null && cfg.J7wEtvX_talnerel != null) {
            dataMap = cfg.J7wEtvX_talnerel;
        }
        if (dataMap != null && dataMap.containsKey(key)) {
            String value = dataMap.get(key).toString();
            if ("true".equalsIgnoreCase(value) || "false".equalsIgnoreCase(value)) {
                return Boolean.parseBoolean(value);
            }

            // numeric values count as enabled only when equal to 1
            try {
                if (Double.parseDouble(value) == 1) {
                    return true;
                } else if (Double.parseDouble(value) == 0) {
                    return false;
                }
            }catch (Exception e2){
                e2.printStackTrace();
            }

            return defaultValue;
        }
        Log.v(TAG, evreTor_2.elroTia(new byte[]{}, "") + key);
        return defaultValue;
    }

    public float getNumberValue(String key, float defaultValue) {
        lanviRia.evreTor_2.weldeVia_2 cfg = getConfig();
        Map dataMap = null;
        if (cfg != null && cfg.J7wEtvX_talnerel != null) {
            dataMap = cfg.J7wEtvX_talnerel;
        }
        if (dataMap != null && dataMap.containsKey(key)) {
            String value = dataMap.get(key).toString();
            try {
                return Float.parseFloat(value);
            }catch (Exception e) {
                e.printStackTrace();
                return defaultValue;
            }
        }
        Log.v(TAG, evreTor_2.elroTia(new byte[]{}, "") + key);
        return defaultValue;
    }

    public String getStringValue(String key, String defaultValue) {
        lanviRia.evreTor_2.weldeVia_2 cfg = getConfig();
        Map dataMap = null;
        if (cfg != null && cfg.J7wEtvX_talnerel != null) {
            dataMap = cfg.J7wEtvX_talnerel;
        }
        if (dataMap != null && dataMap.containsKey(key)) {
            try {
                return dataMap.get(key).toString();
            }catch (Exception e) {
                e.printStackTrace();
                return defaultValue;
            }
        }
        Log.v(TAG, evreTor_2.elroTia(new byte[]{}, "") + key);
        return defaultValue;
    }

    // token name used by the callers
    public float VwfgAZW_talnerel() {
        return getScale();
    }
}
