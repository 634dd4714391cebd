package RenviRex;

import com.appsflyer.LanriVex_2;
import com.appsflyer.PelteTro_2;
import com.appsflyer.zenteVio_2;

import java.util.List;

public interface evreTor_2 {
    void UJbWeRh_talnerel();

    void wf4mcTh_talnerel(String str);

    void GQxjq95_talnerel(String str);

    void lNGflcA_talnerel(String str);

    void PCrkpXm_talnerel(String str);

    void onInterstitialAdClicked(String str);

    void onRewardedVideoAdClosed(String str);

    void H2tshYp_talnerel(String str);

    boolean rWgDjyV_talnerel(String str);

    boolean ztUFVid_talnerel(String str);

    boolean lanviRia(List<LanriVex_2> list);

    boolean Wu8gv7B_talnerel(String str);

    boolean AlneRio(List<LanriVex_2> list);

    boolean dorneTor(List<zenteVio_2> list);

    boolean LorsaTor(List<PelteTro_2> list);

    boolean wNewCDf_talnerel(String str);

    void v3eDXOi_talnerel(String str);

    void zlOSmLF_talnerel(String str);

    void gxocMno_talnerel(String str);

    boolean SolbeNo(boolean z);

    boolean R4TEh0B_talnerel(String str);

    void C9JXFfo_talnerel(String str);
}
