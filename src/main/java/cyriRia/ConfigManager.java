/*
 * Keeps one shared configuration object of type lanviRia.Catalog.Data and answers typed lookups
 * from its values map. saveConfigFromJson stores a nested JSON object from a response body through
 * VeldeLia.SdkUtils. getConfig parses that stored text with Gson on first use. onConfigLoaded
 * replaces the cached object from a ConfigResponse, then forwards table data to
 * AttributionHelper.setEventTokens and entries to AdManager.handleConversionData. All these
 * methods share the config field, and a config counts as usable only when its version is non-null.
 */
package cyriRia;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.AppContext;
import com.appsflyer.GsonHolder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import lanreTor.ConfigResponse;
import evreTor.evreTor_2;

public class ConfigManager {
    /**
     * Created eagerly in the static block after TAG is set, so getInstance never returns null.
     */
    private static final ConfigManager INSTANCE;
    /**
     * Cached configuration that stays null until onConfigLoaded supplies one or getConfig reads a
     * stored copy with a version.
     */
    private lanviRia.Catalog.Data config = null;
    private String lastRaw = "";
    private static String TAG = "";

    static {
        TAG = evreTor_2.elroTia(new byte[]{}, "");
        INSTANCE = new ConfigManager();
    }

    public static ConfigManager getInstance(){
        return INSTANCE;
    }

    public void onConfigLoaded(ConfigResponse result) {
        if (result.data == null) return;

        if (result.data.extra != null) {
            config = result.data.extra;
        }

        lanviRia.Catalog.Data cfg = getConfig();

        if (cfg != null && cfg.version != null){
            try {
                // Maps each table key to the value its inner map holds under one fixed key. Any
                // failure, such as a table value that is not a Map, is swallowed so the ad-manager
                // step below still runs.
                Iterator var2 = cfg.tables.entrySet().iterator();
                HashMap conversionValuesConvert = new HashMap();

                while (var2.hasNext()) {
                    Map.Entry entry = (Map.Entry) var2.next();
                    conversionValuesConvert.put(entry.getKey(), ((Map) entry.getValue()).get(evreTor_2.elroTia(new byte[]{}, "")));
                }
                // An empty result, for example when tables has no entries, skips the attribution
                // call.
                if (!conversionValuesConvert.isEmpty()) {
                    com.appsflyer.AttributionHelper.setEventTokens(conversionValuesConvert);
                }
            }catch (Exception e){

            }
        }

        if (cfg != null && cfg.version != null) {
            // if have version
            if (cfg.entriesById != null && !cfg.entriesById.isEmpty()) {
                weldeVia.AdManager.getInstance().handleConversionData(cfg.entriesById);
            } else if (cfg.entries != null && !cfg.entries.isEmpty()) {
                weldeVia.AdManager.getInstance().handleConversionData(cfg.entries);
            }
        } else {
            // cfg load fail
            Log.v(TAG,evreTor_2.elroTia(new byte[]{}, ""));
        }
    }

    public void saveConfigFromJson(String body) {
        try {
            JSONObject resp = new JSONObject(body);
            // A missing key makes getJSONObject throw, which lands in the outer catch, so nothing
            // is stored.
            JSONObject data = resp.getJSONObject(evreTor_2.elroTia(new byte[]{}, ""));
            try {
                if (data.has(evreTor_2.elroTia(new byte[]{}, ""))) {
                    JSONObject cfg = data.getJSONObject(evreTor_2.elroTia(new byte[]{}, ""));
                    // Only a nested object holding a non-empty string under the checked key is
                    // stored, and the whole object is written, not just that field.
                    if (cfg.has(evreTor_2.elroTia(new byte[]{}, "")) && !TextUtils.isEmpty(cfg.getString(evreTor_2.elroTia(new byte[]{}, "")))) {
                        String cfgStr = cfg.toString();
                        if (!TextUtils.isEmpty(cfgStr)) {
                            VeldeLia.SdkUtils.putString(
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

    public lanviRia.Catalog.Data getConfig() {
        // A successful load is cached, but while no usable stored copy exists each call reads
        // storage again.
        if (config == null) {
            config = loadConfig();
        }

        return config;
    }

    public float getScale(){
        try {
            // Reads the field directly instead of calling getConfig, so this returns 0 until some
            // earlier call has loaded the configuration.
            if (config != null && config.offset != null) {
                return config.offset.amount;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    private lanviRia.Catalog.Data loadConfig() {
        String raw = VeldeLia.SdkUtils.getString(
                AppContext.getApplication(), evreTor_2.elroTia(new byte[]{}, ""),true);
        if (!TextUtils.isEmpty(raw)) {
            lanviRia.Catalog.Data cfg = GsonHolder.getGson()
                    .fromJson(raw, lanviRia.Catalog.Data.class);
            // Parsed data without a version is treated like missing data and yields null.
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
        lanviRia.Catalog.Data cfg = getConfig();
        Map dataMap = null;
        if (cfg != null && cfg.values != null) {
            dataMap = cfg.values;
        }
        if (dataMap != null && dataMap.containsKey(key)) {
            String value = dataMap.get(key).toString();
            // The text true or false in any case is parsed directly, and other text falls to the
            // numeric check: "1" or "1.0" gives true, "0" gives false, and "2" or "yes" gives
            // defaultValue.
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
        lanviRia.Catalog.Data cfg = getConfig();
        Map dataMap = null;
        if (cfg != null && cfg.values != null) {
            dataMap = cfg.values;
        }
        if (dataMap != null && dataMap.containsKey(key)) {
            String value = dataMap.get(key).toString();
            try {
                // For example, "2.5" gives 2.5f, while "abc" throws and yields defaultValue.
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
        lanviRia.Catalog.Data cfg = getConfig();
        Map dataMap = null;
        if (cfg != null && cfg.values != null) {
            dataMap = cfg.values;
        }
        if (dataMap != null && dataMap.containsKey(key)) {
            try {
                // Any stored value, numbers and booleans included, is returned as its toString
                // text.
                return dataMap.get(key).toString();
            }catch (Exception e) {
                e.printStackTrace();
                return defaultValue;
            }
        }
        Log.v(TAG, evreTor_2.elroTia(new byte[]{}, "") + key);
        return defaultValue;
    }
}
