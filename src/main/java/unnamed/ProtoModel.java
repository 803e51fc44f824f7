/*
 * A message type with a status field defaulting to 1 and an item list that starts empty.
 * dynamicMethod answers by number: 1 gives (byte) 1, 3 a RawMessageInfo, 4 a fresh ProtoModel, 5 a
 * MessageInfoFactory, 6 the shared default and 7 the lazily made parser, while 2 or any other
 * value ends in throw null.
 */
package unnamed;

public final class ProtoModel extends LiteMessage {

    private int bitField0;
    private int status = 1;
    private RandomAccessList items = ProtoEmptyLists.EMPTY;

    private static volatile MessageParser parser;

    private static final ProtoModel DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ProtoModel();
        // Registration happens during class initialization, so the default instance exists before
        // any dynamicMethod call asks for it.
        registerDefault(ProtoModel.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // methodToInvoke is 1-based
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", ProtoFields.NAMES, "", TitledMessage.class};
                ProtoModel defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objects);
            case 3:
                return new ProtoModel();
            case 4:
                return new MessageInfoFactory(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile read skips the lock once parser is set, and
                // the second read under the lock stops two threads from each creating a parser.
                MessageParser p = parser;
                if (p == null) {
                    synchronized (ProtoModel.class) {
                        p = parser;
                        if (p == null) {
                            p = new LazyParser(DEFAULT_INSTANCE);
                            parser = p;
                        }
                    }
                }
                return p;
        }
        throw null;
    }
}
