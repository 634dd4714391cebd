/*
 * Base for connection strategies that give each address in manager.networks a slot. start builds
 * the slots and resets state; subclasses fill in each slot's AdCall and the winner fields;
 * loadNext reports failure to the manager once every slot has a call that is no longer loading and
 * no winner exists.
 */
package ZalneNo;

import velsaRa.AdCall;

/**
 * 连接策略的基类：每个地址一个槽位，第一个连上的为胜者
 */
abstract class BaseStrategy {
    final MediationManager manager;
    Slot[] slots;
    /**
     * Checked first in loadNext, so once a winner is set no failure is reported.
     */
    boolean hasWinner;
    Slot winner;
    /**
     * Makes reportFailure report at most once per start.
     */
    private boolean failed;

    BaseStrategy(MediationManager manager) {
        this.manager = manager;
    }

    abstract String getName();

    /**
     * 为每个地址建一个槽位，并为它记一条新的权重
     */
    public void start() {
        // Slots follow the order of manager.networks; an empty array gives no slots.
        String[] urls = manager.networks;
        slots = new Slot[urls.length];
        for (int i = 0; i < urls.length; i++) {
            Slot entry = new Slot();
            entry.url = urls[i];
            // addEntry runs again on each start, so every restart records a new entry for each
            // address.
            entry.entry = manager.addEntry(urls[i]);
            slots[i] = entry;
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
        // Returns while any slot has no call yet or one still LOADING, so with slots of states
        // CLOSED and LOADING nothing is reported yet.
        for (Slot entry : slots) {
            if (entry.socket == null
                    || entry.socket.getState() == AdCall.State.LOADING) {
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
        manager.onStrategyFailed(this);
    }

    /**
     * Per-address state: the address, its call, an order value and the manager entry made for it
     * in start.
     */
    static class Slot {
        String url;
        AdCall socket;
        int order;
        MediationManager.Entry entry;
    }
}
