/*
 * Splits a long by 10 into quotient and remainder: 47 gives 4 and 7, and -47 gives -4 and -7.
 */
package unnamed;

public final class QuotientRemainder {
    public static final QuotientRemainder INFINITE = new QuotientRemainder(true, 4611686018427387903L);
    public final long quotient;
    public final long remainder;

    public QuotientRemainder(boolean z, long j) {
        this.quotient = j / 10;
        this.remainder = j % 10;
    }
}
