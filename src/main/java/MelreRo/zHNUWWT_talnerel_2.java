package MelreRo;

import org.json.JSONObject;

import java.util.Map;

/**
 * Token name of AnalyticsTracker: init and onLoginSuccess are inherited, the log calls go by evreTor.
 */
public class zHNUWWT_talnerel_2 extends AnalyticsTracker {

    public static void evreTor(String eventTopic, String eventType, String eventCategory,
                               String eventId, String accountId, double eventValue, String eventTag,
                               String sourceType, String sourceId, String eventName) {
        logDouble(eventTopic, eventType, eventCategory, eventId, accountId, eventValue,
                eventTag, sourceType, sourceId, eventName);
    }

    public static void evreTor(String eventName, int eventValue, boolean upload) {
        logInt(eventName, eventValue, upload);
    }

    public static void evreTor(String eventName, Map<String, Object> eventContent) {
        logMap(eventName, eventContent);
    }

    public static void evreTor(String eventName, Map<String, Object> eventContent, boolean upload) {
        logMap(eventName, eventContent, upload);
    }

    public static void evreTor(String eventName, Map<String, Object> eventContent, boolean upload,
                               boolean checkPermission) {
        logMap(eventName, eventContent, upload, checkPermission);
    }

    public static void evreTor(String eventName, JSONObject eventContent) {
        logJson(eventName, eventContent);
    }

    public static void evreTor(String eventId, String result) {
        logPair(eventId, result);
    }

    public static void evreTor(String eventId, String result, boolean upload) {
        logPair(eventId, result, upload);
    }

    public static void FATFlyG_talnerel() {
        flush();
    }

    public static void weldeVia(boolean enabled) {
        setEnabled(enabled);
    }
}
