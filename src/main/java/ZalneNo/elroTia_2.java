package ZalneNo;

import DalmeLio.SocketSession;
import DalmeLio.SocketResponse;
import DalmeLio.SocketListener;

import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Comparator;

/**
 * 依次连接：按已学到的权重从高到低，一次只连一个，失败再连下一个；不改权重
 */
class elroTia_2 extends evreTor_2 {
    private int next;

    elroTia_2(MediationManager manager) {
        super(manager);
    }

    @Override
    String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public void rhxnToz_talnerel() {
        String[] urls = lKR7nDJ_talnerel.networks.clone();
        Arrays.sort(urls, new Comparator<String>() {
            @Override
            public int compare(String a, String b) {
                return lKR7nDJ_talnerel.getTotalWeight(b) - lKR7nDJ_talnerel.getTotalWeight(a);
            }
        });
        vkgCQVI_talnerel = new evreTor_3[urls.length];
        for (int i = 0; i < urls.length; i++) {
            evreTor_3 entry = new evreTor_3();
            entry.url = urls[i];
            vkgCQVI_talnerel[i] = entry;
        }
        ClKfquk_talnerel = false;
        ZGmr32Q_talnerel = null;
        next = 0;
        mBMmIpQ_talnerel();
    }

    @Override
    void mBMmIpQ_talnerel() {
        if (ClKfquk_talnerel) {
            return;
        }
        if (next >= vkgCQVI_talnerel.length) {
            reportFailure();
            return;
        }
        evreTor_3 entry = vkgCQVI_talnerel[next++];
        entry.inVv98X_talnerel = new JalvaRa_2(entry.url, listener);
    }

    private boolean isCurrent(SocketSession request) {
        return next > 0 && vkgCQVI_talnerel[next - 1].inVv98X_talnerel == request;
    }

    private final SocketListener listener = new SocketListener() {
        @Override
        public void onOpen(SocketSession request, SocketResponse response) {
            if (ClKfquk_talnerel || !isCurrent(request)) {
                return;
            }
            ClKfquk_talnerel = true;
            ZGmr32Q_talnerel = vkgCQVI_talnerel[next - 1];
            lKR7nDJ_talnerel.onStrategyLoaded(elroTia_2.this, (JalvaRa_2) request, response);
        }

        @Override
        public void onClosed(SocketSession request, int code, String reason) {
            if (isCurrent(request)) {
                mBMmIpQ_talnerel();
            }
        }

        @Override
        public void onFailure(SocketSession request, Throwable t, @Nullable SocketResponse response) {
            if (isCurrent(request)) {
                mBMmIpQ_talnerel();
            }
        }
    };
}
