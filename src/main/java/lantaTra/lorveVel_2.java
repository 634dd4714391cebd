package lantaTra;

public interface lorveVel_2 {
    /**
     * 错误监听函数
     *
     * @param message error的消息
     */
    void onError(String message);
}
