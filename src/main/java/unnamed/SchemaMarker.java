/*
 * A marker interface that adds no members to CallbackBase.
 */
package unnamed;

public interface SchemaMarker extends CallbackBase {
}
