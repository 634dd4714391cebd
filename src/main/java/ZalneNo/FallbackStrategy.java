/*
 * Tries the mediation networks one at a time, in descending order of the manager's total weight,
 * and moves on only when the current attempt closes or fails. start builds the ordered slots and
 * resets the winner fields it shares with the base class, then opens the first slot. Each loadNext
 * call opens exactly one AdCall. The listener ignores callbacks from any socket except the latest
 * one, so the first socket to open is handed to the manager as the winner. When the slots run out,
 * reportFailure is called. Weights are only read here, never written.
 */
package ZalneNo;

import velsaRa.AdCall;
import DalmeLio.SocketSession;
import DalmeLio.SocketResponse;
import DalmeLio.SocketListener;

import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Comparator;

/**
 * 依次连接：按已学到的权重从高到低，一次只连一个，失败再连下一个；不改权重
 */
class FallbackStrategy extends BaseStrategy {
    /**
     * Index of the next slot to open, so slots[next - 1] is the attempt in flight; it only grows
     * until start resets it.
     */
    private int next;

    FallbackStrategy(MediationManager manager) {
        super(manager);
    }

    @Override
    String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public void start() {
        String[] urls = manager.networks.clone();
        Arrays.sort(urls, new Comparator<String>() {
            @Override
            public int compare(String a, String b) {
                // Higher weight sorts first. For example, weights 5 and 9 compare as 9 - 5 = 4 >
                // 0, so the weight-9 network is placed ahead of the weight-5 one.
                return manager.getTotalWeight(b) - manager.getTotalWeight(a);
            }
        });
        slots = new Slot[urls.length];
        for (int i = 0; i < urls.length; i++) {
            Slot entry = new Slot();
            entry.url = urls[i];
            slots[i] = entry;
        }
        hasWinner = false;
        winner = null;
        // The reset must come before loadNext; otherwise a previous run's index could skip slots
        // or jump straight to reportFailure.
        next = 0;
        loadNext();
    }

    @Override
    void loadNext() {
        // After a winner is chosen, a late close or failure from an older socket must not open
        // another network.
        if (hasWinner) {
            return;
        }
        if (next >= slots.length) {
            reportFailure();
            return;
        }
        // The index is advanced before the socket is created, so isCurrent already matches this
        // slot if the AdCall reports back during construction.
        Slot entry = slots[next++];
        entry.socket = new AdCall(entry.url, listener);
    }

    private boolean isCurrent(SocketSession request) {
        // Identity check against the newest socket. The next > 0 test keeps slots[-1] from being
        // read before the first slot is opened.
        return next > 0 && slots[next - 1].socket == request;
    }

    private final SocketListener listener = new SocketListener() {
        @Override
        public void onOpen(SocketSession request, SocketResponse response) {
            // A second open, or an open from a socket that is no longer current, is dropped so the
            // manager gets one winner per start.
            if (hasWinner || !isCurrent(request)) {
                return;
            }
            hasWinner = true;
            winner = slots[next - 1];
            manager.onStrategyLoaded(FallbackStrategy.this, (AdCall) request, response);
        }

        @Override
        public void onClosed(SocketSession request, int code, String reason) {
            if (isCurrent(request)) {
                loadNext();
            }
        }

        @Override
        public void onFailure(SocketSession request, Throwable t, @Nullable SocketResponse response) {
            if (isCurrent(request)) {
                loadNext();
            }
        }
    };
}
