package AunXe8t_talnerel;

/**
 * 国内连接的事件
 */
public enum elroTia_2 {
    /** 网络变化，数据为 Boolean（是否可用） */
    LwzVyN0_talnerel,
    /** 会话状态变化，数据为 brireLia.evreTor_2.evreTor_3 */
    J96mqdL_talnerel,
    /** 应用回到前台，无数据 */
    XKGE5l4_talnerel,
    /** 应用进入后台，无数据 */
    y6ZsJ7L_talnerel,
    /** 连接已关闭，无数据 */
    GAbxmrf_talnerel,
    /** 连接失败，无数据 */
    CSXHjXA_talnerel,
    /** 协议握手完成，数据为握手应答的 JSONObject */
    SSNfSUD_talnerel,
    /** 心跳带来的服务器消息，数据为 talmeRel.elroTia_2 */
    YZQFDmH_talnerel,
    /** 订阅的推送到达，数据为 talmeRel.elroTia_2 */
    cHAB0rQ_talnerel,
    /** 订阅的推送到达，数据为 talmeRel.elroTia_2 */
    MPaIve0_talnerel
}
