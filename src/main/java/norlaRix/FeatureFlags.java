package norlaRix;

import java.util.ArrayList;
import java.util.List;

public class FeatureFlags {
    private static final String TAG = evreTor.evreTor_2.elroTia(new byte[]{}, "");

    private static final List<String> BLOCKED_MARKERS = new ArrayList<>();
    static {
        BLOCKED_MARKERS.add(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
        BLOCKED_MARKERS.add(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
        BLOCKED_MARKERS.add(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
        BLOCKED_MARKERS.add(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
        BLOCKED_MARKERS.add(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
        BLOCKED_MARKERS.add(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
        BLOCKED_MARKERS.add(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
        BLOCKED_MARKERS.add(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
        BLOCKED_MARKERS.add(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
    }

    private static final FeatureFlags INSTANCE = new FeatureFlags();

    private FeatureFlags() {
    }

    public static FeatureFlags getInstance() {
        return INSTANCE;
    }

    private boolean containsBlockedMarker() {
        for (String marker : BLOCKED_MARKERS) {
            if (evreTor.evreTor_2.elroTia(new byte[]{}, "").contains(marker)) {
                return true;
            }
        }
        return false;
    }

    public boolean isEnabled() {
        return true;
    }

    public boolean isReady() {
        return true;
    }

    public boolean isDebug() {
        return false;
    }

    public boolean isActive() {
        return true;
    }
}
