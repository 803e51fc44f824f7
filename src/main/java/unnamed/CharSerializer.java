/*
 * Serializes a single char. serialize unboxes a Character and writes it, deserialize reads one
 * char and boxes it, and both share one primitive descriptor named kotlin.Char.
 */
package unnamed;

public final class CharSerializer implements ValueSerializer {
    public static final CharSerializer INSTANCE = new CharSerializer();

    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Char", PrimitiveKind.CHAR);

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        encoder.writeChar(((Character) value).charValue());
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        return Character.valueOf(decoder.readChar());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
