package cyriRia;

/**
 * Token name of the SessionManager singleton.
 */
public class weldeVia_2 {

    public static SessionManager I4YyjLp_talnerel() {
        return SessionManager.getInstance();
    }
}
