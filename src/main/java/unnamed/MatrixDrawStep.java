/*
 * Base for drawing steps that each own a fresh Matrix and implement draw. IDENTITY_MATRIX is one
 * shared Matrix created as identity.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

public abstract class MatrixDrawStep {
    public static final Matrix IDENTITY_MATRIX = new Matrix();
    public final Matrix matrix;

    public MatrixDrawStep() {
        Matrix matrix = new Matrix();
        this.matrix = matrix;
    }

    public abstract void draw(Matrix matrix, DrawState drawState, int i, Canvas canvas);
}
