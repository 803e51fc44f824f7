package unnamed;

import java.io.IOException;

/**
 * Provides a schema for a message type.
 */
public interface MessageSchema {
    /** Creates a new message instance. */
    GeneratedMessageLite newInstance();

    /**
     * Fills an existing message from reader rather than creating a new one.
     */
    void readFrom(Object message, MessageReader reader, ExtensionRegistryLite extensionRegistry)
            throws IOException;

    /**
     * Copies fields from source into target; both are untyped here.
     */
    void copyFields(Object target, Object source);

    int getSerializedSize(MessageLiteOrBuilder message);

    boolean isInitialized(Object message);

    void makeImmutable(Object message);

    void writeTo(Object message, FieldKind writer) throws IOException;

    /**
     * Merges all of the fields from the given {@code data} array to the {@code message}.
     *
     * @param position the position where the reader should start.
     * @param limit the position where the reader should stop.
     */
    void mergeFromBytes(Object message, byte[] data, int position, int limit, StringConcatHelper ctx)
            throws ProtoParseException;

    /**
     * Should agree with unknownFieldsEqual, so that equal unknown fields give equal hashes.
     */
    int getUnknownFieldsHash(GeneratedMessageLite message);

    boolean unknownFieldsEqual(GeneratedMessageLite x, GeneratedMessageLite y);
}
