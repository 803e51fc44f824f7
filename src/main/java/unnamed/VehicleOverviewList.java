/*
 * Message class with an optional int value, tracked by a presence bit, and a repeated list of
 * longs. One default instance is created and registered when the class loads. dynamicMethod
 * answers numbered requests with it, with new instances and builders, with schema info, or with a
 * shared parser that is created lazily. addAll appends in place, first copying the list when it is
 * not mutable.
 */
package unnamed;

import java.util.List;

public final class VehicleOverviewList extends MessageLite {

    private static volatile MessageParser parser;
    private static final VehicleOverviewList defaultInstance;
    private int bitField;
    private int value;
    private LongList values = LongArrayList.EMPTY;

    static {
        VehicleOverviewList defaultInstance1 = new VehicleOverviewList();
        defaultInstance = defaultInstance1;
        MessageLite.registerDefaultInstance(VehicleOverviewList.class, defaultInstance1);
    }

    public static ForwardingContext getDefaultInstance() {
        return (ForwardingContext) defaultInstance.newBuilder();
    }

    public final void addAll(List list) {
        LongList longList = this.values;
        // A list that isn't mutable is replaced by a copy whose capacity is twice its size, so
        // size 3 gives room for 6 and size 0 gives 0. The appending then writes only into this
        // instance's own list.
        if (!((MutableLongList) longList).mutable) {
            LongArrayList longArrayList = (LongArrayList) longList;
            int i = longArrayList.size;
            this.values = longArrayList.mutableCopyWithCapacity(i + i);
        }
        MessageLiteOrBuilder.addAll(list, this.values);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Request codes are offset by one, so code 1 lands in case 0. A code with no case, such as
        // 2, reaches throw null, which raises NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", ""});
            case 3:
                return new VehicleOverviewList();
            case 4:
                return new ForwardingContext(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                MessageParser messageParser = parser;
                // Double-checked locking: the volatile field lets the unlocked first read see a
                // fully built parser. The second read inside the lock stops two threads from each
                // creating one.
                if (messageParser == null) {
                    synchronized (VehicleOverviewList.class) {
                        messageParser = parser;
                        if (messageParser == null) {
                            messageParser = new LazyParser(defaultInstance);
                            parser = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw null;
        }
    }

    public final boolean hasValue() {
        // Bit 0 of bitField records whether setValue has been called; until then getValue returns
        // 0.
        return (this.bitField & 1) != 0;
    }

    public final int getValue() {
        return this.value;
    }

    public final List getValuesList() {
        return this.values;
    }

    public final int size() {
        return ((LongArrayList) this.values).size();
    }

    public final long getLong(int i) {
        return ((LongArrayList) this.values).get(i);
    }

    public final void setValue(int i) {
        this.bitField |= 1;
        this.value = i;
    }
}
