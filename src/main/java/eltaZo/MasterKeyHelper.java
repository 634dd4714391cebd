/*
 * Makes sure a keystore key exists for a generation spec, creating it on first use, and exposes
 * the spec for the master key. ensureKey checks the spec with validateSpec, asks the keystore
 * named by KEYSTORE_PROVIDER whether the alias exists, and generates a key through the same
 * provider only when it does not. Repeated calls with one spec therefore reuse a single key per
 * alias.
 */
package eltaZo;

import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Arrays;

import javax.crypto.KeyGenerator;

import static android.security.keystore.KeyProperties.PURPOSE_DECRYPT;
import static android.security.keystore.KeyProperties.PURPOSE_ENCRYPT;

@RequiresApi(api = Build.VERSION_CODES.M)
public final class MasterKeyHelper {

    private static String KEYSTORE_PROVIDER = evreTor.evreTor_2.elroTia(new byte[]{}, "");
    static final String DEFAULT_KEY_NAME = evreTor.evreTor_2.elroTia(new byte[]{}, "");
    /**
     * KEY_SIZE_BITS is a compile-time constant, so it already holds 256 when MASTER_KEY_SPEC is
     * built during static initialisation.
     */
    private static final int KEY_SIZE_BITS = 256;

    static String KEY_ALIAS = evreTor.evreTor_2.elroTia(new byte[]{}, "");

    @NonNull
    public static final KeyGenParameterSpec MASTER_KEY_SPEC = buildSpec(evreTor.evreTor_2.elroTia(new byte[]{}, ""));

    @NonNull
    private static KeyGenParameterSpec buildSpec(@NonNull String keyAlias) {
        // Each spec built here allows both encryption and decryption with a 256-bit key, which
        // matches what validateSpec requires for size and purposes.
        return new KeyGenParameterSpec.Builder(keyAlias, PURPOSE_ENCRYPT | PURPOSE_DECRYPT)
                .setBlockModes(evreTor.evreTor_2.elroTia(new byte[]{}, ""))
                .setEncryptionPaddings(evreTor.evreTor_2.elroTia(new byte[]{}, ""))
                .setKeySize(KEY_SIZE_BITS)
                .build();
    }

    @NonNull
    private static KeyGenParameterSpec defaultSpec() {
        return buildSpec(KEY_ALIAS);
    }

    /**
     * Validates the spec, generates the keystore key if it does not exist yet and returns its alias.
     */
    @NonNull
    public static String ensureKey(@NonNull KeyGenParameterSpec keyGenParameterSpec) throws GeneralSecurityException, IOException {
        validateSpec(keyGenParameterSpec);

        if (!keyExists(keyGenParameterSpec.getKeystoreAlias())) {
            generateKey(keyGenParameterSpec);
        }
        // The alias returned is the spec's own, so callers can refer to the key without keeping
        // the spec.
        return keyGenParameterSpec.getKeystoreAlias();
    }

    private static void validateSpec(KeyGenParameterSpec spec) {
        // Size and purposes must match exactly; e.g. a spec with key size 128, or with
        // PURPOSE_ENCRYPT alone, is rejected with IllegalArgumentException before the keystore is
        // touched.
        if (spec.getKeySize() != KEY_SIZE_BITS) {
            throw new IllegalArgumentException(evreTor.evreTor_2.elroTia(new byte[]{}, "") + spec.getKeySize() + evreTor.evreTor_2.elroTia(new byte[]{}, ""));
        } else if (spec.getBlockModes().equals(new String[]{evreTor.evreTor_2.elroTia(new byte[]{}, "")})) {
            throw new IllegalArgumentException(evreTor.evreTor_2.elroTia(new byte[]{}, "") + Arrays.toString(spec.getBlockModes()));
        } else if (spec.getPurposes() != (PURPOSE_ENCRYPT | PURPOSE_DECRYPT)) {
            throw new IllegalArgumentException(evreTor.evreTor_2.elroTia(new byte[]{}, "") + spec.getPurposes());
        } else if (spec.getEncryptionPaddings().equals(new String[]{evreTor.evreTor_2.elroTia(new byte[]{}, "")})) {
            throw new IllegalArgumentException(evreTor.evreTor_2.elroTia(new byte[]{}, "") + Arrays.toString(spec.getEncryptionPaddings()));
        }
    }

    private static void generateKey(@NonNull KeyGenParameterSpec keyGenParameterSpec) throws GeneralSecurityException {
        KeyGenerator keyGenerator = KeyGenerator.getInstance(evreTor.evreTor_2.elroTia(new byte[]{}, ""), KEYSTORE_PROVIDER);
        keyGenerator.init(keyGenParameterSpec);
        keyGenerator.generateKey();
    }

    private static boolean keyExists(@NonNull String alias) throws GeneralSecurityException, IOException {
        KeyStore keyStore = KeyStore.getInstance(KEYSTORE_PROVIDER);
        // A KeyStore must be loaded before containsAlias can be called; null supplies no input
        // stream or password.
        keyStore.load(null);
        return keyStore.containsAlias(alias);
    }


}
