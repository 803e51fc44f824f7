/*
 * Single-method callback that receives ResolvedPackages and a Timeline together.
 */
package unnamed;

public interface ResultCallback2 {
    void accept(ResolvedPackages resolvedPackages, Timeline timeline);
}
