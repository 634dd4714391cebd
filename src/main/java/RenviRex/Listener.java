package RenviRex;

import com.appsflyer.LanriVex_2;
import com.appsflyer.PelteTro_2;
import com.appsflyer.zenteVio_2;

import java.util.List;

public interface Listener {
    void begin();

    void logEvent(String str);

    void onDeepLink(String str);

    void onError(String str);

    void onFailure(String str);

    void onInterstitialAdClicked(String str);

    void onRewardedVideoAdClosed(String str);

    void onSuccess(String str);

    boolean retry(String str);

    boolean sendDeepLink(String str);

    boolean sendEvents(List<LanriVex_2> list);

    boolean sendGaid(String str);

    boolean sendInstalls(List<LanriVex_2> list);

    boolean sendPurchases(List<zenteVio_2> list);

    boolean sendSessions(List<PelteTro_2> list);

    boolean sendToken(String str);

    void setAppId(String str);

    void setCurrencyCode(String str);

    void setCustomerUserId(String str);

    boolean setEnabled(boolean z);

    boolean setUserId(String str);

    void trackEvent(String str);
}
