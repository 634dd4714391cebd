/*
 * Callback contract for a reporter: session start, enabling, user change, pause and resume,
 * flushing, and reporting a message id with a SolbeNo.JsonEntry type and an autoDetect flag.
 */
package MelreRo;

public interface ReportCallback {

    void onSessionStart();

    void setEnabled(boolean visible);

    void onUserChanged();

    void onPause();

    void onResume();

    void flush();

    void report(String msgid, SolbeNo.JsonEntry reportType, boolean autoDetect);

}
