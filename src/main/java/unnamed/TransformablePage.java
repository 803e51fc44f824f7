/*
 * Immutable value that pairs a page's data list with one offset. The offset is stored both as the
 * hint and as a one-element offsets array. Equality and hashing cover the array contents, the data
 * and the hint. toString also lists hintOriginalIndices, which is not a field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;
import java.util.List;

public final class TransformablePage {
  public final List pageData;
  public final int[] originalPageOffsets;
  public final int hintOriginalPageOffset;

  public TransformablePage(List data, int hint) {
    // Null data fails here with a NullPointerException.
    data.getClass();
    // The offsets array always has exactly one element, equal to hint.
    this.originalPageOffsets = new int[]{hint};
    this.pageData = data;
    this.hintOriginalPageOffset = hint;
  }

  @Override
  public final boolean equals(Object other) {
    if ((TransformablePage) this != other) {
      if (other != null) {
        Class otherClass = other.getClass();
        // Only instances of exactly this class can compare equal.
        if (TransformablePage.class == otherClass) {
          TransformablePage that = (TransformablePage) other;
          if (Arrays.equals(this.originalPageOffsets, that.originalPageOffsets)
                  && Intrinsics.areEqual(this.pageData, that.pageData)
                  && this.hintOriginalPageOffset == that.hintOriginalPageOffset) {
            return true;
          }
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public final int hashCode() {
    int hash = Arrays.hashCode(this.originalPageOffsets) * 31;
    // After the hint, the result is multiplied by 31 once more with nothing added.
    return ((hash + this.pageData.hashCode()) * 31 + this.hintOriginalPageOffset) * 31;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("TransformablePage(originalPageOffsets=");
    builder.append(Arrays.toString(this.originalPageOffsets));
    builder.append(", data=");
    builder.append(this.pageData);
    builder.append(", hintOriginalPageOffset=");
    builder.append(this.hintOriginalPageOffset);
    builder.append(", hintOriginalIndices=");
    // hintOriginalIndices is always printed as null, since no field backs it.
    builder.append("null");
    builder.append(")");
    return builder.toString();
  }
}
