/*
 * Empty BaseState subclass whose copy constructor passes the given state to BaseState.
 */
package unnamed;

public final class PlaceholderState extends BaseState {
    public PlaceholderState() {}

    public PlaceholderState(BaseState state) {
        super(state);
    }
}
