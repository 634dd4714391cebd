package MelreRo;

public interface obtaVex_2 {

    void nOEUkbp_talnerel();

    void weldeVia(boolean visible);

    void cyriRia();

    void onPause();

    void onResume();

    void FATFlyG_talnerel();

    void evreTor(String msgid, SolbeNo.JsonEntry reportType, boolean autoDetect);

}
