/*
 * Every state change goes through setState, which posts SESSION_STATE on the bus; ReconnectManager
 * relies on these posts to schedule and reset retries. connect sets CONNECTING,
 * DomesticConnection's onOpen calls onOpened to set HANDSHAKING, and the HANDSHAKE_DONE, CLOSED
 * and FAILED events posted by the connection layer drive the remaining transitions. The login
 * payload carried by HANDSHAKE_DONE is stored before the state becomes READY.
 */
package brireLia;

import com.appsflyer.GsonHolder;

import org.json.JSONObject;

/**
 * 国内长连接的会话状态：启动重连策略与连接，连接时进入连接中，协议握手完成即为就绪
 * （握手应答带着登录数据，交给会话、配置与上报），断开或失败即为未连接（重连由 ReconnectManager 按退避时间安排）
 */
public class DomesticSession implements AunXe8t_talnerel.BusListener {

    public enum State {
        /** 未连接 */
        DISCONNECTED,
        /** 正在连接 */
        CONNECTING,
        /** 已连接，协议握手中 */
        HANDSHAKING,
        /** 握手完成，可以收发 */
        READY
    }

    private static DomesticSession instance;

    private State state = State.DISCONNECTED;
    /**
     * Ensures the bus registrations and the inits run only on the first start, so later starts do
     * not register this listener twice.
     */
    private boolean started = false;

    public static synchronized DomesticSession getInstance() {
        if (instance == null) {
            instance = new DomesticSession();
        }
        return instance;
    }

    private DomesticSession() {
    }

    /**
     * 启动：第一次时启动重连策略与连接并登记事件；未连接时去连接
     */
    public void start() {
        if (!started) {
            started = true;
            AunXe8t_talnerel.EventBus bus = AunXe8t_talnerel.EventBus.getInstance();
            bus.register(this, AunXe8t_talnerel.BusEvent.HANDSHAKE_DONE);
            bus.register(this, AunXe8t_talnerel.BusEvent.CLOSED);
            bus.register(this, AunXe8t_talnerel.BusEvent.FAILED);
            // ReconnectManager is initialised before the first connect, so it is already listening
            // when the CONNECTING state is posted.
            ReconnectManager.getInstance().init();
            DomesticConnection.getInstance().init();
        }
        if (isDisconnected()) {
            connect();
        }
    }

    public void connect() {
        // CONNECTING is set before the connection starts. If the connection fails at once, the
        // DISCONNECTED that follows therefore overwrites it instead of the reverse.
        setState(State.CONNECTING);
        DomesticConnection.getInstance().connect();
    }

    /**
     * 是否就绪；就绪前只能发登录类消息
     */
    public boolean isReady() {
        return state == State.READY;
    }

    public State getState() {
        return state;
    }

    /**
     * 是否未连接
     */
    public boolean isDisconnected() {
        return state == State.DISCONNECTED;
    }

    /**
     * 连接已打开，协议开始握手
     */
    void onOpened() {
        setState(State.HANDSHAKING);
    }

    private void setState(State newState) {
        state = newState;
        // The post happens even when the state does not change; for example, repeated CLOSED
        // events each post DISCONNECTED again.
        AunXe8t_talnerel.EventBus.getInstance().post(AunXe8t_talnerel.BusEvent.SESSION_STATE, newState);
    }

    /**
     * 握手应答中的登录数据：用户会话、配置，以及上报所需的项目id、令牌与地址
     */
    private void onLogin(Object data) {
        // Only a JSONObject is accepted. Its text is then parsed again with Gson into
        // ConfigResponse.
        if (!(data instanceof JSONObject)) {
            return;
        }
        String raw = data.toString();
        try {
            lanreTor.ConfigResponse reply = GsonHolder.getGson().fromJson(raw, lanreTor.ConfigResponse.class);
            if (reply == null || reply.data == null) {
                return;
            }
            lanreTor.ConfigResponse.Data session = reply.data;
            cyriRia.SessionManager.getInstance().saveSession(session);
            cyriRia.ConfigManager.getInstance().onConfigLoaded(reply);
            cyriRia.ConfigManager.getInstance().saveConfigFromJson(raw);
            if (session.config != null) {
                MelreRo.AnalyticsTracker.onUserIdentified(session.time,
                        session.name, session.config.url);
            }
        } catch (Exception e) {
            // Parse or storage errors are only printed; the session still becomes READY
            // afterwards.
            e.printStackTrace();
        }
    }

    @Override
    public void onEvent(AunXe8t_talnerel.BusEvent event, Object data) {
        switch (event) {
            case HANDSHAKE_DONE:
                onLogin(data);
                // READY is set after onLogin regardless of whether the login data was valid.
                setState(State.READY);
                break;
            case CLOSED:
            case FAILED:
                setState(State.DISCONNECTED);
                break;
            default:
                break;
        }
    }
}
