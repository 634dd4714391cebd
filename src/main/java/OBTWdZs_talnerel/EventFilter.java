/*
 * Singleton filter whose two entry points both reduce to one boolean config lookup by event name.
 */
package OBTWdZs_talnerel;

import java.util.Map;

/**
 * Event filter of the own analytics: a game event may be logged unless the remote config switches its name off.
 */
public class EventFilter {
    private static final EventFilter INSTANCE = new EventFilter();

    public static EventFilter getInstance() {
        return INSTANCE;
    }

    private EventFilter() {
    }

    /**
     * The content map is not inspected; only the event name decides.
     */
    public boolean allowMap(String eventName, Map<String, Object> content) {
        return allowed(eventName);
    }

    public boolean allowPair(String eventId, String result) {
        return allowed(eventId);
    }

    private boolean allowed(String name) {
        // A name missing from the config returns the default true, so events are allowed unless
        // the config sets them false.
        return CyvaDor.StatsManager.getInstance().getBooleanValue(name, true);
    }
}
