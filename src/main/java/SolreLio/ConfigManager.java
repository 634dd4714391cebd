package SolreLio;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.AppContext;
import com.appsflyer.GsonHolder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lanviRia.zenteVio_2;

import org.json.JSONObject;

public class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();
    private static String TAG = evreTor.evreTor_2.elroTia(new byte[]{}, "");
    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    private zenteVio_2.evreTor_2 remoteConfig = null;
    private String jsonCache = "";

    private lanviRia.evreTor_2.PelteTro_2 configCache = null;

    public void handleResponse(zenteVio_2 response) {
        if (response.data == null) {
            return;
        }
        zenteVio_2.elroTia_2 data = (zenteVio_2.elroTia_2) response.data;

        // Keep the config section of the response
        if (data.BhZckmF_talnerel != null) {
            lanviRia.evreTor_2.PelteTro_2 config = new lanviRia.evreTor_2.PelteTro_2();
            config.BhZckmF_talnerel = data.BhZckmF_talnerel;
            config.Im9yJyU_talnerel = data.TW4C3IC_talnerel;
            configCache = config;
        }

        // Keep the packed section only when it is complete
        if (data.dPhkNbY_talnerel != null && !TextUtils.isEmpty(data.dPhkNbY_talnerel.Im9yJyU_talnerel) && !TextUtils.isEmpty(data.dPhkNbY_talnerel.zip)) {
            remoteConfig = data.dPhkNbY_talnerel;

        }

        if (remoteConfig != null && !TextUtils.isEmpty(remoteConfig.zip)) {
            String result = VeldeLia.weldeVia_2.j3AOQKf_talnerel(remoteConfig.zip);
            if (!TextUtils.isEmpty(result)) {
              jsonCache = result;
              weldeVia.AdManager.getInstance().handleConfigJson(jsonCache);
              if (VeldeLia.evreTor_2.isDebug(AppContext.getApplication())) {
                Log.v(TAG, jsonCache);
              }
            }
        }

        lanviRia.evreTor_2.PelteTro_2 config = getConfig();

        // Pass one value per entry to the AppsFlyer helper
        if (config != null && config.BhZckmF_talnerel != null 
            && config.BhZckmF_talnerel.QXDrvtE_talnerel != null
            && !config.BhZckmF_talnerel.QXDrvtE_talnerel.isEmpty()) {

            try {
                Iterator<Map.Entry<String, Map<String, String>>> iterator = config.BhZckmF_talnerel.QXDrvtE_talnerel.entrySet().iterator();
                Map<String, String> otherExtractedMap = new HashMap<>();

                while (iterator.hasNext()) {
                    Map.Entry<String, Map<String, String>> entry = iterator.next();
                    otherExtractedMap.put(entry.getKey(), entry.getValue().get(evreTor.evreTor_2.elroTia(new byte[]{}, "")));
                }

                if (!otherExtractedMap.isEmpty()) {

                    com.appsflyer.AttributionHelper.setEventTokens(otherExtractedMap);
                }

            } catch (Exception e) {
                // ignored
            }
        }

        if (config != null && config.BhZckmF_talnerel != null 
            && config.BhZckmF_talnerel.NFd7AK3_talnerel != null 
            && !config.BhZckmF_talnerel.NFd7AK3_talnerel.isEmpty()) {
            weldeVia.AdManager.getInstance().handleConversionData(config.BhZckmF_talnerel.NFd7AK3_talnerel);
        } else {
            Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
        }
    }

    public void saveFromJson(String raw) {
        try {
            JSONObject root = new JSONObject(raw);
            JSONObject dataObj = root.getJSONObject(evreTor.evreTor_2.elroTia(new byte[]{}, ""));

            try {
                if (dataObj.has(evreTor.evreTor_2.elroTia(new byte[]{}, "")) && dataObj.has(evreTor.evreTor_2.elroTia(new byte[]{}, ""))) {
                    JSONObject configObj = dataObj.getJSONObject(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                    String secondValue = dataObj.getString(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                    if (!TextUtils.isEmpty(secondValue)) {
                        JSONObject configCacheData = new JSONObject();
                        configCacheData.put(evreTor.evreTor_2.elroTia(new byte[]{}, ""), configObj);
                        configCacheData.put(evreTor.evreTor_2.elroTia(new byte[]{}, ""), secondValue);
                        String cacheString = configCacheData.toString();
                        if (!TextUtils.isEmpty(cacheString)) {
                            VeldeLia.weldeVia_2.evreTor(AppContext.getApplication(), evreTor.evreTor_2.elroTia(new byte[]{}, ""), cacheString, true);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (dataObj.has(evreTor.evreTor_2.elroTia(new byte[]{}, ""))) {
                    JSONObject configObj = dataObj.getJSONObject(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                    if (configObj.has(evreTor.evreTor_2.elroTia(new byte[]{}, "")) && configObj.has(evreTor.evreTor_2.elroTia(new byte[]{}, ""))) {
                        String requiredValue = configObj.getString(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                        if (!TextUtils.isEmpty(requiredValue)) {
                            String configZipStr = configObj.toString();
                            if (!TextUtils.isEmpty(configZipStr)) {
                                VeldeLia.weldeVia_2.evreTor(AppContext.getApplication(), evreTor.evreTor_2.elroTia(new byte[]{}, ""), configZipStr, true);
                            }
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

    public lanviRia.evreTor_2.PelteTro_2 getConfig() {
        if (configCache == null) {
            configCache = loadConfigFromCache();
        }
        return configCache;
    }

    public zenteVio_2.evreTor_2 getRemoteConfig() {
        if (remoteConfig == null) {
            remoteConfig = loadRemoteConfig();
        }
        return remoteConfig;
    }

    public float getFloatConfig() {
        lanviRia.evreTor_2.PelteTro_2 configCache = this.configCache;
        if (configCache == null || configCache.BhZckmF_talnerel == null || configCache.BhZckmF_talnerel.FM2u6uK_talnerel == null) {
            return 0.0F;
        }
        return configCache.BhZckmF_talnerel.FM2u6uK_talnerel.P4LWXkP_talnerel;
    }

    private lanviRia.evreTor_2.PelteTro_2 loadConfigFromCache() {
        String result = VeldeLia.weldeVia_2.elroTia(AppContext.getApplication(), evreTor.evreTor_2.elroTia(new byte[]{}, ""), true);
        if (!TextUtils.isEmpty(result)) {
            lanviRia.evreTor_2.PelteTro_2 config = GsonHolder.getGson().fromJson(result, lanviRia.evreTor_2.PelteTro_2.class);
            if (config != null && config.BhZckmF_talnerel != null) {
                return config;
            }
        }
        return null;
    }

    private zenteVio_2.evreTor_2 loadRemoteConfig() {
        String result = VeldeLia.weldeVia_2.elroTia(AppContext.getApplication(), evreTor.evreTor_2.elroTia(new byte[]{}, ""), true);
        if (!TextUtils.isEmpty(result)) {
            zenteVio_2.evreTor_2 config = GsonHolder.getGson().fromJson(result, zenteVio_2.evreTor_2.class);
            if (config != null && !TextUtils.isEmpty(config.Im9yJyU_talnerel) && !TextUtils.isEmpty(config.zip)) {
                return config;
            }
        }
        return null;
    }

    public boolean getEnableFunc(String key) {
        return getBooleanValue(key, false);
    }

    public boolean getBooleanValue(String key, boolean defaultValue) {
        lanviRia.evreTor_2.PelteTro_2 config = getConfig();
        Map configMap = null;
        if (config != null && config.BhZckmF_talnerel != null && config.BhZckmF_talnerel.J7wEtvX_talnerel != null) {
            configMap = config.BhZckmF_talnerel.J7wEtvX_talnerel;
        }

        if (configMap != null && configMap.containsKey(key)) {
            String valueStr = configMap.get(key).toString();

            // Only literal booleans are parsed as such; numbers fall through
            if ("true".equalsIgnoreCase(valueStr) || "false".equalsIgnoreCase(valueStr)) {
                return Boolean.parseBoolean(valueStr);
            }

            try {
                double doubleValue = Double.parseDouble(valueStr);
                if (doubleValue == 1.0) {
                    return true;
                } else if (doubleValue == 0.0) {
                    return false;
                } else {
                    return defaultValue;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return defaultValue;
            }
        }
        Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "") + key);
        return defaultValue;
    }

    public float getNumberValue(String key, float defaultValue) {
        lanviRia.evreTor_2.PelteTro_2 config = getConfig();
        Map configMap = null;
        if (config != null && config.BhZckmF_talnerel != null && config.BhZckmF_talnerel.J7wEtvX_talnerel != null) {
            configMap = config.BhZckmF_talnerel.J7wEtvX_talnerel;
        }

        if (configMap != null && configMap.containsKey(key)) {
            String valueStr = configMap.get(key).toString();

            try {
                return Float.parseFloat(valueStr);
            } catch (Exception e) {
                e.printStackTrace();
                return defaultValue;
            }
        }
        Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "") + key);
        return defaultValue;
    }

    public String getStringValue(String key, String defaultValue) {
        lanviRia.evreTor_2.PelteTro_2 config = getConfig();
        Map configMap = null;
        if (config != null && config.BhZckmF_talnerel != null && config.BhZckmF_talnerel.J7wEtvX_talnerel != null) {
            configMap = config.BhZckmF_talnerel.J7wEtvX_talnerel;
        }

        if (configMap != null && configMap.containsKey(key)) {
            try {
                return configMap.get(key).toString();
            } catch (Exception e) {
                e.printStackTrace();
                return defaultValue;
            }
        }
        Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "") + key);
        return defaultValue;
    }

    // token names used by the callers (billing, the message dispatcher, StatsManager)
    public lanviRia.evreTor_2.PelteTro_2 VAL1NpF_talnerel() {
        return getConfig();
    }

    public float VwfgAZW_talnerel() {
        return getFloatConfig();
    }
}
