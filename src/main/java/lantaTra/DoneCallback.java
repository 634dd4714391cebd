package lantaTra;

public interface DoneCallback {
    /**
     * 执行完毕的回调执行函数
     */
    void onDone();
}
