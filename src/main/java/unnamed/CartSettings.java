/*
 * Holds a record of a name, a token, a label, a list of xo7 items, a list of string tags, a flag
 * and a time in milliseconds, and bits in zzb record which scalar fields were set. The static
 * block creates a single default instance and registers it through c97.o. newBuilder and the s
 * dispatch derive builders, new instances and a parser from that instance. Both lists start as the
 * shared ja7.v value and are replaced by a copy from fu6.i before the first add.
 */
package unnamed;

public final class CartSettings extends c97 {
    private boolean zzj;
    private n97 zzi;
    private long zzk;

    /**
     * Gets a builder through the default instance's j method, cast to to7, the same type that case
     * 5 of s constructs.
     */
    public static to7 newBuilder() {
        return (to7) DEFAULT_INSTANCE.j();
    }

    /**
     * Presence bits: 1 name, 2 token, 4 label, 8 flag, 0x10 time; each setter ORs in its bit, and
     * no shown code clears one.
     */
    private int zzb;
    private n97 zzh;
    private static final CartSettings DEFAULT_INSTANCE;
    private m87 zzf;
    private String zze;
    private String zzg;
    /**
     * Created lazily by s on first request; volatile so that a thread reading it outside the lock
     * sees the fully built object.
     */
    private static volatile ga7 PARSER;

    static {
        CartSettings cart = new CartSettings();
        DEFAULT_INSTANCE = cart;
        c97.o(
                CartSettings.class,
                cart
        );


    }

    /**
     * Starts with both strings empty, m87.s as the token and the shared ja7.v value for both
     * lists, so the string getters never return null on a fresh instance.
     */
    public CartSettings() {
        this.zze = "";
        this.zzf = m87.s;
        this.zzg = "";
        this.zzh = ja7.v;
        this.zzi = ja7.v;
    }

    public final void setName(String value) {
        // getClass() throws NullPointerException for a null value before any bit or field changes;
        // setToken, setLabel and addTags use the same guard.
        value.getClass();
        this.zzb = this.zzb | 1;
        this.zze = value;
    }

    public final void setToken(l87 token) {
        token.getClass();
        this.zzb = this.zzb | 2;
        this.zzf = token;
    }

    public final void setLabel(String value) {
        value.getClass();
        this.zzb = this.zzb | 4;
        this.zzg = value;
    }

    public final void addItems(xo7 value) {
        n97 elements = this.zzh;
        // Copy the list before adding when it is not modifiable
        if (!((g87) elements).r) {
            this.zzh = fu6.i(
                    elements
            );
        }
        this.zzh.add(
                value
        );


    }

    public final void addTags(String value) {
        value.getClass();
        n97 elements = this.zzi;
        if (!((g87) elements).r) {
            this.zzi = fu6.i(
                    elements
            );
        }
        this.zzi.add(
                value
        );


    }

    public final void setFlag(boolean flag) {
        this.zzb = this.zzb | 8;
        this.zzj = flag;
    }

    public final void setTimeMillis(long i) {
        this.zzb = this.zzb | 0x10;
        this.zzk = i;
    }

    public final String getName() {
        return this.zze;
    }

    /**
     * True only once setToken has run; for example zzb of 5 (name and label set) gives 5 & 2 = 0,
     * so false.
     */
    public final boolean hasToken() {
        return (this.zzb &
                0x2) != 0;
    }

    public final m87 getToken() {
        return this.zzf;
    }

    public final String getLabel() {
        return this.zzg;
    }

    public final n97 getItemsList() {
        return this.zzh;
    }

    public final long getTimeMillis() {
        return this.zzk;
    }

    @Override
    public final Object s(int methodToInvoke) {
        // Dispatches on methodToInvoke minus one: 1 returns byte 1, 3 a ka7 built over
        // DEFAULT_INSTANCE with the xo7 class among its objects, 4 a new instance, 5 a builder, 6
        // the default instance, 7 the shared parser; 2 and anything else reach throw null, which
        // raises NullPointerException.
        switch (
                methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte)
                        1);
            case 2:
                Object[] objArray = {
                        "", "", "", "",
                        "", xo7.class, "", "",
                        ""};

                return new ka7(
                        DEFAULT_INSTANCE, "", objArray
                );
            case 3:
                return new CartSettings
                        ();
            case 4:
                return new to7(
                        DEFAULT_INSTANCE
                );
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ga7 parserArray = PARSER;
                // Double-checked: the unlocked read skips locking once PARSER exists, and the
                // second read under the lock stops two threads from each creating a parser.
                if (parserArray == null)

                    synchronized (CartSettings.class) {
                        ga7 defParserArray = PARSER;
                        if (defParserArray == null) {
                            defParserArray = new b97(
                                    DEFAULT_INSTANCE
                            );
                            PARSER = defParserArray;
                            return defParserArray;
                        }
                        return defParserArray;
                    }
                else
                    return parserArray;
            default:
                throw null;
        }

    }


}
