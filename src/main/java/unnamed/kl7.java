/*
 * Message with three int fields, each guarded by a bit in zzb: 1 for zze, 2 for zzf and 4 for zzg.
 * z and A store one-based values as zero-based ones, and x and y map them back. w and t convert
 * zzf through fu6.
 */
package unnamed;

public final class kl7 extends c97 {
    private static volatile ga7 zzi;
    private static final kl7 zzh = new kl7();
    private int zzb;
    private int zze;
    private int zzf;
    private int zzg;

    static {
        c97.o(kl7.class, zzh);
    }

    public static jl7 u() {
        return (jl7) zzh.j();
    }

    public static kl7 v() {
        return zzh;
    }

    public final void A(int value) {
        // Stores value minus 1; for example, A(3) keeps 2, which y returns as 3.
        this.zzg = value - 1;
        this.zzb |= 4;
    }

    // Dispatches the generated message operations by their ordinal.
    @Override
    public final Object s(int method) {
        // Ordinal 1 returns byte 1, 3 the field info, 4 a new instance, 5 a builder, 6 the default
        // instance and 7 a parser built once under double-checked locking; other ordinals end in
        // throw null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ka7(zzh, "", new Object[]{"", "", a87.o, "", a87.m, "", a87.n});
            case 3:
                return new kl7();
            case 4:
                return new jl7(zzh);
            case 5:
                return zzh;
            case 6:
                ga7 parser = zzi;
                if (parser == null) {
                    synchronized (kl7.class) {
                        parser = zzi;
                        if (parser == null) {
                            parser = new b97(zzh);
                            zzi = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public final int t() {
        int value = fu6.b(this.zzf);
        // A 0 from fu6.b is reported as 1.
        return value == 0 ? 1 : value;
    }

    public final void w(int value) {
        this.zzf = fu6.c(value);
        this.zzb |= 2;
    }

    // Maps the stored ordinal to its one-based value; unknown values become 1.
    public final int x() {
        int i;
        int stored = this.zze;
        if (stored == 0) {
            i = 1;
        } else if (stored == 1) {
            i = 2;
        } else if (stored == 2) {
            i = 3;
        } else if (stored == 3) {
            i = 4;
        } else if (stored == 4) {
            i = 5;
        } else {
            // Stored values outside 0 to 4, such as 5, reach here and end up as 1.
            i = 0;
        }
        if (i == 0) {
            return 1;
        }
        return i;
    }

    // Maps the stored ordinal to its one-based value; unknown values become 1.
    public final int y() {
        int i;
        int stored = this.zzg;
        if (stored == 0) {
            i = 1;
        } else if (stored == 1) {
            i = 2;
        } else if (stored == 2) {
            i = 3;
        } else if (stored == 3) {
            i = 4;
        } else if (stored == 4) {
            i = 5;
        } else if (stored == 5) {
            i = 6;
        } else {
            // Stored values outside 0 to 5 reach here; for example, a stored 7 returns 1.
            i = 0;
        }
        if (i == 0) {
            return 1;
        }
        return i;
    }

    public final void z(int value) {
        this.zze = value - 1;
        this.zzb |= 1;
    }
}
