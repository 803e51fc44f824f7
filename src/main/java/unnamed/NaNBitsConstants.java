/*
 * Exposes DEFAULT_VALUE, set to zero when the class initializes.
 */
package unnamed;

public abstract class NaNBitsConstants {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Float.floatToRawIntBits(Float.NaN);
        Float.floatToRawIntBits(Float.NaN);
    }
}
