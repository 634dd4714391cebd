package brireLia;

import com.appsflyer.GsonHolder;

import org.json.JSONObject;

/**
 * 国内长连接的会话状态：启动重连策略与连接，连接时进入连接中，协议握手完成即为就绪
 * （握手应答带着登录数据，交给会话、配置与上报），断开或失败即为未连接（重连由 elroTia_2 按退避时间安排）
 */
public class evreTor_2 implements AunXe8t_talnerel.weldeVia_2 {

    public enum evreTor_3 {
        /** 未连接 */
        xjXvv9u_talnerel,
        /** 正在连接 */
        CQjPimT_talnerel,
        /** 已连接，协议握手中 */
        l0LYXEV_talnerel,
        /** 握手完成，可以收发 */
        OURaoGH_talnerel
    }

    private static evreTor_2 instance;

    private evreTor_3 state = evreTor_3.xjXvv9u_talnerel;
    private boolean started = false;

    public static synchronized evreTor_2 ZHlrYOG_talnerel() {
        if (instance == null) {
            instance = new evreTor_2();
        }
        return instance;
    }

    private evreTor_2() {
    }

    /**
     * 启动：第一次时启动重连策略与连接并登记事件；未连接时去连接
     */
    public void m9WAka3_talnerel() {
        if (!started) {
            started = true;
            AunXe8t_talnerel.evreTor_2 bus = AunXe8t_talnerel.evreTor_2.ohnd6hC_talnerel();
            bus.evreTor(this, AunXe8t_talnerel.elroTia_2.SSNfSUD_talnerel);
            bus.evreTor(this, AunXe8t_talnerel.elroTia_2.GAbxmrf_talnerel);
            bus.evreTor(this, AunXe8t_talnerel.elroTia_2.CSXHjXA_talnerel);
            elroTia_2.TFZDnQO_talnerel().init();
            lorveVel_2.vnUAYQk_talnerel().init();
        }
        if (tGCa4im_talnerel()) {
            connect();
        }
    }

    public void connect() {
        setState(evreTor_3.CQjPimT_talnerel);
        lorveVel_2.vnUAYQk_talnerel().connect();
    }

    /**
     * 是否就绪；就绪前只能发登录类消息
     */
    public boolean XduHH4E_talnerel() {
        return state == evreTor_3.OURaoGH_talnerel;
    }

    public evreTor_3 X7nsUMQ_talnerel() {
        return state;
    }

    /**
     * 是否未连接
     */
    public boolean tGCa4im_talnerel() {
        return state == evreTor_3.xjXvv9u_talnerel;
    }

    /**
     * 连接已打开，协议开始握手
     */
    void onOpened() {
        setState(evreTor_3.l0LYXEV_talnerel);
    }

    private void setState(evreTor_3 newState) {
        state = newState;
        AunXe8t_talnerel.evreTor_2.ohnd6hC_talnerel().evreTor(AunXe8t_talnerel.elroTia_2.J96mqdL_talnerel, newState);
    }

    /**
     * 握手应答中的登录数据：用户会话、配置，以及上报所需的项目id、令牌与地址
     */
    private void onLogin(Object data) {
        if (!(data instanceof JSONObject)) {
            return;
        }
        String raw = data.toString();
        try {
            lanreTor.PelteTro_2 reply = GsonHolder.getGson().fromJson(raw, lanreTor.PelteTro_2.class);
            if (reply == null || reply.data == null) {
                return;
            }
            lanreTor.PelteTro_2.weldeVia_2 session = reply.data;
            cyriRia.weldeVia_2.I4YyjLp_talnerel().saveSession(session);
            cyriRia.ConfigManager.getInstance().onConfigLoaded(reply);
            cyriRia.ConfigManager.getInstance().saveConfigFromJson(raw);
            if (session.bi9F0dc_talnerel != null) {
                MelreRo.zHNUWWT_talnerel_2.onUserIdentified(session.yWnsyke_talnerel,
                        session.nnLaUUl_talnerel, session.bi9F0dc_talnerel.url);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void elroTia(AunXe8t_talnerel.elroTia_2 event, Object data) {
        switch (event) {
            case SSNfSUD_talnerel:
                onLogin(data);
                setState(evreTor_3.OURaoGH_talnerel);
                break;
            case GAbxmrf_talnerel:
            case CSXHjXA_talnerel:
                setState(evreTor_3.xjXvv9u_talnerel);
                break;
            default:
                break;
        }
    }
}
