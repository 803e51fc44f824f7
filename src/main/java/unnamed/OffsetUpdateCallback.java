/*
 * Forwards list-update events to the wrapped callback while tracking counts of leading and
 * trailing placeholders. This shifts positions in the data-only list into positions that include
 * placeholders. Counts start from the new snapshot and are compared against the old snapshot's
 * placeholder counts. A removal at either edge first turns placeholders into items. A move at
 * either edge first turns items back into placeholders. Both are reported as changes with a
 * move-type payload.
 */
package unnamed;

public final class OffsetUpdateCallback implements UpdateCallback {
    public final ViewBehaviorHolder callback;
    public final ListSnapshot oldState;
    public int leftOffset;
    /**
     * Side state. It is 1 at the start, 2 once items on this side became placeholders, and 3 once
     * placeholders became items. A side in one state is never sent the opposite way.
     */
    public int leftState;
    public int rightOffset;
    public int rightState;
    /**
     * Running data count. onRemoved adds to it and onMoved subtracts from it, and it decides
     * whether a position is at the trailing edge.
     */
    public int size;

    public OffsetUpdateCallback(ListSnapshot listSnapshot, ListSnapshot oldState, ViewBehaviorHolder viewBehaviorHolder) {
        this.oldState = oldState;
        this.callback = viewBehaviorHolder;
        this.leftOffset = listSnapshot.placeholdersBefore;
        this.rightOffset = listSnapshot.placeholdersAfter;
        this.size = listSnapshot.dataCount;
        this.leftState = 1;
        this.rightState = 1;
    }

    @Override
    public void onInserted(int position, int count) {
        this.callback.onInserted(this.leftOffset + position, this.leftOffset + count);
    }

    @Override
    public void onRemoved(int position, int count) {
        PlaceholderMoveType placeholderMoveType = PlaceholderMoveType.PLACEHOLDER_TO_ITEM;
        // Example: with size 5, leftOffset 2 and rightOffset 3, onRemoved(5, 4) reports
        // onChanged(7, 3), sets rightOffset to 0, then reports onRemoved(10, 1).
        if (position >= this.size && this.rightState != 2) {
            // Trailing placeholders are turned into items first
            int coerceAtMost = Math.min(count, this.rightOffset);
            if (coerceAtMost > 0) {
                this.rightState = 3;
                this.callback.onChanged(this.leftOffset + position, coerceAtMost, placeholderMoveType);
                this.rightOffset -= coerceAtMost;
            }
            int remaining = count - coerceAtMost;
            if (remaining > 0) {
                this.callback.onRemoved(position + coerceAtMost + this.leftOffset, remaining);
            }
        } else if (position <= 0 && this.leftState != 2) {
            // Leading placeholders are turned into items first
            int coerceAtMost2 = Math.min(count, this.leftOffset);
            if (coerceAtMost2 > 0) {
                this.leftState = 3;
                this.callback.onChanged((0 - coerceAtMost2) + this.leftOffset, coerceAtMost2, placeholderMoveType);
                this.leftOffset -= coerceAtMost2;
            }
            int remaining2 = count - coerceAtMost2;
            if (remaining2 > 0) {
                this.callback.onRemoved(this.leftOffset, remaining2);
            }
        } else {
            this.callback.onRemoved(this.leftOffset + position, count);
        }
        this.size += count;
    }

    @Override
    public void onMoved(int position, int count) {
        int converted = 0;
        PlaceholderMoveType placeholderMoveType = PlaceholderMoveType.ITEM_TO_PLACEHOLDER;
        if (position + count < this.size || this.rightState == 3) {
            if (position <= 0 && this.leftState != 3) {
                // Items at the start become leading placeholders as far as the old state had them
                int available = Math.min(this.oldState.placeholdersBefore - this.leftOffset, count);
                if (available >= 0) {
                    converted = available;
                }
                int remaining = count - converted;
                if (remaining > 0) {
                    // Sent before leftOffset grows, so this position is still counted with the old
                    // offset.
                    this.callback.onMoved(this.leftOffset, remaining);
                }
                if (converted > 0) {
                    this.leftState = 2;
                    this.callback.onChanged(this.leftOffset, converted, placeholderMoveType);
                    this.leftOffset += converted;
                }
            } else {
                this.callback.onMoved(this.leftOffset + position, count);
            }
        } else {
            // Items at the end become trailing placeholders as far as the old state had them
            int available = Math.min(this.oldState.placeholdersAfter - this.rightOffset, count);
            if (available >= 0) {
                converted = available;
            }
            int remaining = count - converted;
            // Changes are reported before the remaining move, and that move starts just past the
            // converted span.
            if (converted > 0) {
                this.rightState = 2;
                this.callback.onChanged(this.leftOffset + position, converted, placeholderMoveType);
                this.rightOffset += converted;
            }
            if (remaining > 0) {
                this.callback.onMoved(position + converted + this.leftOffset, remaining);
            }
        }
        this.size -= count;
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        // Only the position is shifted; the count and payload pass through unchanged.
        this.callback.onChanged(position + this.leftOffset, count, payload);
    }
}
