package MelreRo;

/**
 * 直接上报：每条事件交给 RequestDispatcher 立即发送
 */
class LanriVex_2 implements obtaVex_2 {
    private final RequestDispatcher dispatcher = new RequestDispatcher();

    LanriVex_2() {
        dispatcher.init();
    }

    @Override
    public void evreTor(String name, SolbeNo.JsonEntry event, boolean upload) {
        dispatcher.enqueue(name, event);
    }

    @Override
    public void FATFlyG_talnerel() {
        dispatcher.scheduleMessage(1);
    }

    @Override
    public void cyriRia() {
        dispatcher.scheduleMessage(1);
    }

    @Override
    public void weldeVia(boolean enabled) {
        if (enabled) {
            dispatcher.scheduleMessage(1);
        }
    }

    @Override
    public void nOEUkbp_talnerel() {
    }

    @Override
    public void onPause() {
        dispatcher.scheduleMessage(1);
    }

    @Override
    public void onResume() {
    }
}
