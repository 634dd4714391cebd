/*
 * Checked exception carrying only a message.
 */
package WzhDoVY_talnerel;

/**
 * 协议消息无法编码或解码
 */
public class CodecException extends Exception {
    public CodecException(String message) {
        super(message);
    }
}
