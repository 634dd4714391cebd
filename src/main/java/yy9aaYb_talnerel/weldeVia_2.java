package yy9aaYb_talnerel;

/**
 * 海外连接事件的监听者
 */
public interface weldeVia_2 {
    void elroTia(elroTia_2 event, Object data);
}
