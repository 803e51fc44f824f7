/*
 * Writes a value's string form as a parameter through JsonWriter2, passing its fixed escaped flag;
 * a null value writes nothing.
 */
package unnamed;

public final class BooleanFieldWriter extends ObjectUtils {
    public final boolean escaped;

    public BooleanFieldWriter(boolean z) {
        this.escaped = z;
    }

    @Override // unnamed.ObjectUtils
    public final void write(JsonWriter2 jw, Object v) {
        if (v == null) {
            return;
        }
        jw.addParam(v.toString(), null, escaped);
    }
}
