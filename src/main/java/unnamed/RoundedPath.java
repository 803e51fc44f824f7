/*
 * Wraps an android.graphics.Path and adds rounded rectangles or another RoundedPath's contents to
 * it. bounds and radii are allocated on first use and reused by later setRoundRect calls, so
 * concurrent calls on one instance would overwrite each other's values.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public final class RoundedPath {
    public RectF bounds;
    public float[] radii;
    public final Path path;

    public RoundedPath(Path path) {
        this.path = path;
    }

    public static void appendPath(RoundedPath receiver, RoundedPath path2) {
        // Float.intBitsToFloat(0) is 0.0f, so path2 is appended with no offset.
        receiver.path.addPath(path2.path, Float.intBitsToFloat(0), Float.intBitsToFloat(0));
    }

    public static void setRoundRect(RoundedPath receiver, CornerRect roundRect) {
        Path.Direction direction;
        if (receiver.bounds == null) {
            receiver.bounds = new RectF();
        }
        RectF rectF = receiver.bounds;
        rectF.set(roundRect.left, roundRect.top, roundRect.right, roundRect.bottom);
        if (receiver.radii == null) {
            receiver.radii = new float[8];
        }
        float[] fArr = receiver.radii;
        // Each corner radius is packed as x in the high and y in the low 32 bits.
        long j = roundRect.topLeftRadius;
        // radii follows the order Path.addRoundRect expects: x then y for top-left, top-right,
        // bottom-right, then bottom-left.
        fArr[0] = Float.intBitsToFloat((int) (j >> 32));
        fArr[1] = Float.intBitsToFloat((int) (j & 4294967295L));
        long j2 = roundRect.topRightRadius;
        fArr[2] = Float.intBitsToFloat((int) (j2 >> 32));
        fArr[3] = Float.intBitsToFloat((int) (j2 & 4294967295L));
        long j3 = roundRect.bottomRightRadius;
        fArr[4] = Float.intBitsToFloat((int) (j3 >> 32));
        fArr[5] = Float.intBitsToFloat((int) (j3 & 4294967295L));
        long j4 = roundRect.bottomLeftRadius;
        fArr[6] = Float.intBitsToFloat((int) (j4 >> 32));
        fArr[7] = Float.intBitsToFloat((int) (j4 & 4294967295L));
        Path path = receiver.path;
        RectF rectF2 = receiver.bounds;
        float[] fArr2 = receiver.radii;
        // The direction comes from PathDirection.CounterClockwise's ordinal: 0 maps to CCW, 1 to
        // CW, and anything else throws through throwInvalidKind before the path is changed.
        int i = PathDirection.CounterClockwise.ordinal();
        if (i == 0) {
            direction = Path.Direction.CCW;
        } else if (i == 1) {
            direction = Path.Direction.CW;
        } else {
            KindDispatcher.throwInvalidKind();
            return;
        }
        path.addRoundRect(rectF2, fArr2, direction);
    }
}
