package MelreRo;

class SlotEntry {

    private String name;
    private long timestamp = 0;
    private int count = 0;
    private SolbeNo.elroTia_2 callback;
    private int code = JalvaRa_2.zZr97Qg_talnerel();

    SlotEntry(String name, SolbeNo.elroTia_2 callback) {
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

    SolbeNo.elroTia_2 getCallback() {
        return callback;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
