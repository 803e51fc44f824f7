/*
 * Message class whose behaviour is reached through dynamicMethod, a switch on an operation code
 * that returns the default instance, a fresh instance, message metadata or a parser. A static
 * initializer creates the single default instance and registers it with MessageLite before any
 * code can ask for it. The parser is built on first request and then reused by every caller.
 */
package unnamed;

public final class EquipmentItemMessage extends MessageLite {
    private int bitField0;
    private boolean zzf;
    private NestedMessage zzk;
    private ProtoMessageLite zzn;
    private ByteString zze = ByteString.EMPTY;
    private String zzg = "";
    private RandomAccessList zzh = ArrayRandomAccessList.EMPTY;
    private RandomAccessList zzi;
    private ReadWriteMapper zzj;
    private boolean zzl;
    private boolean zzm;
    private static final EquipmentItemMessage DEFAULT_INSTANCE;
    /**
     * Volatile so that a parser published by one thread inside the lock is fully visible to
     * threads reading it outside the lock.
     */
    private static volatile MessageParser PARSER;

    static {
        EquipmentItemMessage message = new EquipmentItemMessage();
        DEFAULT_INSTANCE = message;
        MessageLite.registerDefaultInstance(EquipmentItemMessage.class, message);
    }

    public EquipmentItemMessage() {
        // zzi starts out as the very same list object as zzh, the shared empty list.
        this.zzi = this.zzh;
        this.zzj = DefaultReadWriteMapper.EMPTY;
    }

    public static EquipmentItemMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // Codes are 1-based, so code 1 lands on case 0 and code 7 lands on case 6, the parser.
        switch (methodToInvoke - 1) {
            case 0:
                // Code 1 returns the byte value 1, boxed.
                byte result = 1;
                return result;
            case 1:
            default:
                // Code 2, and any code outside 1 to 7, ends by throwing.
                throw null;
            case 2:
                // Code 3 describes the message layout against the default instance, with
                // EnumValueVerifier.INSTANCE as one of the entries.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", EnumValueVerifier.INSTANCE, "", "", "", ""});
            case 3:
                return new EquipmentItemMessage();
            case 4:
                return new MessageInfoFactory(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily creates the parser with double-checked locking
                MessageParser p = PARSER;
                if (p == null) {
                    synchronized (EquipmentItemMessage.class) {
                        // Re-reading inside the lock means two threads racing on the first call
                        // end up with one shared parser, not two.
                        p = EquipmentItemMessage.PARSER;
                        if (p == null) {
                            p = new DefaultMessageParser(DEFAULT_INSTANCE);
                            EquipmentItemMessage.PARSER = p;
                        }
                    }
                }

                return p;
        }
    }
}
