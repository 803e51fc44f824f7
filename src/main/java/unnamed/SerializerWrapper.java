/*
 * Adds nothing to BasePresenter; it only passes a PresenterState to the superclass constructor.
 */
package unnamed;

public final class SerializerWrapper extends BasePresenter {
    public SerializerWrapper(PresenterState presenter) {
        super(presenter);
    }
}
