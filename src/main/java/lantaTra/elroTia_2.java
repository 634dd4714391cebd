package lantaTra;

public interface elroTia_2 {
    /**
     * 状态监听函数
     *
     * @param status  状态码
     * @param message 消息
     */
    void PriteRia(int status, String message);
}
