/*
 * Builds the matrix that maps a view's local coordinates to global ones and shifts it by the root
 * view's window position minus its screen position. tx.D then receives values together with that
 * matrix.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public final class ViewMatrixHelper {
	public static final ViewMatrixHelper instance = new ViewMatrixHelper();

	public final void computeViewMatrix(View view, float[] values, Matrix matrix, int[] location) {
		Matrix matrix2 = matrix;
		matrix2.reset();
		View view2 = view;
		view2.transformMatrixToGlobal(matrix2);
		ViewParent parent = view2.getParent();

		// Walk up to the root view
		while (parent instanceof View) {
			view2 = (View) parent;
			parent = view2.getParent();
		}

		// location is reused as scratch space, first for the screen position and then for the
		// window position; with a screen position of (0,100) and a window position of (0,0), the
		// shift is (0,-100).
		view2.getLocationOnScreen(location);
		int i = location[0];
		int i2 = location[1];
		view2.getLocationInWindow(location);
		int i3 = location[0];
		int i4 = location[1];
		matrix2.postTranslate((float) (i3 - i), (float) (i4 - i2));
		tx.D(values, matrix2);
	}
}
