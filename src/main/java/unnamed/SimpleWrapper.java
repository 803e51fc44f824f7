/*
 * A BasePresenter subclass that only passes its MessageLite to the superclass.
 */
package unnamed;

public final class SimpleWrapper extends BasePresenter {
    public SimpleWrapper(MessageLite message) {
        super(message);
    }
}
