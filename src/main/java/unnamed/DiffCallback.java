/*
 * Diff callback that compares two ItemProvider lists by position. Identical references always
 * match; otherwise the comparator decides item identity and content equality. List sizes come from
 * the constructor rather than from the providers, so they must agree with the positions the
 * providers can serve.
 */
package unnamed;

public final class DiffCallback extends Ac4Parser {

    public final ItemProvider oldList;
    public final ItemProvider newList;
    public final ItemTouchCallback comparator;
    public final int oldSize;
    public final int newSize;

    public DiffCallback(ItemProvider oldList,
                 ItemProvider newList,
                 ItemTouchCallback comparator,
                 int oldSize,
                 int newSize) {
        this.oldList = oldList;
        this.newList = newList;
        this.comparator = comparator;
        this.oldSize = oldSize;
        this.newSize = newSize;
    }

    @Override
    public final boolean areItemsTheSame(int oldPosition, int newPosition) {
        Object oldItem = oldList.get(oldPosition);
        Object newItem = newList.get(newPosition);
        // Reference equality short-circuits, so the comparator is never called with one object as
        // both arguments.
        if (oldItem == newItem) {
            return true;
        }
        return comparator.isItemSame(oldItem, newItem);
    }

    @Override
    public final boolean areContentsTheSame(int oldPosition, int newPosition) {
        Object oldItem = oldList.get(oldPosition);
        Object newItem = newList.get(newPosition);
        if (oldItem == newItem) {
            return true;
        }
        return comparator.isContentSame(oldItem, newItem);
    }

    @Override
    public final Object getChangePayload(int oldPosition, int newPosition) {
        Object oldItem = this.oldList.get(oldPosition);
        Object newItem = this.newList.get(newPosition);
        // TRUE only when both positions hold the same instance, null otherwise; the comparator is
        // not consulted here.
        return oldItem == newItem ? Boolean.TRUE : null;
    }

    @Override
    public final int getNewListSize() {
        return newSize;
    }

    @Override
    public final int getOldListSize() {
        return oldSize;
    }
}
