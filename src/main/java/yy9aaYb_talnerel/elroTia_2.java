package yy9aaYb_talnerel;

/**
 * 海外连接的事件
 */
public enum elroTia_2 {
    /** 连接已打开，无数据 */
    CU0YlSB_talnerel,
    /** 收到一条消息，数据为 AlneRio.weldeVia_2 */
    VwfgAZW_talnerel,
    /** 连接已关闭，无数据 */
    QCCXrha_talnerel,
    /** 连接失败，无数据 */
    VZWKK9T_talnerel,
    /** 会话状态变化，数据为 melviTro.evreTor_2.evreTor_3 */
    RkFZprm_talnerel,
    /** 用户数据已更新，无数据 */
    FXT2iQp_talnerel,
    /** 应用回到前台，无数据 */
    JbYAGWg_talnerel,
    /** 应用进入后台，无数据 */
    aqopBLw_talnerel,
    /** 网络变化，数据为 Boolean（是否可用） */
    sW3b3xg_talnerel
}
