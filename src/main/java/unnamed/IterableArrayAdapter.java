/*
 * Writes a collection or array value by handing each element, in order, to elementAdapter. kind 0
 * treats the value as an Iterable; any other kind treats it as an array and reads it by
 * reflection. A null value of either kind writes nothing and raises no error.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Iterator;

public final class IterableArrayAdapter extends ValueHandler {
  public final int kind;
  public final ValueHandler elementAdapter;

  public IterableArrayAdapter(ValueHandler elementAdapter, int kind) {
    super();
    this.kind = kind;
    this.elementAdapter = elementAdapter;
  }

  @Override
  public final void write(JsonWriter2 writer, Object value) {
    int i = this.kind;
    ValueHandler elementAdapter = this.elementAdapter;
    switch (i) {
      case 0:
        Iterable iterable = (Iterable) value;
        if (iterable != null) {
          Iterator it = iterable.iterator();
          while (it.hasNext()) {
            elementAdapter.write(writer, it.next());
          }
          break;
        }
        break;
      default:
        if (value != null) {
          // Array.getLength and Array.get let one loop serve object arrays and primitive arrays
          // alike, with primitive elements boxed before they reach elementAdapter.
          int length = Array.getLength(value);
          for (int i2 = 0; i2 < length; i2++) {
            elementAdapter.write(writer, Array.get(value, i2));
          }
          break;
        }
        break;
    }
  }
}
