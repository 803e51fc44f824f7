/*
 * Adds one rounded corner to a path. The radius is scaled by interpolation, and a quarter-circle
 * arc starting at 180° and sweeping 90° is added to the path operations and, through an
 * ArcTracker, to the shadow operations. The builder's end point and current angle are then moved
 * to the arc's end.
 */
package unnamed;

public final class RoundedCornerShape extends CornerShape
{
    @Override
    public final void buildCornerPath(final PathBuilder pathBuilder, final float interpolation, final float radius) {
        final float scaledRadius = radius * interpolation;
        pathBuilder.reset(scaledRadius, 180.0f, 90.0f);
        final float diameter = scaledRadius * 2.0f;
        final ArcSegment arcSegment = new ArcSegment(0.0f, 0.0f, diameter, diameter);
        arcSegment.startAngle = 180.0f;
        arcSegment.sweepAngle = 90.0f;
        pathBuilder.operations.add(arcSegment);
        final ArcTracker arcTracker = new ArcTracker(arcSegment);
        pathBuilder.connectShadow(180.0f);
        pathBuilder.shadowOperations.add(arcTracker);
        pathBuilder.currentAngle = 270.0f;
        final float center = (0.0f + diameter) * 0.5f;
        final float halfSize = (diameter - 0.0f) / 2.0f;
        // At 270°, cos is effectively 0 and sin is -1. With scaledRadius 5, the diameter is 10 and
        // center and halfSize are both 5, so the end point is (5, 0), the top middle of the arc's
        // bounding box.
        pathBuilder.endX = (float)Math.cos(Math.toRadians(270.0)) * halfSize + center;
        pathBuilder.endY = halfSize * (float)Math.sin(Math.toRadians(270.0)) + center;
    }
}
