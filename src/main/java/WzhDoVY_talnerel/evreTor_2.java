package WzhDoVY_talnerel;

/**
 * 协议消息无法编码或解码
 */
public class evreTor_2 extends Exception {
    public evreTor_2(String message) {
        super(message);
    }
}
