/*
 * Two optional hooks, onStart and onStop, both defaulting to no-ops.
 */
package unnamed;

public interface VoidCallback {

    default void onStart() {

    }

    default void onStop() {

    }
}
