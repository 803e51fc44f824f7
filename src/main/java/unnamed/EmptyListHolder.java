/*
 * Holds a new empty list for each instance. The variant argument picks a branch, and both branches
 * build the same kind of empty list.
 */
package unnamed;

import java.util.ArrayList;

public final class EmptyListHolder {
    public final ArrayList items;

    public EmptyListHolder(int variant) {
        switch (variant) {
            case 1:
                items = new ArrayList<>();
                return;
            default:
                items = new ArrayList<>();
                return;
        }
    }
}
