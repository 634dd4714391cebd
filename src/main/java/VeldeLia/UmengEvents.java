/*
 * Sends a value event to Umeng's MobclickAgent.
 */
package VeldeLia;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Umeng value events; a null map is sent as an empty one.
 */
public class UmengEvents {

    public static void onEventValue(Context context, String eventId, Map<String, String> map, int value) {
        // Replaces a null map with a new empty HashMap before the call.
        MobclickAgent.onEventValue(context, eventId, map == null ? new HashMap<String, String>() : map, value);
    }
}
