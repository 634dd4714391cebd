/*
 * Collects the string values that name message types. The three C2S entries each share their tail
 * with an S2C entry. Most S2C entries here have no C2S partner in this class.
 */
package AlneRio;

public class MessageTypes {
    /**
     * Its C2S partner, C2S_ECHO, is kept apart in EchoMessageType.
     */
    public static final String S2C_ECHO = "S2C_echo";
    public static final String S2C_REG_LOGIN = "S2C_reg_login";
    public static final String S2C_INFO = "S2C_info";
    public static final String S2C_HEARTBEAT = "S2C_heartbeat";
    public static final String S2C_VERIFY_TOKEN = "S2C_verify_token";
    public static final String S2C_IAP_VERIFY_TOKEN = "S2C_iap_verify_token";
    /**
     * This value keeps IAP in upper case, unlike the lower-case iap in S2C_iap_verify_token, so
     * any match against it must use this exact spelling.
     */
    public static final String S2C_CONSUME_IAP_ITEM = "S2C_consume_IAP_item";
    /**
     * The request and reply names differ only by prefix, as in C2S_create_order and
     * S2C_create_order.
     */
    public static final String C2S_CREATE_ORDER = "C2S_create_order";
    public static final String S2C_CREATE_ORDER = "S2C_create_order";
    public static final String C2S_GET_ORDER = "C2S_get_order";
    public static final String S2C_GET_ORDER = "S2C_get_order";
    public static final String S2C_PUSH_GIFT_CARD_INFO = "S2C_push_gift_card_info";
    public static final String C2S_GET_P_MAX_CONFIG = "C2S_get_p_max_config";
    public static final String S2C_GET_P_MAX_CONFIG = "S2C_get_p_max_config";
    public static final String S2C_UPDATE_ORDER_STATE = "S2C_update_order_state";
}
