/*
 * Single callback that receives each bus event together with the data object for that event.
 */
package AunXe8t_talnerel;

/**
 * 国内连接事件的监听者
 */
public interface BusListener {
    void onEvent(BusEvent event, Object data);
}
