/*
 * Holds one process-wide authenticated cipher for strings, built from a Tink keyset kept in shared
 * preferences and tied to the keystore master key from MasterKeyHelper. encrypt returns Base64 of
 * the ciphertext and decrypt reverses it. Decryption only succeeds when it gets the same
 * associated data that encryption used.
 */
package eltaZo;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.security.crypto.EncryptedSharedPreferences;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.aead.AeadFactory;
import com.google.crypto.tink.config.TinkConfig;
import com.google.crypto.tink.integration.android.AndroidKeysetManager;
import com.google.crypto.tink.subtle.Base64;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

import static java.nio.charset.StandardCharsets.UTF_8;

@RequiresApi(api = Build.VERSION_CODES.M)
public class TinkStringEncryptor {
    private static final String PREF_FILE_NAME = evreTor.evreTor_2.elroTia(new byte[]{}, "");
    private static final String KEYSET_NAME = evreTor.evreTor_2.elroTia(new byte[]{}, "");

    private static TinkStringEncryptor instance;

    private final String packageName;
    private final Aead aead;

    /**
     * The first Context passed fixes the instance, and later calls return it whatever context they
     * pass. Synchronization keeps two concurrent first calls from building two instances.
     */
    public static synchronized TinkStringEncryptor getInstance(Context context) throws GeneralSecurityException, IOException {
        if (instance == null) {
            instance = new TinkStringEncryptor(context);
        }
        return instance;
    }

    private TinkStringEncryptor(Context context) throws GeneralSecurityException, IOException {
        // Tink's configuration is registered before any keyset or primitive is made. ensureKey
        // then makes sure the master key exists so the keyset manager can use it.
        TinkConfig.register();
        packageName = context.getPackageName();
        String masterKeyAlias = MasterKeyHelper.ensureKey(MasterKeyHelper.MASTER_KEY_SPEC);
        EncryptedSharedPreferences.PrefKeyEncryptionScheme keyTemplate = EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV;

        AndroidKeysetManager keysetManager = new AndroidKeysetManager.Builder()
                .withKeyTemplate(EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM.getKeyTemplate())
                .withSharedPref(context, evreTor.evreTor_2.elroTia(new byte[]{}, "") + context.getPackageName(), evreTor.evreTor_2.elroTia(new byte[]{}, "") + context.getPackageName())
                .withMasterKeyUri(evreTor.evreTor_2.elroTia(new byte[]{}, "") + masterKeyAlias)
                .build();
        aead = AeadFactory.getPrimitive(keysetManager.getKeysetHandle());
    }

    public String encrypt(String plainText, @Nullable String associatedData) throws GeneralSecurityException {
        // Null and empty associated data are both passed as null, so either one decrypts what the
        // other encrypted.
        final byte[] encryptedData =
                aead.encrypt(plainText.getBytes(UTF_8), TextUtils.isEmpty(associatedData) ? null : associatedData.getBytes(UTF_8));
        return Base64.encode(encryptedData);
    }

    public String decrypt(String cipherText, @Nullable String associatedData) throws GeneralSecurityException {
        final byte[] encryptedData = Base64.decode(cipherText, Base64.DEFAULT);
        // A wrong key or different associated data makes aead.decrypt throw
        // GeneralSecurityException instead of returning a value.
        final ByteBuffer buffer = ByteBuffer.wrap(aead.decrypt(encryptedData,
                TextUtils.isEmpty(associatedData) ? null : associatedData.getBytes(UTF_8)));

        // Decodes the plaintext bytes as UTF-8, the same encoding encrypt used.
        return UTF_8.decode(buffer).toString();
    }
}
