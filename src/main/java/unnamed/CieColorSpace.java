/*
 * Converts colors between this space's three components and XYZ, clamping each input to the ranges
 * that getMin and getMax report. For kind 0, toLong and toFloat run the inverse Lab formula to
 * give X and Y as two packed floats and Z as one float. fromXyz runs the forward formula and
 * passes the clamped result with alpha to ByteUtil.packColor. Other kinds pass components through
 * unchanged apart from clamping.
 */
package unnamed;

// kind 0 is CIE Lab; any other kind is a space whose components are clamped to [-2, 2].
public final class CieColorSpace extends BaseColorSpace {
    public final int kind;

    public CieColorSpace(int id, int kind, long model, String name) {
        super(id, model, name);
        this.kind = kind;
    }

    @Override
    public final float getMin(int component) {
        switch (kind) {
            case 0:
                // Component 0, the lightness, spans 0 to 100; the other two components span -128
                // to 128.
                return component == 0 ? 0.0f : -128.0f;
            default:
                return -2.0f;
        }
    }

    @Override
    public final float getMax(int component) {
        switch (kind) {
            case 0:
                return component == 0 ? 100.0f : 128.0f;
            default:
                return 2.0f;
        }
    }

    @Override
    public final long toLong(float v0, float v1, float v2) {
        long low;
        long high;
        switch (kind) {
            case 0:
                {
                    if (v0 < 0.0f) {
                        v0 = 0.0f;
                    }
                    if (v0 > 100.0f) {
                        v0 = 100.0f;
                    }
                    if (v1 < -128.0f) {
                        v1 = -128.0f;
                    }
                    // Here fy = (L + 16) / 116 and fx = fy + a / 500, since 0.002 is 1/500. For
                    // example, L = 100 and a = 0 give fy = fx = 1.
                    float fy = (v0 + 16.0f) / 116.0f;
                    float fx = (v1 > 128.0f ? 128.0f : v1) * 0.002f + fy;
                    // This inverts the Lab f function. Above 6/29 (0.20689656) the value is cubed;
                    // below it, the linear branch 3·(6/29)²·(f − 4/29) is used. So f = 1 gives 1
                    // and f = 4/29 gives 0.
                    float x = fx > 0.20689656f ? fx * fx * fx : (fx - 0.13793103f) * 0.12841855f;
                    float y = fy > 0.20689656f ? fy * fy * fy : (fy - 0.13793103f) * 0.12841855f;
                    float[] whitePoint = l73.e;
                    // X and Y are scaled by the first two factors of l73.e; toFloat uses the third
                    // factor for Z.
                    float scaledX = x * whitePoint[0];
                    float scaledY = y * whitePoint[1];
                    long xBits = Float.floatToRawIntBits(scaledX);
                    low = Float.floatToRawIntBits(scaledY);
                    // The float bits of X go to the high 32 bits and the bits of Y to the low 32
                    // bits.
                    high = xBits << 32;
                    break;
                }
            default:
                {
                    if (v0 < -2.0f) {
                        v0 = -2.0f;
                    }
                    float limit = 2.0f;
                    if (v0 > 2.0f) {
                        v0 = 2.0f;
                    }
                    if (v1 < -2.0f) {
                        v1 = -2.0f;
                    }
                    float clamped = !(v1 > 2.0f) ? v1 : limit;
                    long xBits = Float.floatToRawIntBits(v0);
                    low = Float.floatToRawIntBits(clamped);
                    high = xBits << 32;
                    break;
                }
        }
        // floatToRawIntBits is sign-extended into a long, so the low word must be masked. Without
        // the mask, a negative Y such as -1.0f (sign bit set) would fill the high word with ones
        // and corrupt X.
        return high | low & 0xffffffffL;
    }

    @Override
    public final float toFloat(float v0, float v1, float v2) {
        switch (kind) {
            case 0:
                {
                    if (v0 < 0.0f) {
                        v0 = 0.0f;
                    }
                    if (v0 > 100.0f) {
                        v0 = 100.0f;
                    }
                    if (v2 < -128.0f) {
                        v2 = -128.0f;
                    }
                    // The f value for Z is fy − b / 200, since 0.005 is 1/200. It uses the same
                    // clamps and the same inverse f as toLong.
                    float fz = (v0 + 16.0f) / 116.0f - (v2 > 128.0f ? 128.0f : v2) * 0.005f;
                    return (fz > 0.20689656f ? fz * fz * fz : 0.12841855f * (fz - 0.13793103f)) * l73.e[2];
                }
            default:
                if (v2 < -2.0f) {
                    v2 = -2.0f;
                }
                // For kinds other than 0, Z is the clamped input itself.
                return v2 > 2.0f ? 2.0f : v2;
        }
    }

    @Override
    public final long fromXyz(float x, float y, float z, float alpha, BaseColorSpace colorSpace) {
        switch (kind) {
            case 0:
                {
                    float[] whitePoint = l73.e;
                    // Each axis is first divided by its factor in l73.e, which undoes the scaling
                    // done in toLong.
                    float xr = x / whitePoint[0];
                    float yr = y / whitePoint[1];
                    float zr = z / whitePoint[2];
                    // This is the forward Lab f. Above (6/29)³ (0.008856452) it takes the cube
                    // root; otherwise it uses t·7.787037 + 4/29, where 7.787037 is 1/(3·(6/29)²).
                    // Both branches give 6/29 at the threshold.
                    float fx = xr > 0.008856452f ? (float) Math.cbrt(xr) : xr * 7.787037f + 0.13793103f;
                    float fy;
                    if (yr > 0.008856452f) {
                        fy = (float) Math.cbrt(yr);
                    } else {
                        fy = yr * 7.787037f + 0.13793103f;
                    }
                    float fz = zr > 0.008856452f ? (float) Math.cbrt(zr) : zr * 7.787037f + 0.13793103f;
                    // Here L = 116·fy − 16, a = 500·(fx − fy) and b = 200·(fy − fz). Inputs equal
                    // to the l73.e factors give f values of 1, so L = 100 and a = b = 0.
                    float lightness = 116.0f * fy - 16.0f;
                    float a = (fx - fy) * 500.0f;
                    float b = (fy - fz) * 200.0f;
                    // Results are clamped to the getMin and getMax ranges before packing, so
                    // out-of-gamut XYZ cannot produce values outside them.
                    if (lightness < 0.0f) {
                        lightness = 0.0f;
                    }
                    if (lightness > 100.0f) {
                        lightness = 100.0f;
                    }
                    if (a < -128.0f) {
                        a = -128.0f;
                    }
                    float limit = 128.0f;
                    if (a > 128.0f) {
                        a = 128.0f;
                    }
                    if (b < -128.0f) {
                        b = -128.0f;
                    }
                    return ByteUtil.packColor(lightness, a, !(b > 128.0f) ? b : limit, alpha, colorSpace);
                }
            default:
                {
                    // Kinds other than 0 clamp X, Y and Z to [-2, 2] and pack them unchanged.
                    if (x < -2.0f) {
                        x = -2.0f;
                    }
                    float limit = 2.0f;
                    if (x > 2.0f) {
                        x = 2.0f;
                    }
                    if (y < -2.0f) {
                        y = -2.0f;
                    }
                    if (y > 2.0f) {
                        y = 2.0f;
                    }
                    if (z < -2.0f) {
                        z = -2.0f;
                    }
                    return ByteUtil.packColor(x, y, !(z > 2.0f) ? z : limit, alpha, colorSpace);
                }
        }
    }
}
