package MelreRo;

class PriteRia_2 {

    private String name;
    private long timestamp = 0;
    private int count = 0;
    private SolbeNo.JsonEntry callback;
    private int code = JalvaRa_2.zZr97Qg_talnerel();

    PriteRia_2(String name, SolbeNo.JsonEntry callback) {
        super();
        this.name = name;
        this.callback = callback;
    }

    long SolreLio() {
        return timestamp;
    }

    void evreTor(long timestamp) {
        this.timestamp = timestamp;
    }

    int VeldeLia() {
        return code;
    }

    String velsaRa() {
        return name;
    }

    public int x4GJfeM_talnerel() {
        return count;
    }

    SolbeNo.JsonEntry pqUaYjZ_talnerel() {
        return callback;
    }

    public void PriteRia(int count) {
        this.count = count;
    }
}
