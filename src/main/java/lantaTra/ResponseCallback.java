package lantaTra;

public interface ResponseCallback {
    /**
     * 执行响应回调
     *
     * @param response 响应
     */
    void onResponse(xbYd7hj_talnerel.MessageCodec.Message response);
}
