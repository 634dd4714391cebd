/*
 * Converts int and long values to and from big-endian byte arrays, most significant byte first;
 * for example, 0x01020304 becomes {1, 2, 3, 4}.
 */
package torleLor;

/**
 * int、long与字节数组（大端）互转
 */
public class ByteUtils {

    public static byte[] intToBytes(int value) {
        return new byte[]{
                (byte) (value >> 24),
                (byte) (value >> 16),
                (byte) (value >> 8),
                (byte) value
        };
    }

    public static int bytesToInt(byte[] bytes) {
        int value = 0;
        for (int i = 0; i < 4; i++) {
            // Masking with 0xff stops negative bytes from sign-extending. Only the first 4 bytes
            // are read, and a shorter array throws.
            value = (value << 8) | (bytes[i] & 0xff);
        }
        return value;
    }

    public static byte[] longToBytes(long value) {
        byte[] bytes = new byte[8];
        for (int i = 7; i >= 0; i--) {
            bytes[i] = (byte) value;
            value >>= 8;
        }
        return bytes;
    }

    public static long bytesToLong(byte[] bytes) {
        long value = 0;
        for (int i = 0; i < 8; i++) {
            value = (value << 8) | (bytes[i] & 0xff);
        }
        return value;
    }
}
