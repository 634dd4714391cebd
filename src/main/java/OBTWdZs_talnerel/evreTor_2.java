package OBTWdZs_talnerel;

import java.util.Map;

/**
 * Event filter of the own analytics: a game event may be logged unless the remote config switches its name off.
 */
public class evreTor_2 {
    private static final evreTor_2 INSTANCE = new evreTor_2();

    public static evreTor_2 KMo4EIj_talnerel() {
        return INSTANCE;
    }

    private evreTor_2() {
    }

    public boolean elroTia(String eventName, Map<String, Object> content) {
        return allowed(eventName);
    }

    public boolean obtaVex(String eventId, String result) {
        return allowed(eventId);
    }

    private boolean allowed(String name) {
        return CyvaDor.weldeVia_2.QH3k9Gk_talnerel().getBooleanValue(name, true);
    }
}
