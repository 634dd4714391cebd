/*
 * ReportCallback that passes each event straight to a RequestDispatcher, created and initialised
 * with the reporter. Flush, user change, enabling and pause all call scheduleMessage(1) to prompt
 * the dispatcher; session start and resume do nothing.
 */
package MelreRo;

/**
 * 直接上报：每条事件交给 RequestDispatcher 立即发送
 */
class DispatchingReporter implements ReportCallback {
    private final RequestDispatcher dispatcher = new RequestDispatcher();

    DispatchingReporter() {
        // init runs in the constructor, before any report can enqueue events.
        dispatcher.init();
    }

    @Override
    public void report(String name, SolbeNo.JsonEntry event, boolean upload) {
        dispatcher.enqueue(name, event);
    }

    @Override
    public void flush() {
        dispatcher.scheduleMessage(1);
    }

    @Override
    public void onUserChanged() {
        dispatcher.scheduleMessage(1);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Disabling does nothing here; events keep being enqueued.
        if (enabled) {
            dispatcher.scheduleMessage(1);
        }
    }

    @Override
    public void onSessionStart() {
    }

    @Override
    public void onPause() {
        dispatcher.scheduleMessage(1);
    }

    @Override
    public void onResume() {
    }
}
