package lantaTra;

public interface weldeVia_2 {
    /**
     * 执行响应回调
     *
     * @param response 响应
     */
    void evreTor(xbYd7hj_talnerel.evreTor_2.evreTor_3 response);
}
