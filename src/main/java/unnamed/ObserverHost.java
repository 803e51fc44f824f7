/*
 * Abstract host that creates a HostState and attaches or detaches StateObserver instances, with
 * one SlotRegistry per host.
 */
package unnamed;

public abstract class ObserverHost {
    public final SlotRegistry registry = new SlotRegistry(9);

    public abstract HostState createState();

    public abstract void attach(StateObserver observer);

    public abstract void detach(StateObserver observer);
}
