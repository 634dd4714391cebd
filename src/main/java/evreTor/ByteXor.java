package evreTor;

/**
 * 简单异或加密解密
 */
public class ByteXor {
    /**
     * Xor运算
     *
     * @param source      原byte[]
     * @param xorPassword Xor密码
     * @return byte[]
     */
    public static byte[] xorBytes(byte[] source, String xorPassword) {
        int length = source.length;
        int passLength = xorPassword.length();
        for (int i = 0; i < length; i++) {
            source[i] = (byte) (source[i] ^ xorPassword.charAt(i % passLength));
        }
        return source;
    }


    /**
     * Xor运算转换为字符串
     *
     * @param source      原byte[]
     * @param xorPassword Xor密码
     * @return String
     */
    public static String xorToString(byte[] source, String xorPassword) {
        int length = source.length;
        int passLength = xorPassword.length();
        for (int i = 0; i < length; i++) {
            source[i] = (byte) (source[i] ^ xorPassword.charAt(i % passLength));
        }
        return new String(source);
    }
}
