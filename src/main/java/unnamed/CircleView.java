/*
 * Draws one circle with ringPaint and sizes itself to the circle's diameter; center, radius and
 * ringPaint are public and are not set by the constructor.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public final class CircleView extends View {
    public float center;
    public int radius;
    public Paint ringPaint;

    public CircleView(Context context) {
        super(context);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawCircle(center, center, radius, ringPaint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // With radius 20 the view measures 40 by 40, whatever the parent's measure specs say.
        final int side = radius * 2;
        setMeasuredDimension(side, side);
    }
}
