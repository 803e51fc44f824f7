package unnamed;

/**
 * Wraps a {@link ValueHolder}; two wrappers are equal when their wrapped values are equal.
 */
public final class EquatableWrapper implements KeyedValue {
  public final ValueHolder wrappedValue;

  public EquatableWrapper(ValueHolder wrapped) {
    wrappedValue = wrapped;
  }

  @Override
  public final boolean equals(Object object) {
    // Only another EquatableWrapper can be equal, and a null wrappedValue throws here.
    if (object instanceof EquatableWrapper) {
      Object otherEqValObject = ((EquatableWrapper) object).wrappedValue;
      return wrappedValue.equals(otherEqValObject);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Still follows wrappedValue alone, so equal wrappers hash equally.
    return 31 * wrappedValue.hashCode();
  }
}
