/*
 * Answers list-diff questions for two lists held in the shared state object: first is the old
 * list, second the new one. Positions index into those lists, and each non-null pair is compared
 * by the item callback reached through the differ's config in state.fourth, while null items are
 * settled here.
 */
package unnamed;

import java.util.List;

public final class AdapterDiffCallback extends Ac4Parser {
    public final MultiTaskRunnable state;

    public AdapterDiffCallback(MultiTaskRunnable multiTaskRunnable) {
        this.state = multiTaskRunnable;
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        MultiTaskRunnable multiTaskRunnable = this.state;
        Object first = ((List) multiTaskRunnable.first).get(oldItemPosition);
        Object second = ((List) multiTaskRunnable.second).get(newItemPosition);
        // Two nulls count as equal contents, and one null against a non-null item counts as
        // changed, so the item callback never receives null.
        if (first == null || second == null) {
            return first == null && second == null;
        }
        return ((BaseItemCallback) ((ListDiffer) multiTaskRunnable.fourth).config.diffCallback).areContentsTheSame(first, second);
    }

    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        MultiTaskRunnable multiTaskRunnable = this.state;
        Object first = ((List) multiTaskRunnable.first).get(oldItemPosition);
        Object second = ((List) multiTaskRunnable.second).get(newItemPosition);
        if (first != null && second != null) {
            return ((BaseItemCallback) ((ListDiffer) multiTaskRunnable.fourth).config.diffCallback).areItemsTheSame(first, second);
        }
        // Two nulls at matching positions are the same item; a null paired with a non-null item
        // is not.
        if (first == null && second == null) {
            return true;
        }
        return false;
    }

    @Override
    public final Object getChangePayload(int oldItemPosition, int newItemPosition) {
        MultiTaskRunnable multiTaskRunnable = this.state;
        Object first = ((List) multiTaskRunnable.first).get(oldItemPosition);
        Object second = ((List) multiTaskRunnable.second).get(newItemPosition);
        // A payload is only requested for pairs that are the same item with changed contents.
        // Under the null rules above, a both-null pair always has equal contents and a mixed pair
        // is never the same item, so neither reaches here.
        if (first == null || second == null) {
            throw new AssertionError();
        }
        ((BaseItemCallback) ((ListDiffer) multiTaskRunnable.fourth).config.diffCallback).getClass();
        return null;
    }

    @Override
    public final int getNewListSize() {
        return ((List) this.state.second).size();
    }

    @Override
    public final int getOldListSize() {
        return ((List) this.state.first).size();
    }
}
