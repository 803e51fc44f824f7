/*
 * A keyframe that carries an int index beside its time. copyFrom takes only the index and casts
 * its argument, so it accepts only another IndexedKeyframe.
 */
package unnamed;

public final class IndexedKeyframe extends KeyframeBase {
    public int index;

    public IndexedKeyframe(long j, int i) {
        super(j);
        this.index = i;
    }

    @Override
    public final void copyFrom(KeyframeBase keyframeBase) {
        keyframeBase.getClass();
        this.index = ((IndexedKeyframe) keyframeBase).index;
    }

    @Override
    public final KeyframeBase copyWithTime(long j) {
        return new IndexedKeyframe(j, this.index);
    }
}
