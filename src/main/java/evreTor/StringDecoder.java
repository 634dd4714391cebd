/*
 * Passes the source bytes and password unchanged to ByteXor.xorToString and returns its result.
 */
package evreTor;

/**
 * 字符串还原入口, 交给 {@link ByteXor#xorToString}
 */
public class StringDecoder {
    public static String decode(byte[] source, String xorPassword) {
        return ByteXor.xorToString(source, xorPassword);
    }
}
