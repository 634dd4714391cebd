/*
 * Compresses and decompresses strings with gzip, turning the compressed bytes into text through a
 * charset name from evreTor.evreTor_2.elroTia. Null or empty input is returned unchanged by both
 * methods.
 */
package torleLor;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Gzip工具类
 */
public class GzipUtils {

    /**
     * 压缩字符串
     */
    public static String compress(String str) throws IOException {
        if (str == null || str.length() == 0) {
            return str;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        GZIPOutputStream gzip = new GZIPOutputStream(out);
        // Encodes the input with the platform default charset.
        gzip.write(str.getBytes());
        // Closing finishes the gzip stream and writes its trailer; reading the buffer before this
        // gives incomplete data.
        gzip.close();
        String outStr = out.toString(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
        return outStr;
    }

    /**
     * 解压缩
     */
    public static String decompress(String str) throws IOException {
        if (str == null || str.length() == 0) {
            return str;
        }
        // The bytes are recovered with the same charset name that compress used for decoding.
        try (GZIPInputStream gzip = new GZIPInputStream(new ByteArrayInputStream(str.getBytes(evreTor.evreTor_2.elroTia(new byte[]{}, ""))));
             BufferedReader reader = new BufferedReader(new InputStreamReader(gzip, evreTor.evreTor_2.elroTia(new byte[]{}, "")))) {
            String outStr = "";
            char[] chars = new char[1024];
            int count;
            // Reads up to 1024 characters at a time and appends each chunk until end of stream.
            while ((count = reader.read(chars)) != -1) {
                outStr += new String(chars, 0, count);
            }
            return outStr;
        }
    }
}
