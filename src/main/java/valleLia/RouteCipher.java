/*
 * Looks up a per-route key in one of two tables and passes the text and key to AesHelper. encrypt
 * returns the result as UTF-8 bytes, and decrypt reads the body as UTF-8 text first.
 */
package valleLia;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * 按路由加解密消息体：握手时给出每个路由的密钥，请求用 cipherKeys 中的，应答与推送用 encryptedFields 中的
 */
public class RouteCipher {

    private JSONObject cipherKeys;
    private JSONObject encryptedFields;

    public RouteCipher() {
    }

    public void setKeys(JSONObject cipherKeys, JSONObject encryptedFields) {
        this.cipherKeys = cipherKeys;
        this.encryptedFields = encryptedFields;
    }

    /**
     * 加密请求体，得到要发出的字节
     */
    public byte[] encrypt(String route, String body) {
        // A missing route or an unset table passes a null key to AesHelper; a null result gives
        // null bytes.
        String key = cipherKeys == null ? null : cipherKeys.optString(route, null);
        String encrypted = eltaZo.AesHelper.encrypt(body, key);
        return encrypted == null ? null : encrypted.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * 解密应答或推送的消息体，得到JSON文字
     */
    public String decrypt(String route, byte[] body) {
        String key = encryptedFields == null ? null : encryptedFields.optString(route, null);
        return eltaZo.AesHelper.decrypt(new String(body, StandardCharsets.UTF_8), key);
    }
}
