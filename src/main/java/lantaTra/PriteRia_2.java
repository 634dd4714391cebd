package lantaTra;

public interface PriteRia_2 {
    /**
     * 执行字符回调
     *
     * @param value 需要返回的值
     */
    void gXxMyIB_talnerel(String value);
}
