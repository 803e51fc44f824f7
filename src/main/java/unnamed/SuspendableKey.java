/*
 * Interface that extends CallbackBase and adds no members of its own.
 */
package unnamed;

public interface SuspendableKey extends CallbackBase {
}
