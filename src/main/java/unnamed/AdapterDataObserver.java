/*
 * Base observer for list data changes whose callbacks do nothing by default, except that the
 * payload variant forwards to onItemRangeChanged, and onItemRangeMoved must be implemented.
 */
package unnamed;

public abstract class AdapterDataObserver {
    public void onChanged() {
    }

    public void onItemRangeChanged(int positionStart, int itemCount) {
    }

    public void onItemRangeChangedWithPayload(int positionStart, int itemCount, Object payload) {
        this.onItemRangeChanged(positionStart, itemCount);
    }

    public void onItemRangeInserted(int positionStart, int itemCount) {
    }

    public void onItemRangeRemoved(int positionStart, int itemCount) {
    }

    public abstract void onItemRangeMoved(int first, int second);

    public void onInvalidated() {
    }
}
