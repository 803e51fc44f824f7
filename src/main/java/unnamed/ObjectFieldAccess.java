package unnamed;

public final class ObjectFieldAccess {

    // Swaps an immutable list stored at the field offset for a mutable copy with more room.
    public static MessageList getOrCreateList(long offset, Object message) {
        MessageList listField = (MessageList) MemoryAccess.accessor.getObject(offset, message);
        if (!((GrowableList) listField).mutable) {
            int currentSize = ((GrowableList) listField).size;
            int newCapacity = currentSize == 0
                ? 10
                : currentSize * 2;
            listField = ((GrowableList) listField).copyWithCapacity(newCapacity);
            MemoryAccess.putObject(offset, message, listField);
        }
        return listField;
    }
}
