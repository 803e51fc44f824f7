/*
 * Marker interface that adds nothing to CallbackBase.
 */
package unnamed;

public interface ReadOnlyMapper extends CallbackBase {
}
