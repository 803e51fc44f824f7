/*
 * A DurationBase whose size is always -1, whose skip returns 0 for any n, and whose getMaxValue
 * returns the fixed value Integer.MIN_VALUE + 1.
 */
package unnamed;

public final class UnsetPeriod extends DurationBase implements SizeLimits {
    public UnsetPeriod(long j) {
        super(j);
    }

    @Override
    public final long getSize() {
        return -1L;
    }

    @Override
    public final long skip(long n) {
        return 0L;
    }

    @Override
    public final int getMaxValue() {
        return -2147483647;
    }
}
