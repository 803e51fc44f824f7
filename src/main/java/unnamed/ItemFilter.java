/*
 * Collects the children of a tree node through collectChildren with argument 4 and keeps the keys
 * that pass the predicate. The KeySet is sized to the full child count as an upper bound.
 */
package unnamed;

import java.util.List;

public final class ItemFilter {
    public final KeySet filteredItems;
    public final NodeScope scope;

    public ItemFilter(TreeNode source, KeyPredicate predicate) {
        this.scope = source.scope;
        List items = TreeNode.collectChildren(4, source);
        this.filteredItems = new KeySet(items.size());
        int size = items.size();
        for (int i = 0; i < size; i++) {
            TreeNode child = (TreeNode) items.get(i);
            if (predicate.test(child.key)) {
                this.filteredItems.add(child.key);
            }
        }
    }
}
