/*
 * Collects protobuf fields that were not otherwise handled into an UnknownFieldStore keyed by tag.
 * getUnknownFields replaces a node's shared EMPTY store with a fresh one on first use, and
 * mergeFieldFrom decodes one field by wire type, recursing into groups.
 */
package unnamed;

public final class UnknownFieldUtil {
    public static UnknownFieldStore getUnknownFields(Object obj) {
        NodeState nodeState = (NodeState) obj;
        UnknownFieldStore unknownFields = nodeState.unknownFields;
        // Identity check: the shared EMPTY store is never written to, and a fresh store is created
        // and attached instead.
        if (unknownFields == UnknownFieldStore.EMPTY) {
            UnknownFieldStore created = UnknownFieldStore.create();
            nodeState.unknownFields = created;
            return created;
        }
        return unknownFields;
    }

    public static boolean mergeFieldFrom(Object obj, CodedReader reader) {
        try {
            CodedInput input = (CodedInput) reader.input;
            int tag = reader.tag;
            // The tag holds the field number above the low three wire-type bits, e.g. tag 26 is
            // field 3 with wire type 2.
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            if (wireType == 0) {
                reader.requireWireType(0);
                // Type 0 stores the varint as a Long under number<<3.
                long value = input.readInt64();
                ((UnknownFieldStore) obj).storeField(fieldNumber << 3, Long.valueOf(value));
            } else if (wireType != 1) {
                if (wireType == 2) {
                    // Type 2 stores the length-delimited bytes under number<<3|2.
                    BytesValue bytes = reader.readBytes();
                    ((UnknownFieldStore) obj).storeField(fieldNumber << 3 | 2, bytes);
                } else if (wireType != 3) {
                    if (wireType != 4) {
                        if (wireType == 5) {
                            reader.requireWireType(5);
                            ((UnknownFieldStore) obj).storeField(fieldNumber << 3 | 5, Integer.valueOf(input.readFixed32()));
                        } else {
                            // Wire types 6 and 7 are not valid.
                            throw InvalidProtoException.invalidWireType();
                        }
                    } else {
                        // An end-group tag returns false, which stops the caller's group loop.
                        return false;
                    }
                } else {
                    // Start group: nested fields are merged into a new store until getFieldNumber
                    // returns Integer.MAX_VALUE or a nested call returns false, e.g. field 5
                    // starts with tag 43 and must end with 44.
                    UnknownFieldStore group = UnknownFieldStore.create();
                    int startTag = fieldNumber << 3;
                    int endTag = startTag | 4;
                    do {
                    } while (reader.getFieldNumber() != Integer.MAX_VALUE && mergeFieldFrom(group, reader));
                    if (endTag != reader.tag) {
                        throw new InvalidProtoException("Protocol message end-group tag did not match expected tag.");
                    }
                    // The nested store is marked not mutable before being stored under the
                    // start-group tag.
                    group.mutable = false;
                    ((UnknownFieldStore) obj).storeField(startTag | 3, group);
                }
            } else {
                reader.requireWireType(1);
                // Type 1 stores the fixed 64-bit value as a Long under number<<3|1.
                long value = input.readFixed64();
                ((UnknownFieldStore) obj).storeField(fieldNumber << 3 | 1, Long.valueOf(value));
            }
            return true;
        } catch (Throwable th) {
            // Checked and unchecked throwables both propagate unchanged instead of being wrapped.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is erased, so the original throwable escapes as is; the RuntimeException
        // return type lets callers write throw rethrow(th).
        throw (T) th;
    }
}
