/*
 * BaseEvent subtype adding a single mutable timestamp field.
 */
package unnamed;

public final class UriInputEvent extends BaseEvent {
    public long timestamp;
}
