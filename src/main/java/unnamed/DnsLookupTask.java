package unnamed;

import java.net.UnknownHostException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A task that performs a DNS lookup and manages its state.
 *
 * @property resolver The DNS resolver to use for the lookup.
 * @property hostConfig The configuration for the host.
 * @property state The current state of the DNS lookup.
 */
public final class DnsLookupTask extends NamedTask {
    public final DnsResolver resolver;
    public final AtomicReference state;
    public final HostConfig hostConfig;

    public DnsLookupTask(TaskOwner owner, DnsResolver dnsResolver, HostConfig hostConfig) {
        super(hostConfig.hostName + " dns", false);
        this.resolver = dnsResolver;
        this.hostConfig = hostConfig;
        this.state = new AtomicReference(LookupStates.PENDING);
    }

    @Override
    public final long getDelay() {

        try {
            resolver.lookup(hostConfig.hostName);
            Object oldState;
            while (true) {
                oldState = state.get();
                if (!(oldState instanceof PendingState)) {
                    break;
                }
                do {
                    if (state.compareAndSet(oldState, LookupStates.DONE)) {
                        return ((long) -1);
                    }
                } while (state.get() == oldState);
            }

            return ((long) -1);
        } catch (UnknownHostException e) {
            // a failed lookup also ends the pending state
            while (true) {
                Object oldState = state.get();
                if (!(oldState instanceof PendingState)) return ((long) -1);
                do {
                    if (state.compareAndSet(oldState, LookupStates.DONE)) {
                        return ((long) -1);
                    }
                } while (state.get() == oldState);
            }
        }
    }
}
