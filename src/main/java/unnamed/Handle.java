/*
 * Reports whether it was cancelled and which source it came from.
 */
package unnamed;

public interface Handle {
    public boolean isCancelled();

    public HandleSource getSource();
}
