/*
 * Tries the manager's addresses one at a time, highest learned total weight first. start() sorts a
 * copy of the address list, builds slots without weight entries and opens the first call. Each
 * close or failure of the current call moves next on to the following slot. The first call to open
 * becomes the winner and is handed to manager.onResponse, and after the last slot fails
 * reportFailure() runs.
 */
package velsaRa;

import DalmeLio.SocketSession;
import DalmeLio.SocketResponse;
import DalmeLio.SocketListener;

import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Comparator;

/**
 * 依次连接：按已学到的权重从高到低，一次只连一个，失败再连下一个；不改权重
 */
class FallbackRequest extends BaseRequest {
    private int next;

    FallbackRequest(AdWeightManager manager) {
        super(manager);
    }

    @Override
    String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public void start() {
        String[] urls = manager.adUnitIds.clone();
        // Sorting a clone leaves the manager's own array order intact, and Arrays.sort on objects
        // is stable, so addresses with equal weights keep their configured order. Example: if a
        // weighs 5 and b weighs 9, then b − a = 4 > 0, so b comes first.
        Arrays.sort(urls, new Comparator<String>() {
            @Override
            public int compare(String a, String b) {
                return manager.getTotalWeight(b) - manager.getTotalWeight(a);
            }
        });
        slots = new Slot[urls.length];
        for (int i = 0; i < urls.length; i++) {
            Slot slot = new Slot();
            slot.url = urls[i];
            slots[i] = slot;
        }
        hasWinner = false;
        winner = null;
        next = 0;
        loadNext();
    }

    @Override
    void loadNext() {
        if (hasWinner) {
            return;
        }
        if (next >= slots.length) {
            reportFailure();
            return;
        }
        // After this increment next points one past the slot whose call is live, which is what
        // isCurrent and onOpen rely on.
        Slot slot = slots[next++];
        slot.call = new AdCall(slot.url, callback);
    }

    private boolean isCurrent(SocketSession call) {
        // Only the newest call counts: an event from an earlier call, or one that arrives before
        // any call was made, is ignored, so a late close can't start another attempt.
        return next > 0 && slots[next - 1].call == call;
    }

    private final SocketListener callback = new SocketListener() {
        @Override
        public void onOpen(SocketSession call, SocketResponse resp) {
            if (hasWinner || !isCurrent(call)) {
                return;
            }
            hasWinner = true;
            winner = slots[next - 1];
            manager.onResponse(FallbackRequest.this, (AdCall) call, resp);
        }

        @Override
        public void onClosed(SocketSession call, int code, String reason) {
            if (isCurrent(call)) {
                loadNext();
            }
        }

        @Override
        public void onFailure(SocketSession call, Throwable t, @Nullable SocketResponse resp) {
            if (isCurrent(call)) {
                loadNext();
            }
        }
    };
}
