/*
 * Callback receiving five ints in onScrolled and returning a boolean.
 */
package unnamed;

public interface ScrollCallback {
    boolean onScrolled(int first, int second, int third, int fourth, int fifth);
}
