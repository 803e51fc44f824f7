/*
 * Lite message with one string field, one long field and an int zzb, exposing only the dispatch
 * hook. Instances, builders and the parser all come from what dispatch returns.
 */
package unnamed;

public final class TitledMessage extends LiteMessage {
    private static final TitledMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER = null;
    // Fields are read reflectively by the message schema
    private int zzb;
    private long zzf;
    private String zze = "";

    static {
        TitledMessage titledMessage = new TitledMessage();
        DEFAULT_INSTANCE = titledMessage;
        LiteMessage.registerDefaultInstance(TitledMessage.class, titledMessage);
    }

    @Override
    public final Object dispatch(int methodToInvoke) {
        // Codes are shifted down by one. Case 1 falls into default, so code 2 throws, as does any
        // code outside 1 to 7.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new TitledMessage();
            case 4:
                return new TitledMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily creates one shared parser. The volatile field and the second check under
                // the class lock keep two threads from installing different parsers.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (TitledMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultMessageParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }
}
