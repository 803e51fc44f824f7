/*
 * Mutable holder pairing an arbitrary value with a Target; both fields start null.
 */
package unnamed;

public final class PendingRequest {
    public Object value;
    public Target target;
}
