/*
 * Builds an integer range around a duration rounded down to a multiple of 30, and exposes that
 * range as its value.
 */
package unnamed;

public final class RangeValue implements ValueProvider {
    public final Property range;
    public int duration;

    public RangeValue(int duration) {
        // Round down to a multiple of 30
        int snap = (duration / 30) * 30;
        // For example, duration 95 snaps to 90. The lower bound 90 − 100 = −10 is raised to 0, and
        // the upper bound is 220.
        int min = Math.max(snap - 100, 0);
        int max = snap + 130;

        this.range = new Property(WorkTypeConverters.range(min, max), ProtoSerializers.SERIALIZER_29);
        this.duration = duration;
    }

    @Override
    public final Object getValue() {
        return (IntRange) this.range.getValue();
    }
}
