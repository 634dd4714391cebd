package lantaTra;

public interface StatusListener {
    /**
     * 状态监听函数
     *
     * @param status  状态码
     * @param message 消息
     */
    void onStatus(int status, String message);
}
