package cyriRia;

/**
 * Token name of the ConfigManager singleton.
 */
public class evreTor_2 {

    public static ConfigManager WYagDk6_talnerel() {
        return ConfigManager.getInstance();
    }
}
