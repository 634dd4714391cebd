package ObmeTor;

import android.app.Activity;

public interface elroTia_2 {
    void evreTor(String event, long userId, long sessionId);
    void evreTor(String event, long userId, long sessionId, long screenId);
    void evreTor(String event, long userId, String ip, long sessionId, long timestamp);
    void onActivityResumed(Activity activity);
    void onActivityPaused(Activity activity);
    void pVyIHf5_talnerel();
    void ef1x4Mh_talnerel();
}
