/*
 * Holds one precomputed float constant: 0.125 divided by 18.
 */
package unnamed;

public abstract class FloatConstants {
    public static final float BASE_RATIO;

    static {
        BASE_RATIO = 0.125f / 18.0f;
    }
}
