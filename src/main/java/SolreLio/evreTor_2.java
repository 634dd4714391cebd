package SolreLio;

/**
 * Token name of the ConfigManager singleton.
 */
public class evreTor_2 {

    public static ConfigManager MSQnWIj_talnerel() {
        return ConfigManager.getInstance();
    }
}
