/*
 * Protobuf-lite style message holding a list of items and an optional ItemOptions. A single
 * default instance is created and registered when the class loads. dynamicMethod serves the
 * runtime's requests for schema info, fresh instances, builders, the default instance and a lazily
 * made shared parser.
 */
package unnamed;

import java.util.List;

public final class ItemListMessage2 extends GeneratedLiteMessage {
    private static final ItemListMessage2 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bitField0_;
    private RandomAccessList items_ = ProtoInternal.EMPTY_LIST;
    private ItemOptions options_;

    static {
        ItemListMessage2 item = new ItemListMessage2();
        DEFAULT_INSTANCE = item;
        GeneratedLiteMessage.registerDefaultInstance(ItemListMessage2.class, item);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Dispatch is on the code minus one. Code 2 (case 1) has no case, so it reaches the
        // default together with any unknown code, and throw null raises a NullPointerException.
        switch (method - 1) {
            case 0:

                return Byte.valueOf((byte) 1);
            case 2:
                Object[] objects = new Object[4];
                objects[0] = "";
                objects[1] = "";
                objects[2] = ItemsMessage.class;
                objects[3] = "";
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ItemListMessage2();
            case 4:
                return new ItemListBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read once without the lock and
                // read again inside it, so only one LazyParser is ever stored.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ItemListMessage2.class) {
                        MessageParser messageParser = PARSER;
                        parser = messageParser;
                        if (messageParser == null) {
                            LazyParser parser1 = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser1;
                            parser = parser1;
                        }
                    }
                }
                return parser;
            default:

                throw null;
        }
    }

    public final List getItemsList() {
        return this.items_;
    }

    public final ItemOptions getOptions() {
        ItemOptions options = this.options_;
        // An unset options field reads as ItemOptions' default instance, so callers never get null
        // here.
        if (options == null) {
            return ItemOptions.getDefaultInstance();
        }
        return options;
    }


}
