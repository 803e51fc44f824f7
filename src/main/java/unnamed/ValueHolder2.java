/*
 * Exposes a single value of any type through getValue.
 */
package unnamed;

public interface ValueHolder2 {
    Object getValue();
}
