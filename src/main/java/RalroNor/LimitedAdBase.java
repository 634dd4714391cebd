/*
 * Counts how often one ad unit has been shown, against an optional per-round limit and an optional
 * lifetime limit, and leaves loading and showing to subclasses. The lifetime count is read from
 * storage under keyPrefix plus the unit id when the object is built, and it is written back by
 * recordShow and resetCounts. The round count lives only in memory. Subclasses call recordShow
 * after a show, and callers check canShow, which needs both isReady and the limits.
 */
package RalroNor;

import android.content.Context;
import android.util.Log;

public abstract class  LimitedAdBase {
    /**
     * buildKey prepends this to adUnitId, so each ad unit keeps its own stored lifetime count.
     */
    private static String keyPrefix = evreTor.evreTor_2.elroTia(new byte[]{}, "");

    private Context context;
    private AdListener listener;

    private final String TAG = evreTor.evreTor_2.elroTia(new byte[]{}, "");

    private int totalLimit = -1;  // 总限制次数（永久计数
    private int loopLimit = -1;  // 限制次数（本轮计数
    private int loopCount = 0;  // 使用次数（本轮计数
    private int totalCount = 0;  // 使用次数（永久计数
    private String adUnitId = "";

    private String extraData = "";

    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    public AdListener getListener() {
        return listener;
    }

    public void setExtraData(String data) {
        this.extraData = data;
    }

    public String getExtraData() {
        return extraData;
    }

    public AdListener getCurrentListener() {
        return this.listener;
    }
    /**
     * 初始化广告（不同子类方法不同）
     */
    public abstract void show(String source);
    /**
     * 广告是否已加载完成
     */
    public abstract boolean isReady();

    public LimitedAdBase(Context ctx, String adUnitId) {
        this.context = ctx;
        this.adUnitId = adUnitId;
        // Only the lifetime count is restored, so loopCount starts at 0 for every new instance.
        totalCount = VeldeLia.SdkUtils.get(ctx, buildKey(), 0);
    }

    private String buildKey() {
        return keyPrefix + adUnitId;
    }

    private void saveCounts() {
        VeldeLia.SdkUtils.put(context, buildKey(), totalCount);
    }
    public boolean isLimited() {
        // A limit of zero or below, including the default -1, turns that check off. For example,
        // loopLimit 3 with loopCount 3 gives true.
        boolean ret =  (loopLimit > 0 && loopCount >= loopLimit)
                || (totalLimit > 0 && totalCount >= totalLimit);
        Log.v(TAG, evreTor.evreTor_2.elroTia(new byte[]{}, "") + adUnitId + evreTor.evreTor_2.elroTia(new byte[]{}, "") + ret + evreTor.evreTor_2.elroTia(new byte[]{}, "") + loopCount + evreTor.evreTor_2.elroTia(new byte[]{}, "") + loopLimit + evreTor.evreTor_2.elroTia(new byte[]{}, "") + totalCount + evreTor.evreTor_2.elroTia(new byte[]{}, "") + totalLimit);
        return ret;
    }
    public boolean isNearLimit() {
        // True one show before isLimited would be, for example with loopLimit 3 and loopCount 2.
        boolean ret =  (loopLimit > 0 && loopCount >= loopLimit - 1)
                || (totalLimit > 0 && totalCount >= totalLimit - 1);
        Log.v(TAG, adUnitId + evreTor.evreTor_2.elroTia(new byte[]{}, "") + ret);
        return ret;
    }

    public void resetCounts() {
        loopCount = 0;
        totalCount = 0;
        saveCounts();
    }

    public void resetLoopCount() {
        loopCount = 0;
    }

    public void setTotalLimit(int limit) {
        this.totalLimit = limit;
    }

    /**
     * Sets loopLimit, the per-round cap that isLimited checks, and leaves loopCount unchanged.
     */
    public void setLoopCount(int loop) {
        this.loopLimit = loop;
    }

    protected void recordShow() {
        loopCount++;
        totalCount++;
        saveCounts();
    }

    public boolean canShow() {
        return isReady() && !isLimited();
    }
}
