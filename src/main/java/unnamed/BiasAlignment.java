package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Places content inside the available space by a horizontal and a vertical bias,
 * each ranging from -1 to 1 with 0 meaning centered.
 */
public final class BiasAlignment {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    /**
     * Returns the packed offset (x in the high 32 bits, y in the low 32 bits) of content of
     * the packed [size] inside the packed [space]; the horizontal bias is mirrored for
     * right-to-left layouts.
     */
    public final long align(long size, long space, LayoutDirection layoutDirection) {
        float left = 2;
        // A negative difference means the content is larger than the space, which gives a negative
        // offset.
        float totalHorizontalDiff = (int) (space >> 32) - (int) (size >> 32);
        float totalVerticalDiff = (int) (space & 0xFFFFFFFFL) - (int) (size & 0xFFFFFFFFL);
        // The horizontal bias is mirrored for any direction other than Ltr. A start bias therefore
        // becomes an end bias.
        float horizontalBias = layoutDirection != LayoutDirection.Ltr
                ? this.horizontalBias * -1.0F
                : this.horizontalBias;
        // Maps bias -1..1 onto 0..diff. For example, content 100x40 in space 300x100 with bias (1,
        // 0) under Ltr gives x = 2 * 100 = 200 and y = 1 * 30 = 30. Under right-to-left, x is 0.
        float start = (1 + horizontalBias) * (totalHorizontalDiff / left);
        float top = (1 + this.verticalBias) * (totalVerticalDiff / left);
        int roundedStart = Math.round(start);
        // y is masked to 32 bits so that a negative y does not sign-extend into the x half.
        return Math.round(top) & 0xFFFFFFFFL | (long) roundedStart << 32;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BiasAlignment)) return false;
        BiasAlignment that = (BiasAlignment) other;
        if (Float.compare(this.horizontalBias, that.horizontalBias) != 0) return false;
        if (Float.compare(this.verticalBias, that.verticalBias) != 0) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.horizontalBias);
        result = 31 * result + Float.hashCode(this.verticalBias);
        return result;
    }

    @Override
    public final String toString() {
        return "BiasAlignment(horizontalBias=" + this.horizontalBias + ", verticalBias=" + this.verticalBias + ")";
    }
}
