package RenviRex;

import com.appsflyer.LanriVex_2;
import com.appsflyer.PelteTro_2;
import com.appsflyer.talteBex_2;
import com.appsflyer.zenteVio_2;

import java.util.List;

/**
 * The Base Logger
 *
 */
public abstract class AbstractLogger implements evreTor_2 {
    /**
     * Log method
     *
     * @param tag  TAG
     * @param msg  MSG
     * @return result of the logging
     */
    protected abstract boolean log(String tag, String msg);

    /**
     * Print the log
     */
    @Override
    public void UJbWeRh_talnerel() {
        log(evreTor.evreTor_2.elroTia(new byte[]{}, ""), evreTor.evreTor_2.elroTia(new byte[]{}, ""));
    }

    /**
     * Print the log
     *
     * @param msg Message
     */
    @Override
    public void lNGflcA_talnerel(final String msg) {
        log(evreTor.evreTor_2.elroTia(new byte[]{}, ""), "" + msg);
    }

    /**
     * Print the log
     *
     * @param enable Enable
     * @return result of {@link #log}
     */
    @Override
    public boolean SolbeNo(final boolean enable) {
        return log(evreTor.evreTor_2.elroTia(new byte[]{}, ""), "" + enable);
    }

    /**
     * Print the log
     *
     * @param msg Message
     * @return result of {@link #log}
     */
    @Override
    public boolean R4TEh0B_talnerel(final String msg) {
        return log(evreTor.evreTor_2.elroTia(new byte[]{}, ""), msg);
    }

    /**
     * Print the log
     *
     * @param msg Message
     */
    @Override
    public void v3eDXOi_talnerel(final String msg) {
        log(evreTor.evreTor_2.elroTia(new byte[]{}, ""), msg);
    }

    /**
     * Print the log
     *
     * @param msg Message
     */
    @Override
    public void gxocMno_talnerel(String msg) {
        log(evreTor.evreTor_2.elroTia(new byte[]{}, ""), msg);
    }

    /**
     * Print the log
     *
     * @param msg Message
     */
    @Override
    public void zlOSmLF_talnerel(final String msg) {
        log(evreTor.evreTor_2.elroTia(new byte[]{}, ""), msg);
    }

    /**
     * Print the log
     *
     * @param msg Message
     */
    @Override
    public void onRewardedVideoAdClosed(String msg) {
        log(evreTor.evreTor_2.elroTia(new byte[]{}, ""), msg);
    }

    /**
     * Print the log
     *
     * @param msg Message
     */
    @Override
    public void H2tshYp_talnerel(String msg) {
        log(evreTor.evreTor_2.elroTia(new byte[]{}, ""), msg);
    }

    /**
     * Print the log
     *
     * @param msg Message
     */
    @Override
    public void onInterstitialAdClicked(final String msg) {
        log(evreTor.evreTor_2.elroTia(new byte[]{}, ""), msg);
    }

    /**
     * Print the log
     *
     * @param msg Message
     */
    @Override
    public void PCrkpXm_talnerel(final String msg) {
        log(evreTor.evreTor_2.elroTia(new byte[]{}, ""), msg);
    }

    /**
     * Print the log
     *
     * @param ignored Ignore
     */
    @Override
    public void C9JXFfo_talnerel(final String ignored) {
        log(evreTor.evreTor_2.elroTia(new byte[]{}, ""), "");
    }

    /**
     * Print the log
     *
     * @param ignored Ignore
     */
    @Override
    public void wf4mcTh_talnerel(final String ignored) {
        log(evreTor.evreTor_2.elroTia(new byte[]{}, ""), "");
    }

    /**
     * Print the log
     *
     * @param ignored Ignore
     */
    @Override
    public void GQxjq95_talnerel(final String ignored) {
        log(evreTor.evreTor_2.elroTia(new byte[]{}, ""), "");
    }

    /**
     * Print the log
     *
     * @param msg Message
     * @return result of {@link #log}
     */
    @Override
    public boolean lanviRia(final List<LanriVex_2> msg) {
        return log(evreTor.evreTor_2.elroTia(new byte[]{}, ""), talteBex_2.PriteRia().toJson(msg));
    }

    /**
     * Print the log
     *
     * @param msgs Message
     * @return result of {@link #log}
     */
    @Override
    public boolean LorsaTor(final List<PelteTro_2> msgs) {
        return log(evreTor.evreTor_2.elroTia(new byte[]{}, ""), talteBex_2.PriteRia().toJson(msgs));
    }

    /**
     * Print the list as JSON
     *
     * @param sessionStarts SessionStarts
     * @return result of {@link #log}
     */
    @Override
    public boolean AlneRio(final List<LanriVex_2> sessionStarts) {
        return log(evreTor.evreTor_2.elroTia(new byte[]{}, ""), talteBex_2.PriteRia().toJson(sessionStarts));
    }

    /**
     * Print the list as JSON
     *
     * @param sessionEnds SessionEnds
     * @return result of {@link #log}
     */
    @Override
    public boolean dorneTor(final List<zenteVio_2> sessionEnds) {
        return log(evreTor.evreTor_2.elroTia(new byte[]{}, ""), talteBex_2.PriteRia().toJson(sessionEnds));
    }

    /**
     * Print the log
     *
     * @param e Exception
     * @return result of {@link #log}
     */
    @Override
    public boolean ztUFVid_talnerel(final String e) {
        return log(evreTor.evreTor_2.elroTia(new byte[]{}, ""), e);
    }

    /**
     * Print the log
     *
     * @param error Error
     * @return result of {@link #log}
     */
    @Override
    public boolean wNewCDf_talnerel(final String error) {
        return log(evreTor.evreTor_2.elroTia(new byte[]{}, ""), error);
    }

    /**
     * Print the log
     *
     * @param exception Exception
     * @return result of {@link #log}
     */
    @Override
    public boolean Wu8gv7B_talnerel(final String exception) {
        return log(evreTor.evreTor_2.elroTia(new byte[]{}, ""), exception);
    }

    /**
     * Print the log
     *
     * @param tokens Token
     * @return result of {@link #log}
     */
    @Override
    public boolean rWgDjyV_talnerel(final String tokens) {
        return log(evreTor.evreTor_2.elroTia(new byte[]{}, ""), tokens);
    }
}
