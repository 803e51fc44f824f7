/*
 * Holds a single SessionState reference fixed at construction.
 */
package unnamed;

public final class StateHolder {
    public final SessionState state;

    public StateHolder(SessionState state) {
        this.state = state;
    }
}
