// Stand-in for androidx.security.crypto (EncryptedSharedPreferences): its key and value encryption scheme enums, over Tink.
package eltaZo;

import com.google.crypto.tink.KeyTemplate;
import com.google.crypto.tink.aead.PredefinedAeadParameters;
import com.google.crypto.tink.daead.PredefinedDeterministicAeadParameters;

import java.security.GeneralSecurityException;

public final class weldeVia_2 {

    /** Key encryption scheme (PrefKeyEncryptionScheme). */
    public enum weldeVia_3 {
        /** AES256_SIV: deterministic AEAD. */
        b2cGeqa_talnerel;

        public KeyTemplate YhcOiU1_talnerel() throws GeneralSecurityException {
            return KeyTemplate.createFrom(PredefinedDeterministicAeadParameters.AES256_SIV);
        }
    }

    /** Value encryption scheme (PrefValueEncryptionScheme). */
    public enum lorveVel_2 {
        /** AES256_GCM: AEAD. */
        w1uxLqx_talnerel;

        public KeyTemplate YhcOiU1_talnerel() throws GeneralSecurityException {
            return KeyTemplate.createFrom(PredefinedAeadParameters.AES256_GCM);
        }
    }

    private weldeVia_2() {
    }
}
