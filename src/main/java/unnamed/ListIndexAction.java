/*
 * Function over a ListState's item provider. It fetches the provider anew on each call, so every
 * result reflects the items as they are at that moment.
 */
package unnamed;

// Kind 0 maps an item key to its index; any other kind scrolls to the given index.
public final class ListIndexAction implements OneArgFunction {
    public final int kind;
    public final ListState owner;
    public ListIndexAction(ListState owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object obj) {
        switch (kind) {
            case 0:
                ItemProvider itemProvider;
                int x, count;
                itemProvider = (ItemProvider) owner.itemsProvider.invoke();
                // Linear search from index 0, so the first item whose key equals the argument
                // wins. If no key matches, -1 is returned; a null argument never matches, because
                // equals is called on the item key.
                for (x = 0, count = itemProvider.size(); x < count; x++) {
                    if (itemProvider.getKey(x).equals(obj)) {
                        return x;
                    }
                }
                return -1;
            default:
                int index = (Integer) obj;
                itemProvider = (ItemProvider) owner.itemsProvider.invoke();
                // Valid indices run from 0 to size - 1. With three items, index 3 or -1 reaches
                // Checks.fail with a message naming the bounds [0, 3).
                if (index < 0 || index >= itemProvider.size()) {
                    Checks.fail("Can't scroll to index " + index + ", it is out of " +
                            "bounds [0, " + itemProvider.size() + ")");
                }
                // TRUE is returned as soon as the launch call returns. The scrolling itself is
                // done by ScrollToItemAction inside the owner's coroutine scope.
                CoroutineLauncher.launch$default(owner.coroutineScope(), null, null, new ScrollToItemAction(owner, index, null, 0), 3);
                return Boolean.TRUE;
        }
    }
}
