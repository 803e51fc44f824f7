/*
 * Abstract base exposing one public, mutable view-model state field to its subclasses.
 */
package unnamed;

public abstract class BaseHolder {

    public ViewModelState state;
}
