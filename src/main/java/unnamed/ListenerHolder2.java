/*
 * Holds an optional callback that dispatch passes this object to; apply is left to subclasses.
 */
package unnamed;

public abstract class ListenerHolder2 {
    public Function1 listener;

    public final void dispatch() {
        // Goes through getListener, so an override picks the callback; with none set, dispatch
        // does nothing.
        Function1 listener = getListener();
        if (listener != null) {
            listener.invoke(this);
        }
    }

    public Function1 getListener() {
        return this.listener;
    }

    public void setListener(ListenerCallback listener) {
        this.listener = listener;
    }

    public abstract void apply(ApplyScope scope);
}
