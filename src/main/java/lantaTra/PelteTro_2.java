package lantaTra;

public interface PelteTro_2 {
    /**
     * 执行完毕的回调执行函数
     */
    void r8EcwEP_talnerel();
}
