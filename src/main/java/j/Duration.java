/*
 * An immutable time span held as whole seconds in `a` and a nanosecond part in `b`. `D` is the
 * common factory and returns the shared zero instance `c` when both parts are zero. `ofMinutes`
 * and `I` convert their input to seconds and nanos before calling `D`, and `I` keeps nanos in the
 * range 0 to 999999999. Instances order, compare and hash by both fields, can add themselves to a
 * `Temporal` through `u`, convert to milliseconds and format as a `PT` string. Serialization
 * writes a replacement object, and direct deserialization is refused.
 */
package j$.time;

import j$.time.temporal.ChronoUnit;
import j$.time.temporal.Temporal;
import j$.time.temporal.o_2;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.math.BigInteger;

public final class Duration implements o_2, Comparable, Serializable {
    private static final long serialVersionUID = 3078945930695997490L;
    public static final Duration c = new Duration(0, 0);
    public final long a;
    public final int b;

    static {
        BigInteger.valueOf(1000000000);
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        Duration duration = (Duration) obj;
        int compare = Long.compare(this.a, duration.a);
        // Seconds decide first and nanos only break ties; their difference cannot overflow an int
        // while both lie in 0 to 999999999.
        return compare != 0 ? compare : this.b - duration.b;
    }

    public static Duration ofMinutes(long minutes) {
        // `multiplyExact` throws `ArithmeticException` instead of wrapping when minutes times 60
        // overflows a long.
        return D(Math.multiplyExact(minutes, 60L), 0);
    }

    public static Duration I(long nanos) {
        long seconds = nanos / 1000000000;
        int nanoAdjustment = (int) (nanos % 1000000000);
        // Java's `%` keeps the dividend's sign, so -1 ns first gives 0 s and -1; adding 1000000000
        // and borrowing a second yields -1 s and 999999999 ns.
        if (nanoAdjustment < 0) {
            nanoAdjustment = (int) (nanoAdjustment + 1000000000);
            seconds--;
        }
        return D(seconds, nanoAdjustment);
    }

    public static Duration D(long seconds, int nanos) {
        // The OR is zero only when both parts are zero, so every zero span from `D` is the same
        // `c` instance that `toString` checks by identity.
        if ((seconds | nanos) == 0) {
            return c;
        }
        return new Duration(seconds, nanos);
    }

    public Duration(long seconds, int nanos) {
        this.a = seconds;
        this.b = nanos;
    }

    @Override
    public final Temporal u(Temporal temporal) {
        long seconds = this.a;
        if (seconds != 0) {
            // Zero parts are skipped, so the temporal is adjusted only for the units that are
            // present.
            temporal = temporal.l(seconds, ChronoUnit.SECONDS);
        }
        int nanos = this.b;
        return nanos != 0 ? temporal.l(nanos, ChronoUnit.NANOS) : temporal;
    }

    public long toMillis() {
        long seconds = this.a;
        if (seconds < 0) {
            // For negative seconds, one second is moved into the nanos; for example, -2 s and
            // 500000000 ns gives -1000 + (-500000000 / 1000000 = -500) = -1500 ms.
            return Math.addExact(Math.multiplyExact(seconds + 1, 1000), (this.b - 1000000000) / 1000000);
        }
        return Math.addExact(Math.multiplyExact(seconds, 1000), this.b / 1000000);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Duration) {
            Duration duration = (Duration) obj;
            if (this.a == duration.a && this.b == duration.b) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long seconds = this.a;
        return (this.b * 51) + ((int) (seconds ^ (seconds >>> 32)));
    }

    @Override
    public final String toString() {
        if (this == c) {
            return "PT0S";
        }
        long seconds = this.a;
        // A negative span with nanos is printed as the next-higher whole second plus a fraction;
        // for example, -2 s and 500000000 ns prints PT-1.5S.
        if (seconds < 0 && this.b > 0) {
            seconds++;
        }
        long hours = seconds / 3600;
        int minutes = (int) ((seconds % 3600) / 60);
        int secs = (int) (seconds % 60);
        StringBuilder builder = new StringBuilder(24);
        builder.append("PT");
        if (hours != 0) {
            builder.append(hours);
            builder.append('H');
        }
        if (minutes != 0) {
            builder.append(minutes);
            builder.append('M');
        }
        // Whole hours or minutes with nothing left over stop here without a seconds part, so 3600
        // s prints PT1H.
        if (secs == 0 && this.b == 0 && builder.length() > 2) {
            return builder.toString();
        }
        if (this.a < 0 && this.b > 0) {
            if (secs == 0) {
                // When the seconds round up to zero, the sign would be lost, so -0 is written; for
                // example, -1 s and 500000000 ns prints PT-0.5S.
                builder.append("-0");
            } else {
                builder.append(secs);
            }
        } else {
            builder.append(secs);
        }
        int nanos = this.b;
        if (nanos > 0) {
            int length = builder.length();
            if (this.a < 0) {
                // Appending a ten-digit number whose leading digit is then overwritten by the dot
                // pads the fraction to nine places; for negatives, 2000000000 - nanos gives the
                // complement, so 500000000 becomes 1500000000 and, after trailing zeros are cut,
                // .5.
                builder.append(2000000000 - nanos);
            } else {
                builder.append(nanos + 1000000000);
            }
            while (builder.charAt(builder.length() - 1) == '0') {
                builder.setLength(builder.length() - 1);
            }
            builder.setCharAt(length, '.');
        }
        builder.append('S');
        return builder.toString();
    }

    private Object writeReplace() {
        return new t_2((byte) 1, this);
    }

    private void readObject(ObjectInputStream objectInputStream) throws InvalidObjectException {
        // Only the object returned by `writeReplace` is meant to be read back; reading a
        // `Duration` directly always throws.
        throw new InvalidObjectException("Deserialization via serialization delegate");
    }
}
