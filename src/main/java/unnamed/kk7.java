/*
 * Message with a string, several long and int fields, and a list of pk7 values. The bits of zzb
 * record which scalar fields were set, and the list is made mutable before each change. One
 * default instance is registered with c97 at class load, and s hands out instances, builders and a
 * lazily built parser by ordinal.
 */
package unnamed;

import java.util.List;

public final class kk7 extends c97 {
    private static volatile ga7 zzn;
    private static final kk7 zzm = new kk7();
    /**
     * Presence bits are 1 zzf, 2 zzg, 4 zzh, 8 zzi, 16 zzj, 32 zzk and 64 zzl; z, B, D, F and H
     * test bits 2, 4, 8, 32 and 64.
     */
    private int zzb;
    private long zzg;
    private long zzh;
    private int zzi;
    private long zzj;
    private long zzk;
    private long zzl;
    /**
     * Starts as ja7.v; K, L, M and O call u before changing it.
     */
    private n97 zze = ja7.v;
    private String zzf = "";

    static {
        c97.o(kk7.class, zzm);
    }

    public static jk7 J() {
        return (jk7) zzm.j();
    }

    public final long A() {
        return this.zzg;
    }

    public final boolean B() {
        return (this.zzb & 4) != 0;
    }

    public final long C() {
        return this.zzh;
    }

    public final boolean D() {
        return (this.zzb & 8) != 0;
    }

    public final int E() {
        return this.zzi;
    }

    public final boolean F() {
        return (this.zzb & 32) != 0;
    }

    public final long G() {
        return this.zzk;
    }

    public final boolean H() {
        return (this.zzb & 64) != 0;
    }

    public final long I() {
        return this.zzl;
    }

    public final void K(int index, pk7 value) {
        u();
        this.zze.set(index, value);
    }

    public final void L(pk7 value) {
        // getClass throws NullPointerException for a null value, rejecting it before the list
        // changes.
        value.getClass();
        u();
        this.zze.add(value);
    }

    public final void M(Iterable values) {
        u();
        f87.d(values, this.zze);
    }

    public final void N() {
        // Resets the list to ja7.v rather than clearing the current list.
        this.zze = ja7.v;
    }

    public final void O(int index) {
        u();
        this.zze.remove(index);
    }

    public final void P(String value) {
        value.getClass();
        // Sets presence bit 1 along with the value; getClass rejects a null value first.
        this.zzb |= 1;
        this.zzf = value;
    }

    public final void Q(long value) {
        this.zzb |= 2;
        this.zzg = value;
    }

    public final void R(long value) {
        this.zzb |= 4;
        this.zzh = value;
    }

    public final void S(long value) {
        this.zzb |= 16;
        this.zzj = value;
    }

    public final void T(long value) {
        this.zzb |= 32;
        this.zzk = value;
    }

    // Dispatches the generated message operations by their ordinal.
    @Override
    public final Object s(int method) {
        // Ordinal 1 returns byte 1, 3 the field info, 4 a new instance, 5 a builder, 6 the default
        // instance and 7 the parser; others, including 2, end in throw null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ka7(zzm, "", new Object[]{"", "", pk7.class, "", "", "", "", "", "", ""});
            case 3:
                return new kk7();
            case 4:
                return new jk7(zzm);
            case 5:
                return zzm;
            case 6:
                // Double-checked locking on the volatile zzn builds the parser once, even under
                // concurrent calls.
                ga7 parser = zzn;
                if (parser == null) {
                    synchronized (kk7.class) {
                        parser = zzn;
                        if (parser == null) {
                            parser = new b97(zzm);
                            zzn = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public final void t(long value) {
        this.zzb |= 64;
        this.zzl = value;
    }

    // Replaces the list with a mutable copy when it is not mutable yet.
    public final void u() {
        n97 current = this.zze;
        if (!((g87) current).r) {
            this.zze = fu6.i(current);
        }
    }

    public final List v() {
        return this.zze;
    }

    public final int w() {
        return this.zze.size();
    }

    public final pk7 x(int index) {
        return (pk7) this.zze.get(index);
    }

    public final String y() {
        return this.zzf;
    }

    public final boolean z() {
        return (this.zzb & 2) != 0;
    }
}
