/*
 * Value type holding a 128-bit UUID as two longs, with unsigned ordering, field-by-field equality
 * and the 36-character hyphenated hex text form.
 */
package unnamed;

import java.io.Serializable;

public final class Uuid implements Comparable, Serializable {
    public final long mostSigBits;
    public final long leastSigBits;

    public static final Uuid NIL = new Uuid(0, 0);

    public Uuid(long j, long j2) {
        this.mostSigBits = j;
        this.leastSigBits = j2;
    }

    // Compares both halves as unsigned numbers
    @Override
    public int compareTo(Object obj) {
        Uuid uuid2 = (Uuid) obj;
        // This throws NullPointerException when compared with null.
        uuid2.getClass();
        long j = uuid2.mostSigBits;
        long j2 = this.mostSigBits;
        if (j2 != j) {
            // XOR with Long.MIN_VALUE flips the sign bit, so a signed compare gives unsigned
            // order. For example, 0x8000000000000000 becomes 0 and 0x7FFFFFFFFFFFFFFF becomes -1,
            // so the first sorts higher.
            return Long.compare(j2 ^ Long.MIN_VALUE, j ^ Long.MIN_VALUE);
        }
        long j3 = uuid2.leastSigBits;
        return Long.compare(this.leastSigBits ^ Long.MIN_VALUE, j3 ^ Long.MIN_VALUE);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Uuid)) {
            return false;
        }
        Uuid uuid = (Uuid) obj;
        return this.mostSigBits == uuid.mostSigBits && this.leastSigBits == uuid.leastSigBits;
    }

    @Override
    public int hashCode() {
        // XOR of the halves means swapped halves hash alike, while equal UUIDs always share a
        // hash.
        return Long.hashCode(this.leastSigBits ^ this.mostSigBits);
    }

    // 8-4-4-4-12 hex digits separated by '-'
    @Override
    public String toString() {
        // The buffer holds 32 hex digits plus 4 hyphens.
        byte[] out = new byte[36];
        ContextResolver.writeHex(this.mostSigBits, out, 0, 0, 4);
        // Digits start at offsets 0, 9, 14, 19 and 24, leaving 8, 13, 18 and 23 for byte 45, the
        // ASCII hyphen.
        out[8] = 45;
        ContextResolver.writeHex(this.mostSigBits, out, 9, 4, 6);
        out[13] = 45;
        ContextResolver.writeHex(this.mostSigBits, out, 14, 6, 8);
        out[18] = 45;
        ContextResolver.writeHex(this.leastSigBits, out, 19, 0, 2);
        out[23] = 45;
        ContextResolver.writeHex(this.leastSigBits, out, 24, 2, 8);
        return new String(out, CharsetConstants.TEXT_CHARSET);
    }
}
