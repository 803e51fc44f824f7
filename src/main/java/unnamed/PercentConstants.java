/*
 * Public aliases for PercentValue defaults and a default CurveInterpolator, each field bound at
 * class initialization to the same object held by PercentDefaults.
 */
package unnamed;

public abstract class PercentConstants {

    /**
     * Read once when this class initializes, so a later change to a PercentDefaults field would
     * not show here.
     */
    public static final PercentValue alignStart = PercentDefaults.d;
    public static final PercentValue alignEnd = PercentDefaults.h;
    public static final PercentValue alignCenter = PercentDefaults.g;
    public static final PercentValue sizeSmall = PercentDefaults.e;
    public static final PercentValue sizeMedium = PercentDefaults.f;
    public static final PercentValue sizeLarge = PercentDefaults.b;
    public static final PercentValue stretchWidth = PercentDefaults.c;
    public static final PercentValue stretchHeight = PercentDefaults.a;
    public static final CurveInterpolator defaultCurve = PercentDefaults.i;

    static {
        if (100f < 0f || 100f > 100f) {
            Logger.log("The percent should be in the range of [0, 100]");
        }

    }
}
