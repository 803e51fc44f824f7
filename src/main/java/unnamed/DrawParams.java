/*
 * Holds the four values used for drawing and compares them by value: equality, hashing and text
 * all cover density, layout direction, canvas and the packed size.
 */
package unnamed;

/**
 * Density, layout direction, canvas and size used for drawing.
 */
public final class DrawParams {

    public Density density;

    public LayoutDirection layoutDirection;

    public DrawCanvas canvas;

    public long size;

  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      // Layout direction is compared by reference, and size goes through PackedSize.isEqual rather
      // than ==.
      return (other instanceof DrawParams)
          && (Intrinsics.areEqual(density, ((DrawParams) other).density))
          && (layoutDirection == ((DrawParams) other).layoutDirection)
          && (Intrinsics.areEqual(canvas, ((DrawParams) other).canvas))
          && (PackedSize.isEqual(size, ((DrawParams) other).size));
    }
    return true;
  }

  @Override
  public final int hashCode() {
      // Folds as ((density*31 + direction)*31 + canvas)*31 + hash of size, calling hashCode on
      // each field directly, so density, direction and canvas must be non-null.
      return Long.hashCode(size) + ((canvas.hashCode() + ((layoutDirection.hashCode() + (density.hashCode() * 31)) * 31)) * 31);
  }

  @Override
  public final String toString() {
    return "DrawParams(density=" + density + ", layoutDirection=" + layoutDirection + ", canvas=" + canvas + ", size=" + PackedSize.format(size) + ")";
  }

}
