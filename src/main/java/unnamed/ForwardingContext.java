/*
 * Adds nothing to BasePresenter; it only passes the message to the superclass constructor.
 */
package unnamed;

public final class ForwardingContext extends BasePresenter {
    public ForwardingContext(BaseMessage message) {
        super(message);
    }
}
