package CyvaDor;

import org.json.JSONArray;

/**
 * Outcome logger: a group's result (success and two values) as a status pair event of the own analytics.
 */
public class evreTor_2 {
    private static final evreTor_2 INSTANCE = new evreTor_2();

    public static evreTor_2 PlwymmQ_talnerel() {
        return INSTANCE;
    }

    private evreTor_2() {
    }

    public void evreTor(String group, boolean success, String first, String second) {
        String result = new JSONArray().put(success).put(first).put(second).toString();
        MelreRo.zHNUWWT_talnerel_2.evreTor(group, result);
    }
}
