/*
 * A VoidCallback that also accepts CallEvent objects through dispatch.
 */
package unnamed;

public interface Dispatchable extends VoidCallback {
    public void dispatch(CallEvent callEvent);
}
