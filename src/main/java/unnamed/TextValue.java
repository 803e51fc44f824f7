/*
 * Wraps a non-null string: a null argument throws NullPointerException, and toString returns the
 * text unchanged.
 */
package unnamed;

public final class TextValue {
  public final String text;

    public TextValue(String text) {
      if (text == null) {
        throw new NullPointerException();
      } else {
      this.text = text;
      }
  }

  @Override
  public final String toString() {
    return this.text;
  }
}
