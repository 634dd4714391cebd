/*
 * Opens a socket call for every slot at once. The first call to open becomes the winner, and its
 * response goes straight to the manager. Each open, close or failure callback re-checks
 * completion. Completion comes once a winner exists and at most one call is still loading, or when
 * none are loading. Then the request writes weights derived from the order in which slots opened,
 * cancels every non-winner, and saves the manager's weights. The slots, winner and hasWinner
 * fields come from BaseRequest.
 */
package velsaRa;

import DalmeLio.SocketSession;
import DalmeLio.SocketResponse;
import DalmeLio.SocketListener;

import androidx.annotation.Nullable;

import evreTor.evreTor_2;

public class ParallelRequest extends BaseRequest {
    /**
     * Number of calls that opened; it lowers every weight written in checkComplete.
     */
    private int successCount;
    /**
     * Last open-order number handed out; the first slot to open gets order 1.
     */
    private int rank = 0;
    /**
     * Ensures weights are written, losers cancelled and save() called only once.
     */
    private boolean finished;


    @Override
    String getName() {
        return evreTor_2.elroTia(new byte[]{}, "");
    }

    ParallelRequest(AdWeightManager manager) {
        super(manager);
    }

    /**
     * Weight is slots*2 - order - successCount - 1. Example: 3 slots, 2 opened: order 1 gets
     * 6-1-2-1=2 and order 2 gets 6-2-2-1=1. Slots that never opened (order 0), or whose order
     * equals the slot count, keep their weight.
     */
    private void checkComplete() {
        if (finished) {
            return;
        }

        int left = 0;
        for (Slot slot : slots) {
            if (slot.call.getState() == AdCall.State.LOADING) {
                ++left;
            }
        }

        // && binds tighter than ||, so this finishes when a winner exists and at most one call is
        // loading, or when nothing is loading at all.
        if (hasWinner && left <= 1 || left == 0) {
            finished = true;

            for (Slot slot : slots) {
                if (slot.order != 0 && slot.order != slots.length) {
                    slot.weightEntry.setWeight(slots.length * 2 - slot.order - successCount - 1);
                }
                if (slot != winner) {
                    slot.call.cancel();
                }
            }

            manager.save();
        }
    }

    @Override
    public void start() {
        // The base start runs first; then every slot gets its own AdCall on its url, all sharing
        // this callback.
        super.start();
        for (Slot slot : slots) {
            slot.call = new AdCall(slot.url, callback);
        }
    }

    SocketListener callback = new SocketListener() {
        @Override
        public void onOpen(SocketSession call, SocketResponse resp) {
            // Finds the slot by call identity. Every open is ranked, but only the first one
            // becomes the winner and is forwarded to the manager.
            for (int i = 0; i < slots.length; ++i) {
                Slot slot = slots[i];

                if (slot != null) {
                    if (slot.call != null) {
                        if (slot.call == call) {
                            ++successCount;
                            slot.order = ++rank;
                            if (!hasWinner) {
                                hasWinner = true;
                                winner = slot;
                                manager.onResponse(ParallelRequest.this, (AdCall) call, resp);
                            }
                        }
                    }
                }
            }
            checkComplete();
        }

        @Override
        public void onClosed(SocketSession call, int code, String error) {
            // A closed call may finish the request; loadNext then runs either way.
            checkComplete();
            loadNext();
        }

        @Override
        public void onFailure(SocketSession call, Throwable e, @Nullable SocketResponse resp) {
            checkComplete();
            loadNext();
        }
    };
}
