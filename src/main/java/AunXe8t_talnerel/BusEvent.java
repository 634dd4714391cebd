package AunXe8t_talnerel;

/**
 * 国内连接的事件
 */
public enum BusEvent {
    /** 网络变化，数据为 Boolean（是否可用） */
    NETWORK_CHANGED,
    /** 会话状态变化，数据为 brireLia.DomesticSession.State */
    SESSION_STATE,
    /** 应用回到前台，无数据 */
    RESUMED,
    /** 应用进入后台，无数据 */
    PAUSED,
    /** 连接已关闭，无数据 */
    CLOSED,
    /** 连接失败，无数据 */
    FAILED,
    /** 协议握手完成，数据为握手应答的 JSONObject */
    HANDSHAKE_DONE,
    /** 心跳带来的服务器消息，数据为 talmeRel.Pair */
    HEARTBEAT_MESSAGE,
    /** 订阅的推送到达，数据为 talmeRel.Pair */
    PUSH,
    /** 订阅的推送到达，数据为 talmeRel.Pair */
    BILLING_PUSH
}
