package ZalneNo;

/**
 * 连接策略的基类：每个地址一个槽位，第一个连上的为胜者
 */
abstract class evreTor_2 {
    final MediationManager lKR7nDJ_talnerel;
    evreTor_3[] vkgCQVI_talnerel;
    boolean ClKfquk_talnerel;
    evreTor_3 ZGmr32Q_talnerel;
    private boolean failed;

    evreTor_2(MediationManager manager) {
        this.lKR7nDJ_talnerel = manager;
    }

    abstract String getName();

    /**
     * 为每个地址建一个槽位，并为它记一条新的权重
     */
    public void rhxnToz_talnerel() {
        String[] urls = lKR7nDJ_talnerel.networks;
        vkgCQVI_talnerel = new evreTor_3[urls.length];
        for (int i = 0; i < urls.length; i++) {
            evreTor_3 entry = new evreTor_3();
            entry.url = urls[i];
            entry.SPdUZ9e_talnerel = lKR7nDJ_talnerel.addEntry(urls[i]);
            vkgCQVI_talnerel[i] = entry;
        }
        ClKfquk_talnerel = false;
        ZGmr32Q_talnerel = null;
        failed = false;
    }

    /**
     * 一个连接失败或关闭后调用：没有胜者且没有还在连接的，就报告一次失败
     */
    void mBMmIpQ_talnerel() {
        if (ClKfquk_talnerel) {
            return;
        }
        for (evreTor_3 entry : vkgCQVI_talnerel) {
            if (entry.inVv98X_talnerel == null
                    || entry.inVv98X_talnerel.N2lSeYA_talnerel() == JalvaRa_2.evreTor_2.jIrFrgY_talnerel) {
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
        lKR7nDJ_talnerel.onStrategyFailed(this);
    }

    static class evreTor_3 {
        String url;
        JalvaRa_2 inVv98X_talnerel;
        int iAPQnyN_talnerel;
        MediationManager.Entry SPdUZ9e_talnerel;
    }
}
