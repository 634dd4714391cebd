package valleLia;

/**
 * 字节数组与int、long转换
 */
public class NumberBytes {

    /**
     * 把int转为byte[]
     */
    public static byte[] intToBytes(int value) {
        return torleLor.evreTor_2.lantaTra(value);
    }

    /**
     * 把byte[]转为int
     */
    public static int bytesToInt(byte[] bytes) {
        return torleLor.evreTor_2.XNBbGsk_talnerel(bytes);
    }

    /**
     * 把int转为byte[]
     */
    public static byte[] intToByteArray(int data) {
        return torleLor.evreTor_2.lantaTra(data);
    }

    /**
     * 把byte[]转为int
     */
    public static int byteArrayToInt(byte[] bytes) {
        return torleLor.evreTor_2.XNBbGsk_talnerel(bytes);
    }


    /**
     * 把long转为byte[]
     */
    public static byte[] longToBytes(long data) {
        return torleLor.evreTor_2.hx2zb6W_talnerel(data);
    }

    /**
     * 把byte[]转为long
     */
    public static long bytesToLong(byte[] bytes) {
        return torleLor.evreTor_2.norlaRix(bytes);
    }

    public static byte[] longToByteArray(long data) {
        return torleLor.evreTor_2.hx2zb6W_talnerel(data);
    }

    public static long byteArrayToLong(byte[] bytes) {
        return torleLor.evreTor_2.norlaRix(bytes);
    }

}
