/*
 * Lite message holding a timestamp, a title, two uuid fields, a ratio and a weight, with one
 * presence bit per field in zzb. Setters store a value and set its bit, clear methods drop the bit
 * and reset the value, and has methods test the bit. dispatch serves the base class's requests for
 * schema, new instances, builders, the default instance and the parser.
 */
package unnamed;

public final class TimedValueMessage extends LiteMessage {
    private static final TimedValueMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER = null;
    // Fields are read reflectively by the message schema
    private int zzb;
    private long zze;
    private long zzh;
    private float zzi;
    private double zzj;
    private String zzf = "";
    private String zzg = "";

    static {
        // Created and registered once when the class loads, so newBuilder and dispatch always find
        // a default instance.
        TimedValueMessage timedValueMessage = new TimedValueMessage();
        DEFAULT_INSTANCE = timedValueMessage;
        LiteMessage.registerDefaultInstance(TimedValueMessage.class, timedValueMessage);
    }

    public static TimedValueMessageBuilder newBuilder() {
        return (TimedValueMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Bit layout of zzb: 1 timestamp, 2 title, 4 uuid1, 8 uuid2, 0x10 ratio, 0x20 weight. No
     * method shown here sets 0x10.
     */
    public final boolean hasRatio() {
        return (zzb & 0x10) != 0;
    }

    public final float getRatio() {
        return zzi;
    }

    public final boolean hasWeight() {
        return (zzb & 0x20) != 0;
    }

    public final double getWeight() {
        return zzj;
    }

    public final void setTimestamp(long zze) {
        zzb |= 1;
        this.zze = zze;
    }

    public final void setTitle(String zzf) {
        // getClass() throws NullPointerException for a null title before the bit or field changes.
        zzf.getClass();
        zzb |= 2;
        this.zzf = zzf;
    }

    public final void setUuid1(String zzg) {
        // Rejects null the same way, before the bit is set.
        zzg.getClass();
        zzb |= 4;
        this.zzg = zzg;
    }

    public final void clearUuid1() {
        zzb &= ~4;
        // Restores the default instance's value rather than null, so getUuid1 never returns null
        // after a clear.
        zzg = DEFAULT_INSTANCE.zzg;
    }

    public final void setUuid2(long zzh) {
        zzb |= 8;
        this.zzh = zzh;
    }

    public final void clearUuid2() {
        zzb &= ~8;
        zzh = 0L;
    }

    public final void setWeight(double zzj) {
        zzb |= 0x20;
        this.zzj = zzj;
    }

    public final void clearWeight() {
        zzb &= ~0x20;
        zzj = 0.0;
    }

    @Override
    public final Object dispatch(int methodToInvoke) {
        // Request codes are shifted down by one. Code 2 and any code outside 1 to 7 reach the
        // throwing default branch.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new TimedValueMessage();
            case 4:
                return new TimedValueMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile read skips the lock once a parser exists.
                // The second read under the class lock stops two threads from each creating one.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (TimedValueMessage.class) {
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

    public final boolean hasTimestamp() {
        return (zzb & 1) != 0;
    }

    public final long getTimestamp() {
        return zze;
    }

    public final String getTitle() {
        return zzf;
    }

    public final boolean hasUuid1() {
        return (zzb & 4) != 0;
    }

    public final String getUuid1() {
        return zzg;
    }

    public final boolean hasUuid2() {
        return (zzb & 8) != 0;
    }

    public final long getUuid2() {
        return zzh;
    }
}
