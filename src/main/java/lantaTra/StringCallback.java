package lantaTra;

public interface StringCallback {
    /**
     * 执行字符回调
     *
     * @param value 需要返回的值
     */
    void onValue(String value);
}
