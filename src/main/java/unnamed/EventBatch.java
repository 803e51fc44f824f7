/*
 * Protobuf-lite message holding a timestamp, label, payload bytes, source string and a repeated
 * list of EventItem. One default instance is built at class load and registered, and new
 * instances, builders and the parser are handed out through dynamicMethod. Setters record which
 * scalar fields were set in presenceBits, and addItems copies the item list before its first write
 * when it is not mutable.
 */
package unnamed;

public final class EventBatch extends MessageLite {

    /**
     * Created lazily with double-checked locking in dynamicMethod; volatile makes the published
     * parser visible across threads.
     */
    private static volatile MessageParser defaultInstanceParser;
    private static final EventBatch DEFAULT_INSTANCE;
    /**
     * Bit 1 marks label, 2 payload, 4 source and 8 timestamp as set.
     */
    private int presenceBits;
    private long timestamp;
    private String label;
    private ByteString payload;
    private String source;
    private RandomAccessList items;

    static {
        EventBatch instance = new EventBatch();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(EventBatch.class, instance);
    }

    public static EventBatch getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EventBatchBuilder newBuilder() {
        return (EventBatchBuilder) DEFAULT_INSTANCE.newBuilderInstance();
    }

    public final void setLabel(String label) {
        // getClass() throws NullPointerException on null before any field changes.
        label.getClass();
        this.presenceBits |= 1;
        this.label = label;
    }

    public final void setPayload(ByteString payload) {
        payload.getClass();
        this.presenceBits |= 2;
        this.payload = payload;
    }

    public final void setSource(String source) {
        source.getClass();
        this.presenceBits |= 4;
        this.source = source;
    }

    public final void setTimestamp(long timestamp) {
        this.presenceBits |= 8;
        this.timestamp = timestamp;
    }

    public final void addItems(EventItem item) {
        RandomAccessList current = this.items;
        // New messages start with the shared immutable empty list, so the first add replaces it
        // with a mutable copy rather than writing into the shared one.
        if (!((ProtoListBase) current).mutable) {
            this.items = TableInfoUtil.mutableCopy(current);
        }

        this.items.add(item);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Dispatches on method minus one; an argument of 2, or any outside 1 to 7, reaches the
        // default branch.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object objects[] = new Object[]{"", "", "", "", "", "", EventItem.class};
                EventBatch instance = DEFAULT_INSTANCE;
                return new RawMessageInfo(instance, "", objects);
            case 3:
                return new EventBatch();
            case 4:
                return new EventBatchBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = defaultInstanceParser;
                if (parser == null) {
                    synchronized (EventBatch.class) {
                        parser = defaultInstanceParser;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            defaultInstanceParser = parser;
                        }
                    }
                }

                return parser;
            default:
                // throw null raises a NullPointerException.
                throw null;
        }
    }

    public final String getLabel() {
        return label;
    }

    public final ByteString getPayload() {
        return payload;
    }

    public final String getSource() {
        return source;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final RandomAccessList getItemsList() {
        return items;
    }

    public final int getItemsCount() {
        return items.size();
    }

    public EventBatch() {
        label = "";
        payload = ByteString.EMPTY;
        source = "";
        items = EmptyLists.EMPTY_LIST;
    }
}
