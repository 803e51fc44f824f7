/*
 * Callbacks for start, progress and end, each keyed by an int.
 */
package unnamed;

public interface ValueListener {
    void onEnd(int i);

    void onProgress(int i, float f);

    void onStart(int i);
}
