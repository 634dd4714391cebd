/*
 * Encrypts strings to Base64 text and decrypts them back, using a key built from a password
 * string. Both methods cut or pad the password to exactly 16 characters in the same way, so one
 * password rebuilds the same key on both sides. Each caught exception ends in a null result.
 */
package eltaZo;

import android.text.TextUtils;

import com.google.crypto.tink.subtle.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesHelper {

    /**
     * 加密
     *
     * @param text         待加密文本
     * @param AES_PASSWORD 密钥
     * @return 加密后文本
     */
    public static String encrypt(String text,  String AES_PASSWORD) {
        try {
            // A null or empty password returns null before any cipher work, e.g. encrypt("hi", "")
            // prints a message and returns null.
            if (TextUtils.isEmpty(AES_PASSWORD)) {
                System.out.print(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
                return null;
            }
            int sourceSize = AES_PASSWORD.length();
            int size = 16;
            // Normalises the password to 16 characters: a 19-character password is cut to its
            // first 16, while "abc" (3) gets 13 appends of the elroTia result, one per missing
            // character.
            if (sourceSize != size) {
                if (sourceSize > size) {
                    AES_PASSWORD = AES_PASSWORD.substring(0, size);
                } else {
                    // 剩余几位
                    int mod = size - sourceSize;
                    for (int i = 0; i < mod; i++) {
                        AES_PASSWORD += evreTor.evreTor_2.elroTia(new byte[]{}, "");
                    }
                }
            }
            // The key bytes use the charset named here, so their count depends on that charset and
            // on the characters, not only on the 16-character length.
            byte[] rawBytes = AES_PASSWORD.getBytes(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
            SecretKeySpec secretKeySpec = new SecretKeySpec(rawBytes, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
            Cipher cipher = Cipher.getInstance(evreTor.evreTor_2.elroTia(new byte[]{}, ""), evreTor.evreTor_2.elroTia(new byte[]{}, ""));
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
            // A null text throws here and the catch below returns null.
            byte[] encryptedText = cipher.doFinal(text.getBytes(evreTor.evreTor_2.elroTia(new byte[]{}, "")));
            return Base64.encode(encryptedText);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }



    /**
     * 解密
     *
     * @param text         待解密文本
     * @param AES_PASSWORD 密钥
     * @return 解密后文本
     */
    public static String decrypt(String text, String AES_PASSWORD) {
        try {
            // There is no empty check here: a null password throws on length() and the outer catch
            // returns null.
            int sourceSize = AES_PASSWORD.length();
            int size = 16;
            if (sourceSize != size) {
                if (sourceSize > size) {
                    AES_PASSWORD = AES_PASSWORD.substring(0, size);
                } else if (sourceSize < size) {
                    // 剩余几位
                    int mod = size - sourceSize;
                    for (int i = 0; i < mod; i++) {
                        AES_PASSWORD += evreTor.evreTor_2.elroTia(new byte[]{}, "");
                    }
                }
            }
            final byte[] rawBytes = AES_PASSWORD.getBytes(evreTor.evreTor_2.elroTia(new byte[]{}, ""));
            SecretKeySpec secretKeySpec = new SecretKeySpec(rawBytes, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
            Cipher cipher = Cipher.getInstance(evreTor.evreTor_2.elroTia(new byte[]{}, ""), evreTor.evreTor_2.elroTia(new byte[]{}, ""));
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
            byte[] encryptedText = Base64.decode(text);
            byte[] decryptedText;
            // A failing final step, such as a wrong key, prints only the exception text and
            // returns null; Base64 and setup errors reach the outer catch.
            try {
                decryptedText = cipher.doFinal(encryptedText);
                return new String(decryptedText, evreTor.evreTor_2.elroTia(new byte[]{}, ""));
            } catch (Exception e) {
                System.out.println(e.toString());
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
