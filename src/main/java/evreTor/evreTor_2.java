/*
 * Rebuilds a string from bytes and a password by handing both straight to ByteXor.xorToString.
 */
package evreTor;

/**
 * 字符串还原入口, 交给 {@link ByteXor#xorToString}
 */
public class evreTor_2 {
    public static String elroTia(byte[] source, String xorPassword) {
        return ByteXor.xorToString(source, xorPassword);
    }
}
