/*
 * Holds a named entry with its callback, plus a mutable timestamp and count that both start at
 * zero. The name, callback and code are fixed once the object is built.
 */
package MelreRo;

class SlotEntry {

    private String name;
    private long timestamp = 0;
    private int count = 0;
    private SolbeNo.JsonEntry callback;
    /**
     * Taken from AnalyticsUtils.currentTimeSeconds() when the object is created, and nothing here
     * changes it afterward.
     */
    private int code = AnalyticsUtils.currentTimeSeconds();

    SlotEntry(String name, SolbeNo.JsonEntry callback) {
        super();
        this.name = name;
        this.callback = callback;
    }

    long getTimestamp() {
        return timestamp;
    }

    void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    int getCode() {
        return code;
    }

    String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    SolbeNo.JsonEntry getCallback() {
        return callback;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
