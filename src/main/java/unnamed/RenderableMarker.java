/*
 * Subtype of ElementMarker that adds no members of its own.
 */
package unnamed;

public interface RenderableMarker extends ElementMarker {
}
