/*
 * A message holding a FieldStorage that can be frozen, compared by its fields and written field by
 * field. makeImmutable first freezes every nested MessageLite value through its schema. Then, for
 * storage with no entries, it wraps the overflow maps as unmodifiable, and it sets the message
 * flag last. writeField is static and serializes one value, choosing the encoding from the
 * FieldType.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class LiteMessage {
    /**
     * Set only at the end of a makeImmutable call that succeeds. A call that reaches
     * ErrorHelper.fail() leaves it false, so the next call repeats the walk.
     */
    public boolean isImmutable;
    public final FieldStorage fields = new FieldStorage();
    public static final int DEFAULT_TAG = 0;

    static {
        // Builds one frozen instance when the class loads and keeps no reference to it.
        new LiteMessage(0);
    }

    public LiteMessage(int i) {
        makeImmutable();
        // The second call returns at once because the first has already set isImmutable.
        makeImmutable();
    }

    public LiteMessage() {
    }

    public final void makeImmutable() {
        if (this.isImmutable) {
            return;
        }
        FieldStorage fieldStorage = this.fields;
        int arrayEntryCount = fieldStorage.arrayEntryCount;
        // Array entries are visited first, then overflow entries. Each value that is a MessageLite
        // is frozen by its schema and then marked immutable.
        for (int i = 0; i < arrayEntryCount; i++) {
            Object value = fieldStorage.getArrayEntryAt(i).value;
            if (value instanceof MessageLite) {
                MessageLite message = (MessageLite) value;
                SchemaRegistry.INSTANCE.schemaFor(message.getClass()).makeImmutable(message);
                message.markImmutable();
            }
        }
        Iterator it = fieldStorage.getOverflowEntries().iterator();
        while (it.hasNext()) {
            Object value = ((Map.Entry) it.next()).getValue();
            if (value instanceof MessageLite) {
                MessageLite message = (MessageLite) value;
                SchemaRegistry.INSTANCE.schemaFor(message.getClass()).makeImmutable(message);
                message.markImmutable();
            }
        }
        // A storage that is still mutable and holds any entry ends in ErrorHelper.fail()
        if (!fieldStorage.isImmutable) {
            if (fieldStorage.arrayEntryCount > 0) {
                fieldStorage.getArrayEntryAt(0).key.getClass();
                ErrorHelper.fail();
                return;
            }
            Iterator it2 = fieldStorage.getOverflowEntries().iterator();
            if (it2.hasNext()) {
                ((Map.Entry) it2.next()).getKey().getClass();
                ErrorHelper.fail();
                return;
            }
        }
        if (!fieldStorage.isImmutable) {
            // An empty map is swapped for Collections.EMPTY_MAP, and a non-empty map for an
            // unmodifiable view over the same map.
            fieldStorage.overflowEntries = fieldStorage.overflowEntries.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(fieldStorage.overflowEntries);
            fieldStorage.descendingOverflowEntries = fieldStorage.descendingOverflowEntries.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(fieldStorage.descendingOverflowEntries);
            fieldStorage.isImmutable = true;
        }
        this.isImmutable = true;
    }

    @Override
    public final Object clone() {
        LiteMessage liteMessage = new LiteMessage();
        FieldStorage fieldStorage = this.fields;
        if (fieldStorage.arrayEntryCount <= 0) {
            Iterator it = fieldStorage.getOverflowEntries().iterator();
            if (!it.hasNext()) {
                return liteMessage;
            }
            Map.Entry entry = (Map.Entry) it.next();
            if (entry.getKey() == null) {
                entry.getValue();
                throw null;
            }
            ErrorHelper.fail();
            return null;
        }
        fieldStorage.getArrayEntryAt(0).key.getClass();
        ErrorHelper.fail();
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LiteMessage) {
            return this.fields.equals(((LiteMessage) obj).fields);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.fields.hashCode();
    }

    /**
     * GROUP fields are written as a start-group tag (wire type 3), the message body and an
     * end-group tag (wire type 4). Every other type writes one tag with the FieldType's wire type,
     * then the value in the encoding picked by its ordinal.
     */
    public static void writeField(ProtoWriter protoWriter, FieldType fieldType, int i, Object obj) throws IOException {
        if (fieldType != FieldType.GROUP) {
            protoWriter.writeTag(i, fieldType.wireTypeNumber);
            WireType wireType = WireType.INT;
            switch (fieldType.ordinal()) {
                case 0:
                    // The raw IEEE bit patterns are written, so NaN payloads and -0.0 keep their
                    // exact bits.
                    protoWriter.writeFixed64(Double.doubleToRawLongBits(((Double) obj).doubleValue()));
                    return;
                case 1:
                    protoWriter.writeFixed32(Float.floatToRawIntBits(((Float) obj).floatValue()));
                    return;
                case 2:
                    protoWriter.writeUInt64(((Long) obj).longValue());
                    return;
                case 3:
                    protoWriter.writeUInt64(((Long) obj).longValue());
                    return;
                case 4:
                    protoWriter.writeInt32(((Integer) obj).intValue());
                    return;
                case 5:
                    protoWriter.writeFixed64(((Long) obj).longValue());
                    return;
                case 6:
                    protoWriter.writeFixed32(((Integer) obj).intValue());
                    return;
                case 7:
                    // A Boolean is written as a single raw byte, 1 for true and 0 for false.
                    protoWriter.writeRawByte(((Boolean) obj).booleanValue() ? (byte) 1 : (byte) 0);
                    return;
                case 8:
                    if (obj instanceof ByteString) {
                        protoWriter.writeBytes((ByteString) obj);
                        return;
                    } else {
                        protoWriter.writeString((String) obj);
                        return;
                    }
                case 9:
                    ((MessageLite) ((MessageLiteOrBuilder) obj)).writeTo(protoWriter);
                    return;
                case 10:
                    protoWriter.writeMessage((MessageLiteOrBuilder) obj);
                    return;
                case 11:
                    if (obj instanceof ByteString) {
                        protoWriter.writeBytes((ByteString) obj);
                        return;
                    }
                    byte[] bArr = (byte[]) obj;
                    int length = bArr.length;
                    protoWriter.writeByteArray(length, bArr);
                    return;
                case 12:
                    protoWriter.writeUInt32(((Integer) obj).intValue());
                    return;
                case 13:
                    // An EnumValue is written by its number, and a plain Integer is written as is.
                    if (obj instanceof EnumValue) {
                        int number = ((EnumValue) obj).getNumber();
                        protoWriter.writeInt32(number);
                        return;
                    } else {
                        protoWriter.writeInt32(((Integer) obj).intValue());
                        return;
                    }
                case 14:
                    protoWriter.writeFixed32(((Integer) obj).intValue());
                    return;
                case 15:
                    protoWriter.writeFixed64(((Long) obj).longValue());
                    return;
                case 16:
                    int intValue = ((Integer) obj).intValue();
                    // Zigzag encoding maps signed to unsigned. -1 gives (-2) ^ (-1) = 1, and 2
                    // gives 4 ^ 0 = 4, so small negatives stay small.
                    protoWriter.writeUInt32((intValue << 1) ^ (intValue >> 31));
                    return;
                case 17:
                    long longValue = ((Long) obj).longValue();
                    // This is the 64-bit form of the same zigzag mapping: -1 becomes 1 and 1
                    // becomes 2.
                    protoWriter.writeUInt64((longValue >> 63) ^ (longValue << 1));
                    return;
                // An ordinal not listed here leaves only the tag written.
                default:
                    return;
            }
        }
        MessageLiteOrBuilder messageLiteOrBuilder = (MessageLiteOrBuilder) obj;
        protoWriter.writeTag(i, 3);
        ((MessageLite) messageLiteOrBuilder).writeTo(protoWriter);
        protoWriter.writeTag(i, 4);
    }
}
