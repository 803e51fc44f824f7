/*
 * Forwards a message to the host's proxy service after calling ensureInitialized first.
 */
package unnamed;

public final class ProxySender extends BasePresenter {
    public final void send(String msg) {
        ensureInitialized();
        ((ProxyService) this.service).handleMessage(msg);
    }

    public ProxySender(ServiceHost host) {
        super(host);
    }
}
