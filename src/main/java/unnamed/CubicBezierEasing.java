/*
 * Fills a 101-entry lookup table when the class loads, taking samples from a cubic curve given as
 * separate x and y polynomials of one parameter. evaluate(t) interpolates linearly between
 * neighbouring samples and returns the value together with the local slope.
 */
package unnamed;

public abstract class CubicBezierEasing {
    public static final float[] SAMPLE_TABLE = new float[101];

    static {
        float[] yTable = new float[101];
        float low = 0.0f;
        // low and yLow are not reset between samples. Because the targets rise with i, each search
        // starts from the parameter the previous sample found.
        float yLow = 0.0f;

        // Each sample is found by bisection over the curve parameter
        for (int i = 0; i < 100; i++) {
            // Each bisection looks for the parameter whose x polynomial equals i/100.
            float target = i / 100.0F;
            float high = 1.0f;
            float mid;
            float oneMinusMid;
            float weight;
            float cubed;

            while (true) {
                mid = (high - low) / 2.0F + low;
                oneMinusMid = 1.0F - mid;
                weight = mid * 3.0F * oneMinusMid;
                cubed = mid * mid * mid;
                float result = (mid * 0.35000002f + oneMinusMid * 0.175f) * weight + cubed;

                // A search stops once the polynomial is within 1e-5 of the target.
                if (Math.abs(result - target) < 1.0E-5d) {
                    break;
                }

                if (result > target) {
                    high = mid;
                    continue;
                }

                low = mid;
            }

            // The table stores the y polynomial at the parameter whose x matched i/100.
            SAMPLE_TABLE[i] = (oneMinusMid * 0.5f + mid) * weight + cubed;

            float yHigh = 1.0f;
            float yMid;
            float yOneMinusMid;
            float yWeight;
            float yCubed;

            while (true) {
                yMid = (yHigh - yLow) / 2.0F + yLow;
                yOneMinusMid = 1.0F - yMid;
                yWeight = yMid * 3.0F * yOneMinusMid;
                yCubed = yMid * yMid * yMid;
                float yResult = (yOneMinusMid * 0.5f + yMid) * yWeight + yCubed;

                if (Math.abs(yResult - target) < 1.0E-5d) {
                    break;
                }

                if (yResult > target) {
                    yHigh = yMid;
                    continue;
                }

                yLow = yMid;
            }

            yTable[i] = (yMid * 0.35000002f + yOneMinusMid * 0.175f) * yWeight + yCubed;
        }

        // The loop fills indexes 0 to 99 only, so the final entries are set to 1 here.
        yTable[100] = 1.0f;
        SAMPLE_TABLE[100] = 1.0f;
    }

    public static EasingResult evaluate(float t) {
        float clamped = WorkTypeConverters.clamp(t, 0.0f, 1.0f);
        // For example, t = 0.257 gives index 25. The result comes from SAMPLE_TABLE[25] and [26],
        // with slope (SAMPLE_TABLE[26] − SAMPLE_TABLE[25]) / 0.01.
        int index = (int) (100.0f * clamped);

        // After clamping, t of 1 or more gives index 100, which returns value 1 with slope 0.
        if (index < 100) {
            float currentX = index / 100.0f;
            float rangeStart = currentX;
            float rangeEnd = (index + 1) / 100.0f;
            float startY = SAMPLE_TABLE[index];
            float endY = SAMPLE_TABLE[index + 1];
            float slope = (endY - startY) / (rangeEnd - rangeStart);
            float value = HashCombiner.interpolate(clamped, rangeStart, slope, startY);
            return new EasingResult(value, slope);
        }

        return new EasingResult(1.0f, 0.0f);
    }
}
