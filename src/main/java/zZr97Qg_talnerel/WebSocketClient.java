/*
 * Gives protocol clients a WebSocket-style interface over shared singletons. connect() asks
 * DomesticSession to connect, send() hands the bytes to DomesticConnection and records its result
 * in sent, and subclasses receive events through the abstract callbacks. The uri constructor
 * ignores its argument.
 */
package zZr97Qg_talnerel;

import java.nio.ByteBuffer;

/**
 * 协议客户端的基类：自己不开连接，收到的事件由国内长连接转进来，发出的数据也走那条连接
 */
public abstract class WebSocketClient {

    public WebSocketClient() {
    }

    public WebSocketClient(String uri) {
    }

    /**
     * 让国内长连接去连接
     */
    public void connect() {
        brireLia.DomesticSession.getInstance().connect();
    }

    /**
     * 连接为各客户端共用，这里不关闭它
     */
    public void close() {
    }

    /**
     * 连接已打开
     */
    public abstract void onOpen();

    /**
     * 连接已关闭
     */
    public abstract void onClose(int code, String reason);

    /**
     * 连接出错
     */
    public abstract void onError(String message);

    /**
     * 收到一帧二进制数据
     */
    public void onMessage(ByteBuffer bytes) {
    }

    /**
     * 上一帧是否已发出（连接未打开时发不出去）
     */
    protected boolean sent;

    /**
     * 发出一帧二进制数据
     */
    public boolean send(byte[] data) {
        sent = brireLia.DomesticConnection.getInstance().send(data);
        return sent;
    }
}
