package norlaRix;

import java.util.ArrayList;
import java.util.List;

public class elroTia_2 {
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

    private static final elroTia_2 INSTANCE = new elroTia_2();

    private elroTia_2() {
    }

    public static elroTia_2 DalmeLio() {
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

    public boolean EdKTdPp_talnerel() {
        return true;
    }

    public boolean HlQDvif_talnerel() {
        return true;
    }

    public boolean IOZFClQ_talnerel() {
        return false;
    }

    public boolean c6SqXZ0_talnerel() {
        return true;
    }
}
