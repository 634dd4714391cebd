// Stand-in for androidx.security.crypto (EncryptedSharedPreferences): its key and value encryption scheme enums, over Tink.
package androidx.security.crypto;

import com.google.crypto.tink.KeyTemplate;
import com.google.crypto.tink.aead.PredefinedAeadParameters;
import com.google.crypto.tink.daead.PredefinedDeterministicAeadParameters;

import java.security.GeneralSecurityException;

/**
 * Unlike androidx, which implements SharedPreferences and has create, this stub holds only the
 * scheme enums.
 */
public final class EncryptedSharedPreferences {

    /** Key encryption scheme (PrefKeyEncryptionScheme). */
    public enum PrefKeyEncryptionScheme {
        /** AES256_SIV: deterministic AEAD. */
        AES256_SIV;

        public KeyTemplate getKeyTemplate() throws GeneralSecurityException {
            return KeyTemplate.createFrom(PredefinedDeterministicAeadParameters.AES256_SIV);
        }
    }

    /** Value encryption scheme (PrefValueEncryptionScheme). */
    public enum PrefValueEncryptionScheme {
        /** AES256_GCM: AEAD. */
        AES256_GCM;

        public KeyTemplate getKeyTemplate() throws GeneralSecurityException {
            return KeyTemplate.createFrom(PredefinedAeadParameters.AES256_GCM);
        }
    }

    private EncryptedSharedPreferences() {
    }
}
