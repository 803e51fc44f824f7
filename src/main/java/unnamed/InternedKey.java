/*
 * Holds a string key with a set of byte-array values that grows without locks. The volatile field
 * s holds a single array while there is one value and an array of arrays once there are more.
 * addValue swaps in a longer copy with compare-and-swap, so a reader sees either the old array or
 * the new one.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import sun.misc.Unsafe;

public final class InternedKey implements Comparable {
    public static final AtomicReferenceFieldUpdater S_UPDATER = AtomicReferenceFieldUpdater.newUpdater(InternedKey.class, Object.class, "s");
    public static final long S_OFFSET;
    public volatile Object s;
    public final String key;

    static {
        try {
            S_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(InternedKey.class.getDeclaredField("s"));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Appends the value unless it is already present; retries the swap until it succeeds.
    public void addValue(byte[] value) {
        // i survives retries, so entries already compared are skipped. This relies on a retry only
        // finding the earlier array with entries appended.
        int i = 0;
        while (true) {
            Object current = this.s;
            byte[][] grown;
            int length;
            if (!(current instanceof byte[])) {
                byte[][] existing = (byte[][]) current;
                while (i < existing.length) {
                    if (!Arrays.equals(value, existing[i])) {
                        i++;
                    } else {
                        return;
                    }
                }
                length = existing.length + 1;
                grown = (byte[][]) Arrays.copyOf(existing, length);
                grown[length - 1] = value;
            } else if (!Arrays.equals(value, (byte[]) current)) {
                byte[][] pair = new byte[2][];
                pair[0] = (byte[]) current;
                i = 1;
                pair[i] = value;
                grown = pair;
            } else {
                return;
            }
            while (true) {
                AtomicReferenceFieldUpdater updater = S_UPDATER;
                updater.getClass();
                Unsafe unsafe = UnsafeAccess.UNSAFE;
                long offset = S_OFFSET;
                if (unsafe.compareAndSwapObject(this, offset, current, grown)) {
                    return;
                }
                // A failed swap while the field still holds current is retried. If another thread
                // changed the field, the outer loop rereads it and checks for duplicates again.
                if (unsafe.getObjectVolatile(this, offset) != current) {
                    break;
                }
            }
        }
    }

    @Override
    public int compareTo(Object obj) {
        return this.key.compareTo((String) obj);
    }

    public InternedKey(String str, byte[] value) {
        this.key = str;
        this.s = value;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
