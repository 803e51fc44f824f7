/*
 * Flattens a MenuSource into one list in which each submenu header is followed by its children and
 * separated from neighbours by SeparatorItem entries, and keeps three counters over that list. The
 * constructor builds the list once, and rebuildItems must run again after the source menu changes,
 * because getItem only indexes the stored list. itemCount counts real entries but not submenu
 * headers or separators, visibleItemCount counts the visible ones, and visibleTopLevelCount counts
 * only visible items sitting directly in the menu.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;

public final class FlattenedMenuItems {
    public final MenuSource menu;
    public final ArrayList items;
    public int itemCount = 0;
    public int visibleItemCount = 0;
    public int visibleTopLevelCount = 0;

    public FlattenedMenuItems(MenuSource menuSource) {
        this.menu = menuSource;
        this.items = new ArrayList();
        rebuildItems();
    }

    public final MenuItem getItem(int i) {
        return (MenuItem) this.items.get(i);
    }

    /**
     * Example: a menu [A, S{b, c}, D] with all items visible becomes [A, separator, S, b, c,
     * separator, D], giving itemCount 4, visibleItemCount 4 and visibleTopLevelCount 2.
     */
    public final void rebuildItems() {
        ArrayList arrayList = this.items;
        arrayList.clear();
        this.itemCount = 0;
        this.visibleItemCount = 0;
        this.visibleTopLevelCount = 0;
        int i = 0;
        while (true) {
            MenuSource menuSource = this.menu;
            if (i >= menuSource.items.size()) {
                break;
            }
            MenuItem item = menuSource.getItem(i);
            if (item.hasSubMenu()) {
                // A separator goes before a visible submenu header only if something precedes it
                // and the last entry is not already a separator, so two submenus in a row share
                // one separator.
                if (!arrayList.isEmpty() && !(arrayList.get(arrayList.size() - 1) instanceof SeparatorItem) && item.isVisible()) {
                    arrayList.add(new SeparatorItem());
                }
                arrayList.add(item);
                Menu subMenu = item.getSubMenu();
                for (int i2 = 0; i2 < subMenu.size(); i2++) {
                    MenuItem item2 = subMenu.getItem(i2);
                    // A hidden header makes each of its children invisible as well, which changes
                    // the child items themselves and not just this list.
                    if (!item.isVisible()) {
                        item2.setVisible(false);
                    }
                    arrayList.add(item2);
                    this.itemCount++;
                    if (item2.isVisible()) {
                        this.visibleItemCount++;
                    }
                }
                // Every submenu is closed by a separator, and a trailing one at the very end is
                // removed after the loop.
                arrayList.add(new SeparatorItem());
            } else {
                arrayList.add(item);
                this.itemCount++;
                if (item.isVisible()) {
                    this.visibleItemCount++;
                    this.visibleTopLevelCount++;
                }
            }
            i++;
        }
        if (!arrayList.isEmpty() && (arrayList.get(arrayList.size() - 1) instanceof SeparatorItem)) {
            arrayList.remove(arrayList.size() - 1);
        }
    }
}
