/*
 * Message type with four repeated fields, two int lists and two object lists, whose layout data
 * names ListsMessageItem and VehicleOverviewList as element classes. Each field starts as a shared
 * empty constant; every addAll method first replaces a list that is not mutable and then appends,
 * and every clear method points the field back at the shared constant. The default instance,
 * builders and parser come from dynamicMethod by operation code.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListsMessage extends LiteMessageBase {
    private static final ListsMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private IntValueList primaryInts;
    private RandomAccessList primaryItems;
    private IntValueList secondaryInts;
    private RandomAccessList secondaryItems;

    static {
        ListsMessage listsMessage = new ListsMessage();
        DEFAULT_INSTANCE = listsMessage;
        LiteMessageBase.registerDefaultInstance(ListsMessage.class, listsMessage);
    }

    /**
     * All four lists begin as the shared empty constants, so a new message reports zero for every
     * count.
     */
    public ListsMessage() {
        this.primaryInts = IntProtoList.EMPTY;
        this.secondaryInts = IntProtoList.EMPTY;
        this.primaryItems = ObjectProtoList.EMPTY;
        this.secondaryItems = ObjectProtoList.EMPTY;
    }

    public static ListsMessageBuilder newBuilder() {
        return (ListsMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ListsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Code 1 returns 1, 3 the layout data, 4 a new instance, 5 a builder, 6 the default
        // instance and 7 the lazily built parser; code 2 and unknown codes hit throw null and
        // raise NullPointerException.
        switch ((method - 1)) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", ListsMessageItem.class, "", VehicleOverviewList.class};
                ListsMessage listsMessage = DEFAULT_INSTANCE;
                return new RawMessageData(listsMessage, "", objArr);
            case 3:
                return new ListsMessage();
            case 4:
                return new ListsMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation under the class lock, so concurrent first calls store
                // one parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ListsMessage.class) {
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

    public final List getPrimaryIntsList() {
        return this.primaryInts;
    }

    public final int primaryIntsCount() {
        // Casts to IntProtoList, as addAllPrimaryInts also does, so the field must hold that type.
        return ((IntProtoList) this.primaryInts).size();
    }

    public final List getSecondaryIntsList() {
        return this.secondaryInts;
    }

    public final int secondaryIntsCount() {
        return ((IntProtoList) this.secondaryInts).size();
    }

    /**
     * Returns the field itself rather than a copy.
     */
    public final RandomAccessList getPrimaryItemsList() {
        return this.primaryItems;
    }

    public final int primaryItemsCount() {
        return this.primaryItems.size();
    }

    public final RandomAccessList getSecondaryItemsList() {
        return this.secondaryItems;
    }

    public final int secondaryItemsCount() {
        return this.secondaryItems.size();
    }

    public final void addAllPrimaryInts(Iterable iterable) {
        if (!((ProtoListBase) this.primaryInts).isMutable) {
            IntProtoList intList = (IntProtoList) this.primaryInts;
            int size = intList.size;
            // A list that is not mutable is replaced by withCapacity with double its size before
            // appending, e.g. 3 elements request 6 and the empty constant requests 0.
            this.primaryInts = intList.withCapacity(size + size);
        }
        MessageLists.addAll(iterable, this.primaryInts);
    }

    public final void clearPrimaryInts() {
        // Reassigns the shared constant instead of clearing in place, so a list already returned
        // by getPrimaryIntsList keeps its contents.
        this.primaryInts = IntProtoList.EMPTY;
    }

    /**
     * Same steps as addAllPrimaryInts, applied to the secondary int list.
     */
    public final void addAllSecondaryInts(List list) {
        if (!((ProtoListBase) this.secondaryInts).isMutable) {
            IntProtoList intList = (IntProtoList) this.secondaryInts;
            int size = intList.size;
            this.secondaryInts = intList.withCapacity(size + size);
        }
        MessageLists.addAll(list, this.secondaryInts);
    }

    public final void clearSecondaryInts() {
        this.secondaryInts = IntProtoList.EMPTY;
    }

    public final void addAllPrimaryItems(ArrayList arrayList) {
        if (!((ProtoListBase) this.primaryItems).isMutable) {
            // Object lists become mutable through ListCopier.mutableCopy rather than a capacity
            // call.
            this.primaryItems = ListCopier.mutableCopy(this.primaryItems);
        }
        MessageLists.addAll(arrayList, this.primaryItems);
    }

    public final void clearPrimaryItems() {
        this.primaryItems = ObjectProtoList.EMPTY;
    }

    /**
     * Same steps as addAllPrimaryItems, applied to the secondary object list.
     */
    public final void addAllSecondaryItems(Iterable iterable) {
        if (!((ProtoListBase) this.secondaryItems).isMutable) {
            this.secondaryItems = ListCopier.mutableCopy(this.secondaryItems);
        }
        MessageLists.addAll(iterable, this.secondaryItems);
    }

    public final void clearSecondaryItems() {
        this.secondaryItems = ObjectProtoList.EMPTY;
    }
}
