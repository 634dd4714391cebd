package lantaTra;

public interface ErrorListener {
    /**
     * 错误监听函数
     *
     * @param message error的消息
     */
    void onError(String message);
}
