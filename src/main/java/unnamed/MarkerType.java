/*
 * Marker interface that adds no members to CallbackBase.
 */
package unnamed;

public interface MarkerType extends CallbackBase {
}
