package ObmeTor;

import android.content.Context;

/**
 * Token name of SessionTracker.
 */
public class evreTor_2 extends SessionTracker {

    public void evreTor(Context context, elroTia_2 handler) {
        init(context, handler);
    }
}
