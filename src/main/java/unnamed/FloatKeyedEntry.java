/*
 * Pairs a Float key with a value that can be replaced, and defines equality and hashing over both
 * of them.
 */
package unnamed;

public final class FloatKeyedEntry {

  public final Float floatKey;
  public Value value;

  public FloatKeyedEntry(Float floatKey, Value value) {
    this.floatKey = floatKey;
    this.value = value;
  }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof FloatKeyedEntry other) {
          // Float.equals compares the bit patterns, so NaN keys count as equal and 0.0f differs
          // from -0.0f. A null floatKey throws NullPointerException here and in hashCode.
          return other.floatKey.equals(this.floatKey) && Intrinsics.areEqual(other.value, this.value);
        } else {
          return false;
        }
    }

    @Override
    public final int hashCode() {
        int result = CodeHelpers.combineHash(0, floatKey.hashCode() * 31, 31);
        // A null value adds 0, so two entries with the same key and null values hash alike.
        return (value == null ? 0 : value.hashCode()) + result;
    }

}
