/*
 * Shared singleton OptionalValue that reports no value present, labels itself "null" and
 * serializes through NullValueSerializer's single instance.
 */
package unnamed;

public final class NullValue extends OptionalValue {
    public static final NullValue INSTANCE = new NullValue();

    @Override // unnamed.OptionalValue
    public final boolean isPresent() {
        return false;
    }

    @Override // unnamed.OptionalValue
    public final String getLabel() {
        return "null";
    }

    public final ValueSerializer serializer() {
        return NullValueSerializer.INSTANCE;
    }
}
