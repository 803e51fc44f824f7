/*
 * Protobuf-lite style message whose dynamicMethod answers the runtime's requests by number.
 * Depending on the number it returns a marker byte, schema info, a fresh instance, a
 * MessageInfoFactory, the shared default instance or a lazily created parser. A static block
 * creates the default instance and registers it with the base class when the class loads.
 */
package unnamed;

/**
 * Protocol buffer lite message with a single boolean field.
 */
public final class ProtoMessageLite extends ProtoMessageBase {
    private int bitField0;
    private boolean initialized;


    @Override
    public final Object dynamicMethod(int n) {
        {
            switch(n) {
                case 1:
                    return (byte)1;
                case 3:
                    Object[] objectInfoFields = new Object[]{"", ""};
                    return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objectInfoFields);
                case 4:
                    return new ProtoMessageLite();
                case 5:
                    return new MessageInfoFactory(DEFAULT_INSTANCE);
                case 6:
                    return DEFAULT_INSTANCE;
                case 7:
                    MessageParser parser = PARSER;
                    // Double-checked locking on the class, together with the volatile PARSER
                    // field, ensures that racing threads create and store only one LazyParser.
                    if (parser == null) {
                        synchronized (ProtoMessageLite.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new LazyParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
            }

            // Any other number ends in a NullPointerException.
            throw null;
        }
    }

    private static final ProtoMessageLite DEFAULT_INSTANCE;

    private static volatile MessageParser PARSER;
    static {
        ProtoMessageLite defaultInstance = new ProtoMessageLite();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration runs once during static initialization, after DEFAULT_INSTANCE is set, so
        // the registered object is the same one getDefaultInstance returns.
        ProtoMessageBase.registerDefault(ProtoMessageLite.class, (ProtoMessageBase)defaultInstance);
    }

    public static ProtoMessageLite getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean isInitialized() {
        return initialized;
    }
}
