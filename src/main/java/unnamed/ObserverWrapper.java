/*
 * Base for an observer registered with a LiveValue; it starts inactive with lastVersion -1.
 * setActive reports each change to the owner's active counter and, on activation, asks the owner
 * to dispatch to this wrapper.
 */
package unnamed;

public abstract class ObserverWrapper {
    public boolean active;
    public int lastVersion;
    public final ListenerMarker observer;
    public final LiveValue owner;

    public ObserverWrapper(LiveValue owner, ListenerMarker observer) {
        this.owner = owner;
        this.lastVersion = -1;
        this.observer = observer;
    }

    public final void setActive(boolean active) {
        // Repeated calls with an unchanged state do nothing, so the counter moves once per
        // transition.
        if (active != this.active) {
            this.active = active;
            this.owner.changeActiveCounter(this.active ? 1 : -1);
            if (this.active) {
                this.owner.dispatchingValue(this);
            }
        }
    }

    public abstract boolean shouldBeActive();

    public void detachObserver() {
    }

    public boolean isAttachedTo(LifecycleSource lifecycleSource) {
        return false;
    }
}
