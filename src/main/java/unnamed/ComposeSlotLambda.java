/*
 * Composes one item of a lazy list. It finds the interval that holds the stored key and calls that
 * interval's item content with the index local to the interval, or skips the group when the
 * composer reports no work.
 */
package unnamed;

public final class ComposeSlotLambda implements Function2 {
    public final LazyItemProvider owner;
    public final int key;

    public ComposeSlotLambda(LazyItemProvider provider, int key) {
        this.owner = provider;
        this.key = key;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ComposeContext composer = (ComposeContext) p1;
        int i = (Integer) p2;
        // The low flag bits decide, through shouldExecute, whether the item is composed or its
        // group is skipped.
        if (composer.shouldExecute(1 & i, (i & 3) != 2)) {
            Interval group = this.owner.intervalContent.intervals.get(this.key);
            // For example, key 7 in an interval that starts at 5 gives local index 2.
            final int localIndex = this.key - group.startIndex;
            final Object obj = group.value.itemContent;
            ItemContentLambda content = (ItemContentLambda) obj;
            Integer num = 0;
            content.invoke(ItemScope.INSTANCE, Integer.valueOf(localIndex), composer, num);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
