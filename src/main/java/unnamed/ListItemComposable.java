/*
 * A list-row composable callback that looks up the string at the given index and draws it as a
 * list row. It passes listState's item count, the shared itemLayout and the default item style, or
 * skips the group when the composer allows it.
 */
package unnamed;

import java.util.List;

public final class ListItemComposable implements TripleFunction {
    public final List items;
    public final ListState listState;
    public final ItemLayout itemLayout;

    public ListItemComposable(List items, ListState listState, ItemLayout itemLayout) {
        this.items = items;
        this.listState = listState;
        this.itemLayout = itemLayout;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerObject, Object changedObject) {
        int itemIndex = (Integer) index;
        UiComposer composer = (UiComposer) composerObject;
        int changed = (Integer) changedObject;

        // If both bits of 0x30 are clear, the index's change state is still unknown. The composer
        // is asked, and 32 (changed) or 16 (unchanged) is ORed in.
        if ((changed & 0x30) == 0) {
            changed |= composer.changed(itemIndex) ? 32 : 16;
        }

        // The second argument is false only when changed & 0x91 is 144. For example, 0x90 gives
        // false and 0xA0 gives true.
        if (composer.shouldExecute(changed & 1, (changed & 0x91) != 144)) {
            String item = (String) this.items.get(itemIndex);
            int itemCount = this.listState.getItemCount();
            StyleSpec style = StyleDefaults.itemStyle;
            // Only the index bits (0x70) of changed are forwarded, combined with the fixed flags
            // 0x6c00.
            CommonUtils.listItemRow(item, itemIndex, itemCount, this.itemLayout, style, composer, changed & 0x70 | 0x6c00);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
