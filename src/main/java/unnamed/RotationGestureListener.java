/*
 * Turns one-finger drags on a view into pitch and yaw rotation matrices on the shared renderer,
 * and taps into a click. onDown records the start point. Each onScroll turns the movement since
 * the last point into an offset rotated by the current angle, and setRotation keeps that angle
 * current.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.opengl.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class RotationGestureListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener, dk4 {
    public final float sensitivity;
    public final l06 renderer;
    public final GestureDetector detector;

    /**
     * volatile, so a write from setRotation is visible to the next onScroll on any thread. The
     * angle starts at π.
     */
    public volatile float
            angle;

    public RotationGestureListener(Context context, l06 renderer) {
        this.renderer = renderer;
        this.sensitivity = 25;
        this.detector = new GestureDetector(context, this);
        this.angle = (float) Math.PI;

        return;
    }

    public final PointF lastTouch = new PointF();
    public final PointF offset = new PointF();

    @Override  // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onDown(MotionEvent e) {
        lastTouch.set(e.getX(), e.getY());
        return true;
    }
    @Override  // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

        // Dividing by sensitivity 25 makes 25 pixels of movement equal one unit of offset.
        float deltaX = (e2.getX() - lastTouch.x) / sensitivity;
        float deltaY = (e2.getY() - lastTouch.y) / sensitivity;

        lastTouch.set(e2.getX(), e2.getY());
        double currentAngle = angle;
        float sin = (float) Math.sin(currentAngle);
        float cos = (float) Math.cos(currentAngle);


        // The screen delta is rotated by angle. Example: at the initial angle π, sin is about 0
        // and cos is -1, so a 50-pixel drag to the right adds 2 to offset.x, and a 50-pixel drag
        // downward subtracts 2 from offset.y.
        offset.x -= cos*deltaX - sin*deltaY;
        offset.y += sin*deltaX + cos*deltaY;
        offset.y = Math.max(-45, Math.min(45, offset.y)); // do not allow tilt beyond +-45 degrees

        // update the renderer's pitch and yaw rotation matrices from the new offset
        synchronized (renderer) {
            float pitch = renderer.x = offset.y;
            Matrix.setRotateM(renderer.v, 0, -pitch, (float) Math.cos(renderer.y), (float) Math.sin(renderer.y), 0.0F);
            Matrix.setRotateM(renderer.w, 0, -offset.x, 0.0F, 1.0F, 0.0F);
        }
        return true;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        return renderer.B.performClick();
    }

    @Override  // android.view.View$OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        return detector.onTouchEvent(event);
    }

    @Override
    public final void setRotation(float[] matrix, float angle) {
        // Stored negated, so onScroll rotates its deltas by the opposite of the angle passed in.
        this.angle = -angle;
        return;
    }
}
