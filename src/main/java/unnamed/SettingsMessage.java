/*
 * A message type with a name, two flags, a size and a bitmask that records which fields are
 * present. One default instance is created and registered with BaseMessage when the class loads.
 * dynamicMethod selects an operation by number and returns one of: a byte, a layout description, a
 * new instance, a builder, the default instance, or a parser that is created lazily and shared.
 */
package unnamed;

public final class SettingsMessage extends BaseMessage {
    private static final SettingsMessage defaultInstance;
    private static volatile MessageParser parser;
    private int presenceBits;
    /**
     * Starts as the empty string, so getName never returns null.
     */
    private String name = "";
    private boolean active;
    private boolean visible;
    private int size;

    static {
        SettingsMessage msg = new SettingsMessage();
        defaultInstance = msg;
        BaseMessage.registerDefault(SettingsMessage.class, msg);
    }

    public final void setName(String value) {
        ((String)value).getClass();
        // Bit 1 marks the name as set. The has-methods below check bits 2, 4 and 8.
        this.presenceBits |= 1;
        this.name = value;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The switch uses method - 1. For example, 1 returns the byte 1, 3 the layout, 4 a new
        // instance, 5 a builder, 6 the default instance and 7 the parser. 2 and any other number
        // throw.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] fields = new Object[]{"", "", "", "", ""};
                return new MessageLayout(
                    defaultInstance,
                    "",
                    fields
                );
            case 3:
                return new SettingsMessage();
            case 4:
                return new SettingsMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked locking: the volatile field is read once without the lock and
                // again inside it, so concurrent callers share one LazyParser.
                MessageParser p = parser;
                if (p == null) {
                    synchronized (SettingsMessage.class) {
                        p = parser;
                        if (p == null) {
                            p = new LazyParser(defaultInstance);
                            parser = p;
                        }
                    }
                }
                return p;
            default:
                throw null;
        }
    }

    public final String getName() {
        return this.name;
    }

    public final boolean hasLabel() {
        return (this.presenceBits & 2) != 0;
    }

    public final boolean isActive() {
        return this.active;
    }

    public final boolean hasColor() {
        return (this.presenceBits & 4) != 0;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final boolean hasOrder() {
        return (this.presenceBits & 8) != 0;
    }

    public final int getSize() {
        return this.size;
    }
}
