/*
 * Immutable record of a screen state with flags for whether the transition is a pop and an
 * overlay.
 */
package unnamed;

public final class TransitionState {

    public final ScreenState state;
    public final boolean isPop;
    public final boolean isOverlay;

    public TransitionState(ScreenState state, boolean isPop, boolean isOverlay) {
        this.state = state;
        this.isPop = isPop;
        this.isOverlay = isOverlay;
    }
}
