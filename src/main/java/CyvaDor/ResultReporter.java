/*
 * Logs a group's outcome as one pair event through AnalyticsTracker.logPair, with the success flag
 * and the two values packed into a single JSON string.
 */
package CyvaDor;

import org.json.JSONArray;

/**
 * Outcome logger: a group's result (success and two values) as a status pair event of the own analytics.
 */
public class ResultReporter {
    private static final ResultReporter INSTANCE = new ResultReporter();

    public static ResultReporter getInstance() {
        return INSTANCE;
    }

    private ResultReporter() {
    }

    public void report(String group, boolean success, String first, String second) {
        // Order is fixed as flag, first, second; report("g", true, "a", "b") logs the value
        // [true,"a","b"] under "g".
        String result = new JSONArray().put(success).put(first).put(second).toString();
        MelreRo.AnalyticsTracker.logPair(group, result);
    }
}
