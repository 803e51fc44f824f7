/*
 * A lite message with two string fields, value_ and label_, which start empty. One shared default
 * instance is registered with LiteMessageBase when the class loads. newMessageByType dispatches on
 * an integer code and returns that default, a fresh message, a builder, field metadata or a lazily
 * created shared parser.
 */
package unnamed;

public final class LookupMessage extends LiteMessageBase {

    /**
     * volatile means a thread that sees a non-null PARSER outside the lock also sees the fully
     * built LazyParser.
     */
    private static volatile MessageParser PARSER;
    private static final LookupMessage DEFAULT_INSTANCE;
    static {
        LookupMessage defaultInstance = new LookupMessage();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessageBase.registerDefault(LookupMessage.class, defaultInstance);
    }

    private int bitField0_;

    private String value_ = "";

    private String label_ = "";

    public final String getValue() {
        return this.value_;
    }

    @Override
    public final Object newMessageByType(int methodToInvoke) {
        // The codes map as follows: 1 gives byte 1, 3 gives field info, 4 a new empty message, 5 a
        // builder over the default, 6 the default itself and 7 the shared parser. Code 2 and any
        // other value reach the throw.
        int n = methodToInvoke - 1;
        if (n != 0) {
            if (n != 2) {
                if (n != 3) {
                    if (n != 4) {
                        if (n != 5) {
                            if (n != 6) {
                                // Throwing null raises a NullPointerException.
                                throw null;
                            }
                            MessageParser defaultInstanceBasedParserWithMethods = LookupMessage.PARSER;
                            if (defaultInstanceBasedParserWithMethods == null) {
                                // The second read inside the lock stops two threads that both saw
                                // null from each creating a parser.
                                synchronized (LookupMessage.class) {
                                    defaultInstanceBasedParserWithMethods = LookupMessage.PARSER;
                                    if (defaultInstanceBasedParserWithMethods == null) {
                                        defaultInstanceBasedParserWithMethods = new LazyParser(LookupMessage.DEFAULT_INSTANCE);
                                        LookupMessage.PARSER = defaultInstanceBasedParserWithMethods;
                                    }
                                }
                            }
                            return defaultInstanceBasedParserWithMethods;
                        }
                        return LookupMessage.DEFAULT_INSTANCE;
                    }
                    return new LookupMessageBuilder(LookupMessage.DEFAULT_INSTANCE);
                }
                return new LookupMessage();
            }
            Object[] objectArray = new Object[]{"", "", ""};
            LookupMessage defaultInstance = LookupMessage.DEFAULT_INSTANCE;
            return new MessageFieldInfo(defaultInstance, "", objectArray);
        }
        return (byte)1;
    }

    public final String getLabel() {
        return this.label_;
    }
}
