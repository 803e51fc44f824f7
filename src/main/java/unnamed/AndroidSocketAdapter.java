/*
 * Sets up ALPN and session tickets on platform TLS sockets and reads back the negotiated protocol.
 * isSupported returns true only on SDK 29 or later, and matchesSocket defers to SSLSockets to
 * decide which sockets this adapter handles.
 */
package unnamed;

import android.net.ssl.SSLSockets;
import android.os.Build;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class AndroidSocketAdapter implements SocketAdapter {
   @Override
   public final boolean isSupported() {
      PlatformHolder platform = PlatformHolder.INSTANCE;
      return (Build.VERSION.SDK_INT >= 29);
   }

   @Override
   public final boolean matchesSocket(SSLSocket sslSocket) {
      return SSLSockets.isSupportedSocket(sslSocket);
   }

   @Override
   public final String getSelectedProtocol(SSLSocket sslSocket) {
      try {
         String protocol = sslSocket.getApplicationProtocol();
         // Maps both null and an empty protocol string to null, so callers see a single "nothing
         // negotiated" value.
         return protocol != null && !protocol.equals("") ? protocol : null;
      } catch (UnsupportedOperationException e) {
         // If the socket throws UnsupportedOperationException, the method reports no protocol
         // instead of letting the exception through.
         return null;
      }
   }

   @Override
   public final void c(SSLSocket sslSocket, String hostname, List protocols, Buffer3 handshakeExtra) throws IOException {
      try {
         SSLSockets.setUseSessionTickets(sslSocket, true);
         SSLParameters sslParameters = sslSocket.getSSLParameters();
         PlatformHolder platform = PlatformHolder.INSTANCE;
         sslParameters.setApplicationProtocols((String[]) Protocols.distinct(protocols).toArray(new String[0]));
         sslSocket.setSSLParameters(sslParameters);
      } catch (IllegalArgumentException e) {
         // Wraps IllegalArgumentException from the socket setup in an IOException, so callers deal
         // with it as they would any other I/O failure during the handshake.
         throw new IOException("Android internal error", e);
      }
   }
}
