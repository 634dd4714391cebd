package SolreLio;

/**
 * Token name of the SessionData singleton.
 */
public class elroTia_2 {

    public static SessionData OPJpzOP_talnerel() {
        return SessionData.getInstance();
    }
}
