/*
 * Writes values into an output format. The single-value methods encode one primitive, string or
 * unit, beginStructure and encodeInline open structured or inline encoding, and serialize hands a
 * value to its serializer, which calls back into this encoder.
 */
package unnamed;

public interface ValueEncoder {
    StructureEncoder beginStructure(SerialDescriptor descriptor);

    ValueEncoder encodeInline(SerialDescriptor descriptor);

    void encodeBoolean(boolean z);

    void encodeByte(byte b);

    void encodeChar(char c);

    void encodeDouble(double d);

    void encodeFloat(float f);

    void encodeInt(int i);

    void encodeLong(long j);

    void encodeShort(short s);

    void encodeUnit();

    SerializerModule getSerializersModule();

    void writeString(String str);

    /**
     * Control is inverted: the serializer, not the encoder, decides which encode calls the value
     * needs.
     */
    default void serialize(ValueSerializer valueSerializer, Object obj) {
        valueSerializer.serialize(this, obj);
    }

    // The members of the piece ValueEncoder.2 (the CompositeEncoder side): each writes one element
    // at index within the structure described by the descriptor.
    void encodeBoolean(ElementDescriptor descriptor, int index, boolean value);

    /**
     * The byte, char, double, float, short and inline element methods take a PrimitiveDescriptor,
     * while the others take an ElementDescriptor.
     */
    void encodeByte(PrimitiveDescriptor descriptor, int index, byte value);

    void encodeChar(PrimitiveDescriptor descriptor, int index, char value);

    void encodeDouble(PrimitiveDescriptor descriptor, int index, double value);

    void encodeFloat(PrimitiveDescriptor descriptor, int index, float value);

    ElementEncoder inlineEncoder(PrimitiveDescriptor descriptor, int index);

    void encodeNullableSerializable(ElementDescriptor descriptor, int index, ValueSerializer serializationStrategy, Object value);

    /**
     * The argument order differs from its neighbours here: index and value come before the
     * descriptor.
     */
    void encodeInt(int index, int value, ElementDescriptor descriptor);

    void encodeLong(ElementDescriptor descriptor, int index, long value);

    void encodeNull(ElementDescriptor descriptor);

    void encodeSerializable(ElementDescriptor descriptor, int index, ValueSerializer serializationStrategy, Object value);

    void encodeShort(PrimitiveDescriptor descriptor, int index, short value);

    void encodeString(ElementDescriptor descriptor, int index, String value);

    /**
     * The default writes every element; an implementation can override it to skip elements for a
     * given descriptor.
     */
    default boolean shouldEncode(ElementDescriptor descriptor) {
        return true;
    }
}
