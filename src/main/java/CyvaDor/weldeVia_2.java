package CyvaDor;

/**
 * Token name of the StatsManager singleton.
 */
public class weldeVia_2 {

    public static StatsManager QH3k9Gk_talnerel() {
        return StatsManager.getInstance();
    }
}
