/*
 * Presenter subclass with no members of its own; its arguments go directly to the base class.
 */
package unnamed;

public final class ErrorWrapper2 extends BasePresenter {

    public ErrorWrapper2(PresenterArgs args) {
        super(args);
    }
}
