/*
 * Lists the event name strings for app launch and the stages of connecting. The socket, handshake
 * and login stages each have a start event and a finish event, and two timing events follow them.
 * Every event appears twice: once plain and once with a NEW_ prefix whose value starts with new_.
 * That makes eighteen constants that mirror each other one to one. Each value is its constant's
 * name in lower case.
 */
package CyvaDor;

/**
 * A new stage needs both a plain constant and a NEW_ constant so the two sets stay parallel, and
 * its value should follow the lower-cased-name pattern.
 */
public class UserEventNames {
    /**
     * App Active
     */
    public static final String USER_LAUNCHER_APP = "user_launcher_app";

    /**
     * Socket Connting
     */
    public static final String USER_CONN_SOCKET_START = "user_conn_socket_start";

    /**
     * Socket Connected
     */
    public static final String USER_CONN_SOCKET_CONNECTED = "user_conn_socket_connected";

    /**
     * Handshake Start
     */
    public static final String USER_CONN_HANDSHAKE_START = "user_conn_handshake_start";

    /**
     * Handshake Succeded
     */
    public static final String USER_CONN_HANDSHAKE_SUCCEED = "user_conn_handshake_succeed";

    /**
     * Login Start
     */
    public static final String USER_CONN_LOGIN_START = "user_conn_login_start";

    /**
     * Login Succeded
     */
    public static final String USER_CONN_LOGIN_SUCCEED = "user_conn_login_succeed";

    /**
     * Socket Connect Time
     */
    public static final String USER_CONN_SOCKET_CONNECTED_TIME = "user_conn_socket_connected_time";

    /**
     * First Login Time
     */
    public static final String USER_CONN_FIRST_LOGIN_SUCCEED_TIME = "user_conn_first_login_succeed_time";

    /**
     * App Active
     */
    public static final String NEW_USER_LAUNCHER_APP = "new_user_launcher_app";

    /**
     * Socket Connting
     */
    public static final String NEW_USER_CONN_SOCKET_START = "new_user_conn_socket_start";

    /**
     * Socket Connected
     */
    public static final String NEW_USER_CONN_SOCKET_CONNECTED = "new_user_conn_socket_connected";

    /**
     * Handshake Start
     */
    public static final String NEW_USER_CONN_HANDSHAKE_START = "new_user_conn_handshake_start";

    /**
     * Handshake Succeded
     */
    public static final String NEW_USER_CONN_HANDSHAKE_SUCCEED = "new_user_conn_handshake_succeed";

    /**
     * Login Start
     */
    public static final String NEW_USER_CONN_LOGIN_START = "new_user_conn_login_start";

    /**
     * Login Succeded
     */
    public static final String NEW_USER_CONN_LOGIN_SUCCEED = "new_user_conn_login_succeed";

    /**
     * Socket Connect Time
     */
    public static final String NEW_USER_CONN_SOCKET_CONNECTED_TIME = "new_user_conn_socket_connected_time";

    /**
     * First Login Time
     */
    public static final String NEW_USER_CONN_FIRST_LOGIN_SUCCEED_TIME = "new_user_conn_first_login_succeed_time";

}
