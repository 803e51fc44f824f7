/*
 * View holder that takes its root view from the given SegmentBinding and keeps both the binding
 * and the owning SegmentAdapter.
 */
package unnamed;

public final class BoundSegment extends BaseViewHolder {
    public final SegmentAdapter owner;
    public final SegmentBinding params;

    public BoundSegment(SegmentAdapter owner, SegmentBinding params) {
        super(params.root);
        this.owner = owner;
        this.params = params;
    }
}
