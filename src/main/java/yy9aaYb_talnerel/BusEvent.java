package yy9aaYb_talnerel;

/**
 * 海外连接的事件
 */
public enum BusEvent {
    /** 连接已打开，无数据 */
    OPENED,
    /** 收到一条消息，数据为 AlneRio.TypedPayload */
    MESSAGE,
    /** 连接已关闭，无数据 */
    CLOSED,
    /** 连接失败，无数据 */
    FAILED,
    /** 会话状态变化，数据为 melviTro.OverseasSession.State */
    SESSION_STATE,
    /** 用户数据已更新，无数据 */
    USER_DATA,
    /** 应用回到前台，无数据 */
    RESUMED,
    /** 应用进入后台，无数据 */
    PAUSED,
    /** 网络变化，数据为 Boolean（是否可用） */
    NETWORK_CHANGED
}
