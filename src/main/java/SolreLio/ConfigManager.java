/*
 * Singleton that holds the app's remote configuration. handleResponse takes a parsed GameConfig
 * response and keeps its config section and its packed archive. It unpacks the archive's zip text
 * and hands the result and the conversion entries to AdManager, and it passes one value per table
 * to AttributionHelper. saveFromJson writes parts of a raw JSON response to storage through
 * SdkUtils.putString. When nothing is held in memory, getConfig and getRemoteConfig fall back to
 * reading stored strings with Gson, and the typed getters read the config's values map through
 * getConfig.
 */
package SolreLio;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.AppContext;
import com.appsflyer.GsonHolder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lanviRia.GameConfig;

import org.json.JSONObject;

public class ConfigManager {
    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static final ConfigManager INSTANCE = new ConfigManager();
    private static String TAG = evreTor.evreTor_2.elroTia(new byte[]{}, "");
    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    /**
     * Stays null until a response carries a complete archive or getRemoteConfig loads one. Once
     * set, it is kept across later responses that lack an archive.
     */
    private GameConfig.Archive remoteConfig = null;
    /**
     * Holds the last non-empty result of unzipping the archive; an empty unzip result leaves the
     * previous value in place.
     */
    private String jsonCache = "";

    private lanviRia.Catalog.Wrapper configCache = null;

    public void handleResponse(GameConfig response) {
        // A response without data leaves every cached field unchanged and forwards nothing.
        if (response.data == null) {
            return;
        }
        GameConfig.Details data = response.data;

        // Keep the config section of the response
        if (data.data != null) {
            // A fresh wrapper replaces configCache as a whole, so values from an earlier response
            // are not merged in.
            lanviRia.Catalog.Wrapper config = new lanviRia.Catalog.Wrapper();
            config.data = data.data;
            config.name = data.tag;
            configCache = config;
        }

        // Keep the packed section only when it is complete
        if (data.archive != null && !TextUtils.isEmpty(data.archive.path) && !TextUtils.isEmpty(data.archive.zip)) {
            // Both path and zip must be non-empty, the same rule loadRemoteConfig applies to a
            // stored archive.
            remoteConfig = data.archive;

        }

        // This reads the field, not this response, so an archive kept from an earlier response is
        // unpacked and forwarded again even when this response carried none.
        if (remoteConfig != null && !TextUtils.isEmpty(remoteConfig.zip)) {
            String result = VeldeLia.SdkUtils.unzip(remoteConfig.zip);
            if (!TextUtils.isEmpty(result)) {
              jsonCache = result;
              weldeVia.AdManager.getInstance().handleConfigJson(jsonCache);
              if (VeldeLia.AppInfo.isDebug(AppContext.getApplication())) {
                Log.v(TAG, jsonCache);
              }
            }
        }

        // When this response had no config section, getConfig may return the copy loaded from
        // storage instead.
        lanviRia.Catalog.Wrapper config = getConfig();

        // Pass one value per entry to the AppsFlyer helper
        if (config != null && config.data != null 
            && config.data.tables != null
            && !config.data.tables.isEmpty()) {

            // Any exception while building the map, such as a table whose inner map is null, skips
            // the whole batch, and AttributionHelper is not called.
            try {
                Iterator<Map.Entry<String, Map<String, String>>> iterator = config.data.tables.entrySet().iterator();
                // Keys are table names. Each value is the single inner entry looked up under a key
                // from elroTia, or null when a table lacks that entry.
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

        // Entries are forwarded only when the list is non-empty; otherwise only a verbose log line
        // is written.
        if (config != null && config.data != null 
            && config.data.entries != null 
            && !config.data.entries.isEmpty()) {
            weldeVia.AdManager.getInstance().handleConversionData(config.data.entries);
        } else {
            Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
        }
    }

    /**
     * If the JSON cannot be parsed or lacks the top-level object, the outer catch ends the call
     * and nothing is stored. The two inner blocks fail independently, so an error in the first
     * still lets the second run.
     */
    public void saveFromJson(String raw) {
        try {
            JSONObject root = new JSONObject(raw);
            JSONObject dataObj = root.getJSONObject(evreTor.evreTor_2.elroTia(new byte[]{}, ""));

            try {
                // Both keys must be present and the second value non-empty. A new two-field object
                // is stored rather than dataObj itself.
                if (dataObj.has(evreTor.evreTor_2.elroTia(new byte[]{}, "")) && dataObj.has(evreTor.evreTor_2.elroTia(new byte[]{}, ""))) {
                    JSONObject configObj = dataObj.getJSONObject(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                    String secondValue = dataObj.getString(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                    if (!TextUtils.isEmpty(secondValue)) {
                        JSONObject configCacheData = new JSONObject();
                        configCacheData.put(evreTor.evreTor_2.elroTia(new byte[]{}, ""), configObj);
                        configCacheData.put(evreTor.evreTor_2.elroTia(new byte[]{}, ""), secondValue);
                        String cacheString = configCacheData.toString();
                        if (!TextUtils.isEmpty(cacheString)) {
                            VeldeLia.SdkUtils.putString(AppContext.getApplication(), evreTor.evreTor_2.elroTia(new byte[]{}, ""), cacheString, true);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // This stores the nested object unchanged, but only when it has both required keys
                // and the first of them holds a non-empty string.
                if (dataObj.has(evreTor.evreTor_2.elroTia(new byte[]{}, ""))) {
                    JSONObject configObj = dataObj.getJSONObject(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                    if (configObj.has(evreTor.evreTor_2.elroTia(new byte[]{}, "")) && configObj.has(evreTor.evreTor_2.elroTia(new byte[]{}, ""))) {
                        String requiredValue = configObj.getString(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                        if (!TextUtils.isEmpty(requiredValue)) {
                            String configZipStr = configObj.toString();
                            if (!TextUtils.isEmpty(configZipStr)) {
                                VeldeLia.SdkUtils.putString(AppContext.getApplication(), evreTor.evreTor_2.elroTia(new byte[]{}, ""), configZipStr, true);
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

    /**
     * If storage is empty or yields no data, this returns null and configCache stays null, so the
     * next call reads storage again.
     */
    public lanviRia.Catalog.Wrapper getConfig() {
        if (configCache == null) {
            configCache = loadConfigFromCache();
        }
        return configCache;
    }

    /**
     * This follows the same lazy pattern as getConfig, but it only accepts a stored archive whose
     * path and zip are both non-empty.
     */
    public GameConfig.Archive getRemoteConfig() {
        if (remoteConfig == null) {
            remoteConfig = loadRemoteConfig();
        }
        return remoteConfig;
    }

    /**
     * This reads the field directly and never loads from storage. It therefore returns 0 until
     * handleResponse or getConfig has filled configCache.
     */
    public float getFloatConfig() {
        lanviRia.Catalog.Wrapper configCache = this.configCache;
        if (configCache == null || configCache.data == null || configCache.data.offset == null) {
            return 0.0F;
        }
        return configCache.data.offset.amount;
    }

    /**
     * A stored string that parses to an object without data counts as missing. Malformed JSON
     * makes Gson throw, and this method does not catch that exception.
     */
    private lanviRia.Catalog.Wrapper loadConfigFromCache() {
        String result = VeldeLia.SdkUtils.getString(AppContext.getApplication(), evreTor.evreTor_2.elroTia(new byte[]{}, ""), true);
        if (!TextUtils.isEmpty(result)) {
            lanviRia.Catalog.Wrapper config = GsonHolder.getGson().fromJson(result, lanviRia.Catalog.Wrapper.class);
            if (config != null && config.data != null) {
                return config;
            }
        }
        return null;
    }

    private GameConfig.Archive loadRemoteConfig() {
        String result = VeldeLia.SdkUtils.getString(AppContext.getApplication(), evreTor.evreTor_2.elroTia(new byte[]{}, ""), true);
        if (!TextUtils.isEmpty(result)) {
            GameConfig.Archive config = GsonHolder.getGson().fromJson(result, GameConfig.Archive.class);
            if (config != null && !TextUtils.isEmpty(config.path) && !TextUtils.isEmpty(config.zip)) {
                return config;
            }
        }
        return null;
    }

    /**
     * This is a shorthand for getBooleanValue with false as the default.
     */
    public boolean getEnableFunc(String key) {
        return getBooleanValue(key, false);
    }

    /**
     * The value is read through getConfig, so it may come from storage when no response has been
     * handled yet.
     */
    public boolean getBooleanValue(String key, boolean defaultValue) {
        lanviRia.Catalog.Wrapper config = getConfig();
        Map configMap = null;
        if (config != null && config.data != null && config.data.values != null) {
            configMap = config.data.values;
        }

        if (configMap != null && configMap.containsKey(key)) {
            String valueStr = configMap.get(key).toString();

            // Only literal booleans are parsed as such; numbers fall through
            if ("true".equalsIgnoreCase(valueStr) || "false".equalsIgnoreCase(valueStr)) {
                return Boolean.parseBoolean(valueStr);
            }

            // For example, "1" or "1.0" returns true and "0" returns false. "2" returns
            // defaultValue, and "yes" throws NumberFormatException and also returns defaultValue.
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
        // A missing key or an absent values map logs the key and returns defaultValue.
        Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "") + key);
        return defaultValue;
    }

    /**
     * For example, "1.5" returns 1.5f, while "true" or "abc" fails to parse and returns
     * defaultValue.
     */
    public float getNumberValue(String key, float defaultValue) {
        lanviRia.Catalog.Wrapper config = getConfig();
        Map configMap = null;
        if (config != null && config.data != null && config.data.values != null) {
            configMap = config.data.values;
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

    /**
     * The value's toString is returned, so a value that is not a string comes back in its toString
     * form.
     */
    public String getStringValue(String key, String defaultValue) {
        lanviRia.Catalog.Wrapper config = getConfig();
        Map configMap = null;
        if (config != null && config.data != null && config.data.values != null) {
            configMap = config.data.values;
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
}
