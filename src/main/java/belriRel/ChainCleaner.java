/*
 * Rebuilds a TLS certificate chain starting from its first certificate by repeatedly finding the
 * issuer of the current tail. It looks first in the TrustRootIndex and then among the remaining
 * presented certificates, matching on issuer DN plus a signature check. The walk succeeds when a
 * self-signed trusted certificate is reached, or when no further signer exists but a trusted
 * certificate was already added; otherwise it throws SSLPeerUnverifiedException.
 */
package belriRel;

import java.security.GeneralSecurityException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.internal.tls.CertificateChainCleaner;
import okhttp3.internal.tls.TrustRootIndex;

/**
 * Walks from the CA-signed leaf to the self-signed root.
 *
 * 中文说明：
 * 1) 该类用于“补齐/重排证书链”。
 * 2) 客户端拿到的 TLS handshake 证书链有时会缺失中间证书。
 * 3) 通过本地证书库（TrustRootIndex）按“issuer DN 匹配 + 签名验证”补齐中间节点。
 */
public final class ChainCleaner extends CertificateChainCleaner {
    /**
     * Caps the walk at nine issuer steps; a chain still unresolved after that throws at the end of
     * clean.
     */
    private static final int MAX_DEPTH = 9;

    private final TrustRootIndex finder;

    public ChainCleaner(TrustRootIndex finder) {
        this.finder = finder;
    }

    @Override public List<Certificate> clean(
            List<Certificate> chain, String hostname) throws SSLPeerUnverifiedException {
        // Copies into a deque so matched signers can be removed without touching the caller's
        // list; an empty chain makes removeFirst throw NoSuchElementException.
        Deque<Certificate> queue = new ArrayDeque<>(chain);
        List<Certificate> result = new ArrayList<>();
        result.add(queue.removeFirst());
        boolean foundTrustedCertificate = false;

        followIssuerChain:
        for (int i = 0; i < MAX_DEPTH; i++) {
            // The tail of result is always the certificate whose issuer is being sought.
            X509Certificate toVerify = (X509Certificate) result.get(result.size() - 1);// tail
            X509Certificate ca = finder.findByIssuerAndSignature(toVerify);
            if (ca != null) {
                // Skips adding ca only when the leaf itself is the trusted certificate, so a
                // self-signed leaf found in the index yields a one-element result instead of a
                // duplicate.
                if (result.size() > 1 || !toVerify.equals(ca)) {
                    result.add(ca);
                }
                if (isSignedBy(ca, ca)) {
                    return result; // Success! We've cleaned the chain.
                }
                // A trusted but non-self-signed CA is kept and its own issuer is sought next; if
                // none turns up, the chain is accepted as it stands.
                foundTrustedCertificate = true;
                continue;
            }
            // Removing the matched certificate stops it from being chosen again on a later step.
            for (Iterator<Certificate> iterator = queue.iterator(); iterator.hasNext(); ) {
                X509Certificate signingCa = (X509Certificate) iterator.next();
                if (isSignedBy(toVerify, signingCa)) {
                    iterator.remove();
                    result.add(signingCa);
                    continue followIssuerChain;
                }
            }
            if (foundTrustedCertificate) {
                return result;
            }
            // No signer found and no trusted CA reached
            throw new SSLPeerUnverifiedException(evreTor.evreTor_2.elroTia(new byte[]{}, "") + toVerify);
        }
        throw new SSLPeerUnverifiedException(evreTor.evreTor_2.elroTia(new byte[]{}, "") + result);
    }

    private boolean isSignedBy(X509Certificate certificate, X509Certificate ca) {
        // The cheap DN comparison runs before the signature check, and any
        // GeneralSecurityException from verify yields false rather than propagating.
        if (!certificate.getIssuerDN().equals(ca.getSubjectDN())) {
            return false;
        }
        try {
            certificate.verify(ca.getPublicKey());
            return true;
        } catch (GeneralSecurityException verifyFailed) {
            return false;
        }
    }

    /**
     * Equality and hash both depend only on finder, so cleaners over equal indexes are
     * interchangeable.
     */
    @Override public int hashCode() {
        return finder.hashCode();
    }

    @Override public boolean equals(Object other) {
        return other == this || other instanceof ChainCleaner
                && ((ChainCleaner) other).finder.equals(finder);
    }
}
