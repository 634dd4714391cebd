/*
 * Holds the state shared by the connection strategies: one slot per ad unit address from the
 * manager, plus the winning slot. start() rebuilds the slots and gives each a fresh weight entry
 * from manager.newEntry. Subclasses fill in each slot's call. Once no call is still loading and
 * none has won, loadNext() reports failure to the manager, and reportFailure() lets
 * manager.onFailure run at most once per start.
 */
package velsaRa;

/**
 * 连接策略的基类：每个地址一个槽位，第一个连上的为胜者
 */
abstract class BaseRequest {
    final AdWeightManager manager;
    Slot[] slots;
    boolean hasWinner;
    Slot winner;
    private boolean failed;

    BaseRequest(AdWeightManager manager) {
        this.manager = manager;
    }

    abstract String getName();

    /**
     * 为每个地址建一个槽位，并为它记一条新的权重
     */
    public void start() {
        String[] urls = manager.adUnitIds;
        slots = new Slot[urls.length];
        for (int i = 0; i < urls.length; i++) {
            Slot slot = new Slot();
            slot.url = urls[i];
            slot.weightEntry = manager.newEntry(urls[i]);
            slots[i] = slot;
        }
        hasWinner = false;
        winner = null;
        failed = false;
    }

    /**
     * 一个连接失败或关闭后调用：没有胜者且没有还在连接的，就报告一次失败
     */
    void loadNext() {
        if (hasWinner) {
            return;
        }
        for (Slot slot : slots) {
            // A slot with no call yet counts as still pending, so failure waits until every slot
            // has a call and each call has left LOADING.
            if (slot.call == null || slot.call.getState() == AdCall.State.LOADING) {
                return;
            }
        }
        reportFailure();
    }

    void reportFailure() {
        if (failed) {
            return;
        }
        failed = true;
        manager.onFailure(this);
    }

    static class Slot {
        String url;
        AdCall call;
        int order;
        AdWeightManager.WeightEntry weightEntry;
    }
}
