package SolreLio;

/**
 * Token name of the UserManager singleton.
 */
public class weldeVia_2 {

    public static UserManager iW5Ek5g_talnerel() {
        return UserManager.getInstance();
    }
}
