/*
 * Opens an AdCall for every slot at once and passes the first one that opens to the manager as the
 * winner. Each successful open gets the next order number. Once nothing is loading, or a winner
 * exists and at most one call is still loading, it rewrites slot weights from that order, cancels
 * every slot except the winner and saves the weights. Closes and failures re-check completion and
 * then call loadNext.
 */
package ZalneNo;

import velsaRa.AdCall;
import DalmeLio.SocketSession;
import DalmeLio.SocketResponse;
import DalmeLio.SocketListener;

import androidx.annotation.Nullable;

public class ParallelLoader extends BaseStrategy {
    private int orderCounter = 0;
    private boolean finished;
    private int successCount;

    @Override
    String getName() {
        return evreTor.evreTor_2.elroTia(new byte[]{}, "");
    }

    ParallelLoader(MediationManager manager) {
        super(manager);
    }
    
    SocketListener requestListener = new SocketListener() {

        @Override
        public void onOpen(SocketSession request, SocketResponse adResponse) {

            // Finds the slot whose socket opened. Only the first success reports to the manager,
            // and later ones just get an order for weighting.
            for (int i = 0; i < slots.length; i++) {
                Slot entry = slots[i];
                if (entry == null || entry.socket == null) {
                    continue;
                }
                if (entry.socket == request) {
                    successCount++;
                    orderCounter++;

                    entry.order = orderCounter;

                    if (!hasWinner) {
                        hasWinner = true;
                        // 第一个成功的广告
                        winner = entry;
                        manager.onStrategyLoaded(ParallelLoader.this, (AdCall) request, adResponse);
                    }
                }
            }
            finishIfDone();
        }

        @Override
        public void onClosed(SocketSession request, int errorCode, String errorMessage) {
            finishIfDone();
            loadNext();            
        }

        @Override
        public void onFailure(SocketSession request, Throwable e, @Nullable SocketResponse info) {
            finishIfDone();
            loadNext();            
        }
    };

    private void finishIfDone() {
        // 1. 检查是否已经结束
        if (finished) return;

        int loadingCount = 0;

        for (Slot entry : slots) {
            if (entry.socket.getState() == AdCall.State.LOADING) {
                loadingCount++;
            }
        }
        // Reads as (hasWinner && loadingCount <= 1) || loadingCount == 0.
        if (hasWinner && loadingCount <= 1 || loadingCount == 0) {
            finished = true;
            for (Slot entry : slots) {
                // 按加载完成的先后顺序更新权重
                if (entry.order != 0 && entry.order != slots.length) {
                    // Example with 3 slots and 2 successes: order 1 gets 6 - 1 - 2 - 1 = 2.
                    entry.entry.setWeight(slots.length * 2 - entry.order - successCount - 1);
                }

                if (entry != winner) {
                    entry.socket.cancel();
                }              
            }
            manager.saveWeights();
        }
    }
    @Override
    public void start() {
        super.start();
        for (Slot entry : slots) {
            // All slots share one listener, which finds the calling slot by comparing socket
            // identity.
            entry.socket = new AdCall(entry.url, requestListener);
        }
    }
}
