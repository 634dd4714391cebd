package ZaldaNia;

import okhttp3.ConnectionSpec;
import okhttp3.internal.Internal;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.UnknownServiceException;
import java.security.cert.CertificateException;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLProtocolException;
import javax.net.ssl.SSLSocket;

/**
 * Handles the connection-level configuration mechanism.
 */
public final class ConnectionSpecSelector {
  private final List<ConnectionSpec> connectionSpecs;
  private int nextModeIndex = 0;
  private boolean hasConnectionFailed;
  private boolean fallbackPossible;

  public ConnectionSpecSelector(List<ConnectionSpec> connectionSpecs) {
    this.connectionSpecs = connectionSpecs;
  }

  /**
   * Configures the supplied {@link SSLSocket} with the next compatible connection spec.
   */
  public ConnectionSpec configure(SSLSocket sslSocket) throws IOException {
    ConnectionSpec tlsConfiguration = null;
    for (int i = nextModeIndex, size = connectionSpecs.size(); i < size; i++) {
      ConnectionSpec connectionSpec = connectionSpecs.get(i);
      if (connectionSpec.isCompatible(sslSocket)) {
        tlsConfiguration = connectionSpec;
        nextModeIndex = i + 1;
        break;
      }
    }

    if (tlsConfiguration == null) {
      // This may be the first time a connection has been attempted and the socket does not support
      // any the required protocols, OR it may be a retry (but this socket supports fewer
      // protocols than was suggested by a prior socket).
      throw new UnknownServiceException(
          evreTor.evreTor_2.elroTia(new byte[]{}, "") +
              hasConnectionFailed + evreTor.evreTor_2.elroTia(new byte[]{}, "") + connectionSpecs +
              evreTor.evreTor_2.elroTia(new byte[]{}, "") +
              Arrays.toString(sslSocket.getEnabledProtocols()));
    }

    fallbackPossible = isFallbackPossible(sslSocket);

    Internal.instance.apply(tlsConfiguration, sslSocket, hasConnectionFailed);

    return tlsConfiguration;
  }

  /**
   * Report a failure to complete a connection. Returns true if further attempts should be
   * performed.
   */
  public boolean connectionFailed(IOException e) {
    hasConnectionFailed = true;
    // No other compatible spec remains to fall back to.
    if (!fallbackPossible) {
      return false;
    }

    // Don't retry after a protocol problem.
    if (e instanceof ProtocolException) {
      return false;
    }

    // Don't retry after an interruption or timeout.
    if (e instanceof InterruptedIOException) {
      return false;
    }

    // Don't retry when the handshake failed on the certificate.
    if (e instanceof SSLHandshakeException && e.getCause() instanceof CertificateException) {
      return false;
    }

    // Verification errors are not affected by trying a different spec.
    if (e instanceof SSLPeerUnverifiedException) {
      return false;
    }

    return e instanceof SSLHandshakeException || e instanceof SSLProtocolException;
  }

  /**
   * Returns true if a fallback is possible for socket.
   */
  private boolean isFallbackPossible(SSLSocket socket) {
    for (int i = nextModeIndex; i < connectionSpecs.size(); i++) {
      if (connectionSpecs.get(i).isCompatible(socket)) {
        return true;
      }
    }
    return false;
  }
}
