/*
 * An ObserverWrapper whose activity check ignores any state and reports the wrapped request as
 * active.
 */
package unnamed;

public final class AlwaysReadyRequest extends ObserverWrapper {

    public AlwaysReadyRequest(ObservedData request, ListenerMarker marker) {
        super(request, marker);
    }

    // always considered active
    @Override
    public final boolean shouldBeActive() {
        return true;
    }

}
