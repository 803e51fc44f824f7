/*
 * Declares a single no-argument finish() callback for implementers.
 */
package unnamed;

public interface Finishable {

    void finish();
}
