/*
 * SocketAdapter that forwards TLS setup and protocol queries to a second adapter, built lazily by
 * a SocketAdapterFactory. The delegate is created on the first configureTls or getSelectedProtocol
 * call whose socket the factory matches, and is then reused. While no delegate exists,
 * configureTls does nothing and getSelectedProtocol returns null. isSupported asks the factory
 * directly, without creating a delegate.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public final class DelegatingSocketAdapter implements SocketAdapter {
   public final SocketAdapterFactory factory;

   public SocketAdapter delegate;

   public DelegatingSocketAdapter(SocketAdapterFactory factory) {
      this.factory = factory;
   }

   @Override
   public final void configureTls(SSLSocket socket, String hostname, List protocols, Buffer3 extra) throws IOException, NoSuchMethodException {
      // A null protocols list fails here with NullPointerException, before any delegate is looked
      // up.
      protocols.getClass();
      SocketAdapter adapter = this.getDelegate(socket);
      if (adapter != null) {
         adapter.configureTls(socket, hostname, protocols, extra);
      }
   }

   /**
    * Synchronized so that concurrent callers create at most one delegate. Once the delegate is
    * set, it is returned for any socket without matching again.
    */
   public final synchronized SocketAdapter getDelegate(SSLSocket socket) throws NoSuchMethodException {
      if (this.delegate == null && factory.matchesSocket(socket)) {
         this.delegate = factory.create(socket);
      }

      return this.delegate;
   }

   @Override
   public final String getSelectedProtocol(SSLSocket socket) throws NoSuchMethodException {
      SocketAdapter adapter = this.getDelegate(socket);
      return adapter != null ? adapter.getSelectedProtocol(socket) : null;
   }

   @Override
   public final boolean isSupported(SSLSocket socket) {
      return this.factory.matchesSocket(socket);
   }

   @Override
   public final boolean supportsTls() {
      return true;
   }
}
