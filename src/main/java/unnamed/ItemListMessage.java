/*
 * Message type holding one repeated list of ItemListElement entries. A single default instance is
 * made and registered in the static block, and dynamicMethod hands out that instance, new
 * instances, builders and a lazily created parser by operation code.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ItemListMessage extends LiteMessageBase {
    private static final ItemListMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    /**
     * Starts as the shared ObjectProtoList.EMPTY; addAllItems swaps in a mutable copy whenever the
     * current list is not mutable.
     */
    private RandomAccessList items = ObjectProtoList.EMPTY;

    static {
        ItemListMessage itemListMessage = new ItemListMessage();
        DEFAULT_INSTANCE = itemListMessage;
        LiteMessageBase.registerDefaultInstance(ItemListMessage.class, itemListMessage);
    }

    public static ItemListMessageBuilder newBuilder() {
        return (ItemListMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ItemListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Code 1 returns 1, 3 the layout data, 4 a new instance, 5 a builder, 6 the default
        // instance and 7 the parser; code 2 and any other value reach throw null, which raises
        // NullPointerException.
        switch ((method - 1)) {
            case 0:
                return (byte) 1;
            case 2:
                // The array names ItemListElement as the element class of the items list.
                Object[] objArr = {"", ItemListElement.class};
                ItemListMessage itemListMessage = DEFAULT_INSTANCE;
                return new RawMessageData(itemListMessage, "", objArr);
            case 3:
                return new ItemListMessage();
            case 4:
                return new ItemListMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation: the volatile field is read, then rechecked under the
                // class lock, so only one parser is stored.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ItemListMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultMessageParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public final List getItemsList() {
        return this.items;
    }

    public final void addAllItems(ArrayList arrayList) {
        if (!((ProtoListBase) this.items).isMutable) {
            this.items = ListCopier.mutableCopy(this.items);
        }
        // Elements are appended to the list that is now known to be mutable.
        MessageLists.addAll(arrayList, this.items);
    }
}
