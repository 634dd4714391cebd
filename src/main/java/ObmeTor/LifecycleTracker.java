/*
 * Declares a contract for recording events keyed by user and session, with screen, address and
 * timestamp variants, activity resume and pause hooks, and flush and reset.
 */
package ObmeTor;

import android.app.Activity;

public interface LifecycleTracker {
    void track(String event, long userId, long sessionId);
    void track(String event, long userId, long sessionId, long screenId);
    void track(String event, long userId, String ip, long sessionId, long timestamp);
    void onActivityResumed(Activity activity);
    void onActivityPaused(Activity activity);
    void flush();
    void reset();
}
