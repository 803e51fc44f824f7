/*
 * Callback implementation that adds no behavior of its own.
 */
package unnamed;

public final class EmptyCallback implements Callback {
}
