/*
 * Backs a list of menu rows from MenuBuilder, hiding the menu's expanded item from the positions
 * it exposes. useAllItems picks the source list: either the non-action items, after
 * flagActionItems refreshes them, or the visible items. selectedIndex records where the expanded
 * item sits in nonActionItems, or -1, and getCount and getItem both shift around it.
 * notifyDataSetChanged recomputes selectedIndex before telling observers.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

import java.util.ArrayList;

public final class MenuItemAdapter extends BaseAdapter {
    public final boolean useAllItems;
    public final int itemLayoutRes;
    public final LayoutInflater inflater;
    public final MenuBuilder menu;
    public boolean forceShowIcon;
    /**
     * -1 means no item is hidden.
     */
    public int selectedIndex = -1;

    public MenuItemAdapter(MenuBuilder menu, LayoutInflater layoutInflater, boolean z, int i) {
        this.useAllItems = z;
        this.inflater = layoutInflater;
        this.menu = menu;
        this.itemLayoutRes = i;
        updateSelectedIndex();
    }

    public final void updateSelectedIndex() {
        MenuItemImpl menuItemImpl = this.menu.expandedItem;
        if (menuItemImpl != null) {
            this.menu.flagActionItems();
            ArrayList arrayList = this.menu.nonActionItems;
            // Matches by identity; if the expanded item is not found, the code falls through and
            // resets the index to -1.
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                if ((MenuItemImpl)arrayList.get(i) == menuItemImpl) {
                    this.selectedIndex = i;
                    return;
                }
            }
        }
        this.selectedIndex = -1;
    }

    @Override
    public final MenuItemImpl getItem(int i) {
        ArrayList l;
        if (this.useAllItems) {
            this.menu.flagActionItems();
            l = this.menu.nonActionItems;
        } else {
            l = this.menu.getVisibleItems();
        }
        int i2 = this.selectedIndex;
        // Positions at or past the hidden index skip over it. With selectedIndex 2, position 2
        // maps to list index 3, while positions 0 and 1 are unchanged.
        if (i2 >= 0 && i >= i2) {
            i++;
        }
        return (MenuItemImpl)l.get(i);
    }

    @Override
    public final int getCount() {
        ArrayList arrayList;
        if (this.useAllItems) {
            this.menu.flagActionItems();
            arrayList = this.menu.nonActionItems;
        } else {
            arrayList = this.menu.getVisibleItems();
        }
        int i = this.selectedIndex;
        // One row fewer when an item is hidden: 5 items with one expanded gives 4.
        return i < 0 ? arrayList.size() : arrayList.size() - 1;
    }

    @Override
    public final long getItemId(int i) {
        return (long)i;
    }

    @Override
    public final View getView(int n, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = this.inflater.inflate(this.itemLayoutRes, viewGroup, false);
        }
        int s = this.getItem(n).groupId;
        int n2 = n - 1;
        // The first row compares with its own group, so it never gets a divider. Later rows get
        // one when the menu enables dividers and their group id differs from the row above.
        int s2 = n2 >= 0 ? this.getItem(n2).groupId : s;
        ((ListMenuItemView)view).setGroupDividerEnabled(this.menu.isGroupDividerEnabled() && s != s2);
        ItemView itemView = (ItemView)view;
        if (this.forceShowIcon) {
            ((ListMenuItemView)view).setForceShowIcon(true);
        }
        itemView.bind(this.getItem(n));
        return view;
    }

    @Override
    public final void notifyDataSetChanged() {
        // The hidden index must be current before observers query getCount and getItem again.
        this.updateSelectedIndex();
        super.notifyDataSetChanged();
    }
}
