/*
 * Frames byte arrays for the wire. encode() puts a one-byte type and a three-byte big-endian body
 * length before the body, and decode() splits such a frame back apart. strEncode and strDecode
 * convert text to and from UTF-8 bytes.
 */
package xbYd7hj_talnerel;

import java.nio.charset.StandardCharsets;

/**
 * 包的编解码：1字节类型 + 3字节长度（大端）+ 包体
 * 类型：1 握手，2 握手确认，3 心跳，4 数据，5 踢下线
 */
public class PackageCodec {

    private static final int HEAD_LENGTH = 4;

    public static class Package {
        private final int type;
        private final byte[] body;

        Package(int type, byte[] body) {
            this.type = type;
            this.body = body;
        }

        public int getType() {
            return type;
        }

        public byte[] getBody() {
            return body;
        }
    }

    /**
     * 打包，包体可为空
     */
    public static byte[] encode(int type, byte[] body) {
        int length = body == null ? 0 : body.length;
        byte[] out = new byte[HEAD_LENGTH + length];
        out[0] = (byte) (type & 0xff);
        // Example: a 300-byte body gives the length bytes 0x00 0x01 0x2C; a null or empty body
        // gives a bare four-byte header.
        out[1] = (byte) ((length >> 16) & 0xff);
        out[2] = (byte) ((length >> 8) & 0xff);
        out[3] = (byte) (length & 0xff);
        if (length > 0) {
            System.arraycopy(body, 0, out, HEAD_LENGTH, length);
        }
        return out;
    }

    /**
     * 拆包
     */
    public static Package decode(byte[] bytes) {
        int type = bytes[0] & 0xff;
        int length = ((bytes[1] & 0xff) << 16) | ((bytes[2] & 0xff) << 8) | (bytes[3] & 0xff);
        // Clamping to the bytes actually present means a short frame yields a shorter body instead
        // of an exception, and bytes beyond the stated length are dropped. An array under four
        // bytes still throws on the header reads.
        length = Math.min(length, bytes.length - HEAD_LENGTH);
        byte[] body = new byte[length];
        System.arraycopy(bytes, HEAD_LENGTH, body, 0, length);
        return new Package(type, body);
    }

    public static byte[] strEncode(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    public static String strDecode(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
