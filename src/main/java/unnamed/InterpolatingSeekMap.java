package unnamed;

import android.util.Pair;

public final class InterpolatingSeekMap implements wk5 {

  public final long durationUs;
  public final long[] offsets;
  public final long[] timesUs;

  public InterpolatingSeekMap(
      long durationUs, long[] timesUs, long[] offsets) {
    this.timesUs = timesUs;
    this.offsets = offsets;
    // An unset duration falls back to the last entry of offsets.
    this.durationUs =
        durationUs == -9223372036854775807L ? gn6.G(offsets[offsets.length - 1])
            : durationUs;
  }

  @Override
  public boolean b() {
    return true;
  }

  @Override
  public long g() {
    return durationUs;
  }

  @Override
  public long c(long timeUs) {
    return gn6.G(interpolate(timeUs, timesUs, offsets).second);
  }

  @Override
  public rk5 e(long timeUs) {
    // Clamp the requested position to the duration before interpolating.
    Pair<Long, Long> offsetTimes = interpolate(gn6.Q(gn6.h(timeUs, 0L, durationUs)), offsets,
        timesUs);
    TimePosition point = new TimePosition(gn6.G(offsetTimes.first),
        offsetTimes.second);
    return new rk5(point, point);
  }

  @Override
  public int f() {
    return -2147483647;
  }

  @Override
  public long a() {
    return -1L;
  }

  /**
   * Interpolates the value in {@code targetRange} that corresponds to {@code target} in
   * {@code keyRange}.
   *
   * @param target The value to look up in {@code keyRange}.
   * @param keyRange The keys that {@code target} is searched in.
   * @param targetRange The values that correspond to the entries of {@code keyRange}.
   */
  public static Pair<Long, Long> interpolate(long target, long[] keyRange,
      long[] targetRange) {
    // Both arrays must be non-empty and at least as long as each other, since they share indexes.
    int prevIndex = gn6.d(keyRange, target, true);
    long leftTarget = keyRange[prevIndex];
    long leftValue = targetRange[prevIndex];
    int rightIndex = prevIndex + 1;
    if (rightIndex == keyRange.length) {
      // No entry to the right: return the last key and value.
      return Pair.create(leftTarget, leftValue);
    } else {
      long rightTarget = keyRange[rightIndex];
      long rightValue = targetRange[rightIndex];
      // Equal neighbouring keys would divide by zero; 0.0 yields the left value. Keys 0 and 1000
      // with values 0 and 500 give 125 for target 250.
      double progress =
          rightTarget == leftTarget
          ? 0.0
          : ((double) target - leftTarget) / (rightTarget - leftTarget);
      // The cast truncates the interpolated offset toward zero.
      long offset = (long) (progress * (rightValue - leftValue));
      // The target itself is returned, not the left key.
      return Pair.create(target, leftValue + offset);
    }
  }

}
