/*
 * Stores longs in a growable array whose first size slots hold the values.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayList extends Counter {
    public long[] values;
    public int size;

    @Override
    public final Object getValue() {
        long[] values = this.values;
        int size = this.size;
        // Returns a copy of the used part, so callers can't change the backing array.
        return Arrays.copyOf(values, size);
    }

    @Override
    public final int getCount() {
        return this.size;
    }

    @Override
    public final void setCount(int count) {
        long[] jArr = this.values;
        if (jArr.length < count) {
            // Grows to the larger of count and double the length: length 4 with count 5 gives 8,
            // while count 20 gives 20.
            int length = jArr.length * 2;
            if (count < length) {
                count = length;
            }
            this.values = Arrays.copyOf(jArr, count);
        }
    }
}
