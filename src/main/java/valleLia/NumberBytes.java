/*
 * Converts int and long values to and from byte arrays. Every method hands its argument straight
 * to the matching torleLor.ByteUtils method, so byte order, array length and handling of short or
 * null arrays all come from that class. Each conversion is offered under two names that give the
 * same result.
 */
package valleLia;

/**
 * 字节数组与int、long转换
 */
public class NumberBytes {

    /**
     * 把int转为byte[]
     */
    public static byte[] intToBytes(int value) {
        return torleLor.ByteUtils.intToBytes(value);
    }

    /**
     * 把byte[]转为int
     */
    public static int bytesToInt(byte[] bytes) {
        return torleLor.ByteUtils.bytesToInt(bytes);
    }

    /**
     * 把int转为byte[]
     */
    public static byte[] intToByteArray(int data) {
        return torleLor.ByteUtils.intToBytes(data);
    }

    /**
     * 把byte[]转为int
     */
    public static int byteArrayToInt(byte[] bytes) {
        return torleLor.ByteUtils.bytesToInt(bytes);
    }


    /**
     * 把long转为byte[]
     */
    public static byte[] longToBytes(long data) {
        return torleLor.ByteUtils.longToBytes(data);
    }

    /**
     * 把byte[]转为long
     */
    public static long bytesToLong(byte[] bytes) {
        return torleLor.ByteUtils.bytesToLong(bytes);
    }

    /**
     * Same result as longToBytes, since both call torleLor.ByteUtils.longToBytes.
     */
    public static byte[] longToByteArray(long data) {
        return torleLor.ByteUtils.longToBytes(data);
    }

    /**
     * Same result as bytesToLong, since both call torleLor.ByteUtils.bytesToLong with the array
     * unchanged.
     */
    public static long byteArrayToLong(byte[] bytes) {
        return torleLor.ByteUtils.bytesToLong(bytes);
    }

}
