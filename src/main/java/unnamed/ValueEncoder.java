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

    default void serialize(ValueSerializer valueSerializer, Object obj) {
        valueSerializer.serialize(this, obj);
    }
}
