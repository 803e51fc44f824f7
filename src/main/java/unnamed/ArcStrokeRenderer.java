/*
 * Draws circular progress arcs, plain or wavy, on a Canvas centred at the origin, with optional
 * end caps. updatePath builds a circle path of the current radius, sampled into a wave when the
 * spec asks for one, and binds the shared path measure to it. drawArcRange maps progress fractions
 * to degrees and splits ranges that wrap. It then either strokes a canvas arc or cuts a segment
 * out of that path. The cached radius, amplitude and wavelength decide when updatePath must rerun.
 * drawSegment and drawArc set reverse before drawing, because it selects the wavelength used.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.util.Pair;

import java.util.ArrayList;

public final class ArcStrokeRenderer extends ShapeDrawingDelegate {
  public float strokeWidth;
  /**
   * Half the length of each end cap, in the units of radius; it becomes degrees as arcLength /
   * radius.
   */
  public float arcLength;
  /**
   * Multiplied by the trail length to give the wave amplitude.
   */
  public float trailScale;
  public float radius;
  public float segmentLength;
  /**
   * Amplitude the cached wave path was built with; it is compared before each wavy draw to decide
   * whether to rebuild.
   */
  public float pathScale;
  /**
   * Wavelength the cached path was built with.
   */
  public int cachedDivisions;
  /**
   * Radius the cached path was built with.
   */
  public float cachedRadius;
  /**
   * True picks the determinate wavelength, false the indeterminate one.
   */
  public boolean reverse;
  /**
   * Share of the circle the full range covers; below 1, ranges that pass the wrap point are split.
   */
  public float progress;
  public final RectF bounds = new RectF();
  /**
   * Reused holders for the two arc ends where caps are drawn.
   */
  public final Pair endpointPair = new Pair<>(new PathPoint(), new PathPoint());

  public ArcStrokeRenderer(ProgressSpec style) {
    super(style);
  }

  /**
   * Rebuilds this.path and rebinds pathMeasure to it. The path runs twice round, so a segment
   * starting late in the first turn can run on without wrapping; drawArcRange halves the measured
   * length for this reason.
   */
  @Override
  public final void updatePath() {
    Path path = this.path;
    path.rewind();
    path.moveTo(1.0F, 0.0F);
    // two turns of a unit circle, each made of four cubic quarter arcs
    for (int turn = 0; turn < 2; turn++) {
      path.cubicTo(1.0F, 0.5522848F, 0.5522848F, 1.0F, 0.0F, 1.0F);
      path.cubicTo(-0.5522848F, 1.0F, -1.0F, 0.5522848F, -1.0F, 0.0F);
      path.cubicTo(-1.0F, -0.5522848F, -0.5522848F, -1.0F, 0.0F, -1.0F);
      path.cubicTo(0.5522848F, -1.0F, 1.0F, -0.5522848F, 1.0F, 0.0F);
    }
    Matrix matrix = this.matrix;
    matrix.reset();
    float radius = this.radius;
    matrix.setScale(radius, radius);
    path.transform(matrix);
    ProgressSpec spec = this.spec;
    boolean wavy = spec.hasWavyEffect(reverse);
    PathMeasure measure = this.pathMeasure;
    if (wavy) {
      measure.setPath(path, false);
      float amplitude = this.pathScale;
      path.rewind();
      float length = measure.getLength();
      // Example: radius 20 gives a length near 251.3. With wavelength 20, 251.3 / 20 / 2 = 6.28,
      // truncated to 6, kept at least 3 and doubled, giving 12 samples about 20.9 apart.
      int pointCount = Math.max(3, (int) (length / (reverse ? spec.wavelengthDeterminate : spec.wavelengthIndeterminate) / 2.0F)) * 2;
      this.segmentLength = length / pointCount;
      ArrayList points = new ArrayList<>();
      for (int index = 0; index < pointCount; index++) {
        PathPoint point = new PathPoint();
        float segment = this.segmentLength;
        float position = index;
        measure.getPosTan(segment * position, point.position, point.tangent);
        PathPoint midPoint = new PathPoint();
        float halfSegment = this.segmentLength;
        measure.getPosTan(halfSegment / 2.0F + position * halfSegment, midPoint.position, midPoint.tangent);
        points.add(point);
        // Each midpoint between two samples is pushed across by twice the amplitude with
        // moveAcross, so the points alternate on and off the circle.
        midPoint.moveAcross(amplitude * 2.0F);
        points.add(midPoint);
      }
      // Repeating the first sample makes the last curve close back onto the start.
      points.add((PathPoint) points.get(0));
      PathPoint previous = (PathPoint) points.get(0);
      float[] start = previous.position;
      path.moveTo(start[0], start[1]);
      int index = 1;
      while (index < points.size()) {
        PathPoint next = (PathPoint) points.get(index);
        // control handles run along each point's tangent
        float handle = this.segmentLength / 2.0F * 0.48F;
        float[] previousPosition = previous.position;
        float[] previousTangent = previous.tangent;
        float[] control1 = new float[2];
        float[] tangent1 = new float[2];
        System.arraycopy(previousPosition, 0, control1, 0, 2);
        System.arraycopy(previousTangent, 0, tangent1, 0, 2);
        new Matrix();
        float[] nextPosition = next.position;
        float[] nextTangent = next.tangent;
        float[] control2 = new float[2];
        float[] tangent2 = new float[2];
        System.arraycopy(nextPosition, 0, control2, 0, 2);
        System.arraycopy(nextTangent, 0, tangent2, 0, 2);
        new Matrix();
        float angle1 = (float) Math.atan2(tangent1[1], tangent1[0]);
        control1[0] = (float) (Math.cos(angle1) * handle + control1[0]);
        control1[1] = (float) (Math.sin(angle1) * handle + control1[1]);
        float angle2 = (float) Math.atan2(tangent2[1], tangent2[0]);
        control2[0] = (float) (Math.cos(angle2) * -handle + control2[0]);
        control2[1] = (float) (Math.sin(angle2) * -handle + control2[1]);
        float[] end = next.position;
        path.cubicTo(control1[0], control1[1], control2[0], control2[1], end[0], end[1]);
        index++;
        previous = next;
      }
    }
    // The measure was last bound to the circle before the rewind, so it is rebound here to the
    // finished path, wavy or plain.
    measure.setPath(path, false);
  }

  /**
   * Draws the ring from percentStart to percentEnd, trimming the given gaps from each end.
   * trailLength and trailOffset give the wave amplitude and phase. A call is drawn wavy only when
   * the spec has a wave, isTrailEnd is true and trailLength is above 0.
   */
  public final void drawArcRange(Canvas canvas, Paint paint, float percentStart, float percentEnd, int color, int startGap, int endGap, float trailLength, float trailOffset, boolean isTrailEnd) {
    float span;
    if (percentEnd >= percentStart) {
      span = percentEnd - percentStart;
    } else {
      // A range whose end is below its start wraps through 0; for example, 0.9 to 0.1 gives a span
      // of 0.2.
      span = percentEnd + 1.0F - percentStart;
    }
    float start = percentStart % 1.0F;
    if (start < 0.0F) {
      start += 1.0F;
    }
    if (progress < 1.0F) {
      // Example: start 0.9 and span 0.2 give an end of 1.1, drawn as 0.9 to 1.0 and 1.0 to 1.1.
      // The second call normalises to start 0 and span 0.1. Each half keeps only the gap on its
      // outer end.
      float end = start + span;
      if (end > 1.0F) {
        drawArcRange(canvas, paint, start, 1.0F, color, startGap, 0, trailLength, trailOffset, isTrailEnd);
        drawArcRange(canvas, paint, 1.0F, end, color, 0, endGap, trailLength, trailOffset, isTrailEnd);
        return;
      }
    }
    float capDegrees = (float) Math.toDegrees(arcLength / this.radius);
    // Near-full spans grow so the caps close the ring. At span 1.0, extra = 0.01 * capDegrees /
    // 180 / 0.01 = capDegrees / 180, which is the circle share of the two caps. Calls that are not
    // trail ends also move start back by half of that, to stay centred.
    float overflow = span - 0.99F;
    if (overflow >= 0.0F) {
      float extra = overflow * capDegrees / 180.0F / 0.01F;
      span += extra;
      if (!isTrailEnd) {
        start -= extra / 2.0F;
      }
    }
    // Start and span are rescaled with MathUtils.lerp into the part of the circle that progress
    // covers, then turned into degrees.
    float startFraction = MathUtils.lerp(1.0F - progress, 1.0F, start);
    float spanFraction = MathUtils.lerp(0.0F, progress, span);
    float startGapDegrees = (float) Math.toDegrees(startGap / this.radius);
    float sweep = spanFraction * 360.0F - startGapDegrees - (float) Math.toDegrees(endGap / this.radius);
    float startDegrees = startFraction * 360.0F + startGapDegrees;
    // The gaps can use up the whole sweep, and then nothing is drawn.
    if (!(sweep <= 0.0F)) {
      ProgressSpec spec = this.spec;
      boolean wavy = spec.hasWavyEffect(reverse) && isTrailEnd && trailLength > 0.0F;
      paint.setAntiAlias(true);
      paint.setColor(color);
      paint.setStrokeWidth(this.strokeWidth);
      float capLength = arcLength * 2.0F;
      float capSweep = capDegrees * 2.0F;
      PathMeasure measure = this.pathMeasure;
      // The sweep is too short for two caps, so one cap is drawn, scaled by sweep / capSweep, at
      // capDegrees * scale past the start. For example, sweep 5 against capSweep 10 draws a
      // half-size cap 0.5 * capDegrees along.
      if (sweep < capSweep) {
        float scale = sweep / capSweep;
        float center = capDegrees * scale + startDegrees;
        PathPoint point = new PathPoint();
        if (!wavy) {
          point.rotate(center + 90.0F);
          point.moveAcross(-this.radius);
        } else {
          // Half the doubled path length is one turn, so center / 360 of it lands on that angle.
          float distance = measure.getLength() * (center / 360.0F) / 2.0F;
          float amplitude = trailScale * trailLength;
          float radius = this.radius;
          if (radius != cachedRadius || amplitude != pathScale) {
            pathScale = amplitude;
            cachedRadius = radius;
            updatePath();
          }
          measure.getPosTan(distance, point.position, point.tangent);
        }
        paint.setStyle(Paint.Style.FILL);
        drawCapAt(canvas, paint, point, capLength, this.strokeWidth, scale);
        return;
      }
      paint.setStyle(Paint.Style.STROKE);
      // Round stroke ends replace the caps only when corners are rounded at ratio 0.5; the method
      // then returns before drawing caps.
      paint.setStrokeCap(spec.roundedCorners && spec.cornerRatio == 0.5F ? Paint.Cap.ROUND : Paint.Cap.BUTT);
      // The stroked part lies between the two caps, inset by capDegrees at each end.
      float arcStart = startDegrees + capDegrees;
      float arcSweep = sweep - capSweep;
      Pair endpoints = this.endpointPair;
      ((PathPoint) endpoints.first).reset();
      ((PathPoint) endpoints.second).reset();
      if (!wavy) {
        ((PathPoint) endpoints.first).rotate(arcStart + 90.0F);
        ((PathPoint) endpoints.first).moveAcross(-this.radius);
        ((PathPoint) endpoints.second).rotate(arcStart + arcSweep + 90.0F);
        ((PathPoint) endpoints.second).moveAcross(-this.radius);
        float radius = this.radius;
        float left = -radius;
        RectF bounds = this.bounds;
        bounds.set(left, left, radius, radius);
        canvas.drawArc(bounds, arcStart, arcSweep, false, paint);
      } else {
        float arcStartFraction = arcStart / 360.0F;
        float arcSweepFraction = arcSweep / 360.0F;
        float amplitude = trailScale * trailLength;
        int wavelength;
        if (reverse) {
          wavelength = spec.wavelengthDeterminate;
        } else {
          wavelength = spec.wavelengthIndeterminate;
        }
        float radius = this.radius;
        // The wave path is rebuilt only when radius, amplitude or wavelength changed since the
        // last build.
        if (radius != cachedRadius || amplitude != pathScale || wavelength != cachedDivisions) {
          pathScale = amplitude;
          cachedDivisions = wavelength;
          cachedRadius = radius;
          updatePath();
        }
        Path segment = this.segmentPath;
        segment.rewind();
        float clampedSweep = RangeUtils.clamp(arcSweepFraction, 0.0F, 1.0F);
        float rotation;
        if (spec.hasWavyEffect(reverse)) {
          // trailOffset is divided by the segments per turn (circumference / segmentLength) to get
          // a fraction of a turn. The cut moves forward by that fraction and is rotated back by
          // the same angle, so the arc stays put while the wave under it shifts.
          float phase = trailOffset / (float) (this.radius * 6.283185307179586 / this.segmentLength);
          arcStartFraction += phase;
          rotation = 0.0F - phase * 360.0F;
        } else {
          rotation = 0.0F;
        }
        float wrappedStart = arcStartFraction % 1.0F;
        // Fractions map onto half the doubled length; for a start in [0, 1) plus a sweep of at
        // most 1, the cut stays inside the path.
        float from = measure.getLength() * wrappedStart / 2.0F;
        float to = measure.getLength() * (wrappedStart + clampedSweep) / 2.0F;
        // Passing true starts the cut with a moveTo instead of joining a previous contour.
        measure.getSegment(from, to, segment, true);
        PathPoint first = (PathPoint) endpoints.first;
        first.reset();
        measure.getPosTan(from, first.position, first.tangent);
        PathPoint second = (PathPoint) endpoints.second;
        second.reset();
        measure.getPosTan(to, second.position, second.tangent);
        Matrix matrix = this.matrix;
        matrix.reset();
        matrix.setRotate(rotation);
        // The endpoints take the same rotation as the segment, so the caps sit on its drawn ends.
        first.rotate(rotation);
        second.rotate(rotation);
        segment.transform(matrix);
        canvas.drawPath(segment, paint);
      }
      if (spec.roundedCorners && spec.cornerRatio == 0.5F) {
        return;
      }
      // Caps are drawn at full scale, one at each end.
      if (arcLength > 0.0F) {
        paint.setStyle(Paint.Style.FILL);
        drawCapAt(canvas, paint, (PathPoint) endpoints.first, capLength, this.strokeWidth, 1.0F);
        drawCapAt(canvas, paint, (PathPoint) endpoints.second, capLength, this.strokeWidth, 1.0F);
      }
    }
  }

  /**
   * Draws a rounded rectangle centred on the point and turned to its tangent. Its height is the
   * smaller of width and strokeWidth. The corner radius is arcLength scaled by height /
   * strokeWidth, capped at half the length. save and restore keep the translate, rotate and scale
   * out of later draws.
   */
  public final void drawCapAt(Canvas canvas, Paint paint, PathPoint point, float length, float width, float scale) {
    float height = Math.min(width, this.strokeWidth);
    float corner = arcLength * height / this.strokeWidth;
    float halfLength = length / 2.0F;
    float cornerRadius = Math.min(halfLength, corner);
    RectF rect = new RectF(-length / 2.0F, -height / 2.0F, halfLength, height / 2.0F);
    canvas.save();
    float[] position = point.position;
    canvas.translate(position[0], position[1]);
    float[] tangent = point.tangent;
    canvas.rotate((float) Math.toDegrees(Math.atan2(tangent[1], tangent[0])));
    canvas.scale(scale, scale);
    canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
    canvas.restore();
  }

  /**
   * Rotates the canvas by the indicator's angle and lets isDeterminate pick the wavelength. Its
   * amplitude and phase fractions feed the wave, and no gaps are trimmed.
   */
  public final void drawSegment(Canvas canvas, Paint paint, ActiveIndicator segment, int alpha) {
    int color = ColorAlphaUtils.applyAlpha(segment.color, alpha);
    canvas.save();
    canvas.rotate(segment.rotationDegree);
    this.reverse = segment.isDeterminate;
    this.drawArcRange(canvas, paint, segment.startFraction, segment.endFraction, color, 0, 0, segment.amplitudeFraction, segment.phaseFraction, true);
    canvas.restore();
  }

  /**
   * With trailLength 0 and isTrailEnd false this range is never wavy; gapSize is trimmed from both
   * ends.
   */
  public final void drawArc(Canvas canvas, Paint paint, float percentStart, float percentEnd, int color, int alpha, int gapSize) {
    int blendedColor = ColorAlphaUtils.applyAlpha(color, alpha);
    this.reverse = false;
    this.drawArcRange(canvas, paint, percentStart, percentEnd, blendedColor, gapSize, gapSize, 0.0F, 0.0F, false);
  }

  /**
   * Indicator size plus the inset on both sides, e.g. 40 + 2 * 4 = 48.
   */
  public final int getTotalWidth() {
    ProgressSpec spec = this.spec;
    int size = spec.indicatorSize;
    return spec.indicatorInset * 2 + size;
  }
}
