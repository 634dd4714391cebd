package ZalneNo;

import DalmeLio.SocketSession;
import DalmeLio.SocketResponse;
import DalmeLio.SocketListener;

import androidx.annotation.Nullable;

public class ParallelLoader extends evreTor_2 {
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

            for (int i = 0; i < vkgCQVI_talnerel.length; i++) {
                evreTor_3 entry = vkgCQVI_talnerel[i];
                if (entry == null || entry.inVv98X_talnerel == null) {
                    continue;
                }
                if (entry.inVv98X_talnerel == request) {
                    successCount++;
                    orderCounter++;

                    entry.iAPQnyN_talnerel = orderCounter;

                    if (!ClKfquk_talnerel) {
                        ClKfquk_talnerel = true;
                        // 第一个成功的广告
                        ZGmr32Q_talnerel = entry;
                        lKR7nDJ_talnerel.onStrategyLoaded(ParallelLoader.this, (JalvaRa_2) request, adResponse);
                    }
                }
            }
            finishIfDone();
        }

        @Override
        public void onClosed(SocketSession request, int errorCode, String errorMessage) {
            finishIfDone();
            mBMmIpQ_talnerel();            
        }

        @Override
        public void onFailure(SocketSession request, Throwable e, @Nullable SocketResponse info) {
            finishIfDone();
            mBMmIpQ_talnerel();            
        }
    };

    private void finishIfDone() {
        // 1. 检查是否已经结束
        if (finished) return;

        int loadingCount = 0;

        for (evreTor_3 entry : vkgCQVI_talnerel) {
            if (entry.inVv98X_talnerel.N2lSeYA_talnerel() == JalvaRa_2.evreTor_2.jIrFrgY_talnerel) {
                loadingCount++;
            }
        }
        if (ClKfquk_talnerel && loadingCount <= 1 || loadingCount == 0) {
            finished = true;
            for (evreTor_3 entry : vkgCQVI_talnerel) {
                // 按加载完成的先后顺序更新权重
                if (entry.iAPQnyN_talnerel != 0 && entry.iAPQnyN_talnerel != vkgCQVI_talnerel.length) {
                    entry.SPdUZ9e_talnerel.setWeight(vkgCQVI_talnerel.length * 2 - entry.iAPQnyN_talnerel - successCount - 1);
                }

                if (entry != ZGmr32Q_talnerel) {
                    entry.inVv98X_talnerel.cancel();
                }              
            }
            lKR7nDJ_talnerel.saveWeights();
        }
    }
    @Override
    public void rhxnToz_talnerel() {
        super.rhxnToz_talnerel();
        for (evreTor_3 entry : vkgCQVI_talnerel) {
            entry.inVv98X_talnerel = new JalvaRa_2(entry.url, requestListener);
        }
    }
}
