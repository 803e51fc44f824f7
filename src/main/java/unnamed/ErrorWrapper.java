/*
 * Presenter subclass that adds nothing: its constructor passes the arguments straight to
 * BasePresenter.
 */
package unnamed;

public final class ErrorWrapper extends BasePresenter {

    public ErrorWrapper(PresenterArgs args) {
        super(args);
    }
}
