package cyriRia;

/**
 * Token name of the StatusTracker singleton.
 */
public class elroTia_2 {

    public static StatusTracker ZeJfeHM_talnerel() {
        return StatusTracker.getInstance();
    }
}
