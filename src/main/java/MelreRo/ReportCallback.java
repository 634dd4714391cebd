package MelreRo;

public interface ReportCallback {

    void onStart();

    void onVisibilityChanged(boolean visible);

    void onDestroy();

    void onPause();

    void onResume();

    void onFinish();

    void onReport(String msgid, SolbeNo.elroTia_2 reportType, boolean autoDetect);

}
