/*
 * Callback that EventBus invokes on the main thread for each event it was registered for.
 */
package yy9aaYb_talnerel;

/**
 * 海外连接事件的监听者
 */
public interface BusListener {
    void onEvent(BusEvent event, Object data);
}
