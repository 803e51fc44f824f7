/*
 * Abstract base that adds nothing to ViewModelBase; subclasses inherit it unchanged.
 */
package unnamed;

public abstract class AbstractCommand extends ViewModelBase {
}
