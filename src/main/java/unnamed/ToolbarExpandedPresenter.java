/*
 * Menu presenter that lets one menu item's action view take over a Toolbar. expandItemActionView
 * moves that view into the toolbar, pulls out every other child except view type 2 and r, and
 * parks them in V. collapseItemActionView removes the action view and y, then re-adds the parked
 * children. expandedItem records the item currently expanded, and updateMenuView collapses it once
 * it no longer appears in the current menu.
 */
package unnamed;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

public final class ToolbarExpandedPresenter implements MenuPresenter {
    /**
     * Menu last passed to initForMenu; null until then.
     */
    public MenuBuilder menu;
    public MenuItemImpl expandedItem;
    public final Toolbar toolbar;

    public ToolbarExpandedPresenter(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override // unnamed.MenuPresenter
    public final void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
    }

    @Override // unnamed.MenuPresenter
    public final boolean onSubMenuSelected(SubMenuBuilder subMenu) {
        return false;
    }

    @Override // unnamed.MenuPresenter
    public final void updateMenuView(boolean cleared) {
        if (this.expandedItem != null) {
            MenuBuilder menuBuilder = this.menu;
            if (menuBuilder != null) {
                int size = menuBuilder.items.size();
                for (int i = 0; i < size; i++) {
                    // Identity comparison: the item must be the same object still present in the
                    // menu to stay expanded.
                    if (this.menu.getItem(i) == this.expandedItem) {
                        return;
                    }
                }
            }
            // Reached when menu is null or no longer holds the item.
            collapseItemActionView(this.expandedItem);
        }
    }

    @Override // unnamed.MenuPresenter
    public final boolean flagActionItems() {
        return false;
    }

    @Override // unnamed.MenuPresenter
    public final int getId() {
        return 0;
    }

    @Override // unnamed.MenuPresenter
    public final Parcelable onSaveInstanceState() {
        // Nothing is saved and restore is a no-op, so an expanded item is not brought back after
        // state restoration.
        return null;
    }

    @Override // unnamed.MenuPresenter
    public final void onRestoreInstanceState(Parcelable state) {
    }

    @Override // unnamed.MenuPresenter
    public final boolean expandItemActionView(MenuItemImpl item) {
        Toolbar toolbar = this.toolbar;
        toolbar.c();
        ViewParent parent = toolbar.y.getParent();
        // y is detached from any other ViewGroup parent before being added, because a View may
        // have only one parent.
        if (parent != toolbar) {
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(toolbar.y);
            }
            toolbar.addView(toolbar.y);
        }
        View actionView = item.getActionView();
        toolbar.z = actionView;
        this.expandedItem = item;
        ViewParent parent2 = actionView.getParent();
        if (parent2 != toolbar) {
            if (parent2 instanceof ViewGroup) {
                ((ViewGroup) parent2).removeView(toolbar.z);
            }
            // viewType 2 marks the action view so the removal loop below leaves it in place.
            ToolbarLayoutParams generateDefaultLayoutParams = Toolbar.h();
            generateDefaultLayoutParams.gravity = (toolbar.E & 112) | 8388611;
            generateDefaultLayoutParams.viewType = 2;
            toolbar.z.setLayoutParams(generateDefaultLayoutParams);
            toolbar.addView(toolbar.z);
        }
        // Iterating from the last child down keeps the indices of unvisited children valid after
        // each removeViewAt. V ends up in reverse child order; for example, children A, B, C give
        // V = [C, B, A].
        for (int childCount = toolbar.getChildCount() - 1; childCount >= 0; childCount--) {
            View childAt = toolbar.getChildAt(childCount);
            if (((ToolbarLayoutParams) childAt.getLayoutParams()).viewType != 2 && childAt != toolbar.r) {
                toolbar.removeViewAt(childCount);
                toolbar.V.add(childAt);
            }
        }
        toolbar.requestLayout();
        item.expanded = true;
        item.menu.onItemsChanged(false);
        View actionView2 = toolbar.z;
        if (actionView2 instanceof ExpandableActionView) {
            ActionViewWrapper wrapper = (ActionViewWrapper) actionView2;
            wrapper.wrappedView.onActionViewExpanded();
        }
        toolbar.v();
        return true;
    }

    @Override // unnamed.MenuPresenter
    public final void initForMenu(Context context, MenuBuilder menu) {
        // Collapses the expanded item of the previous menu before adopting the new one, which also
        // clears expandedItem.
        MenuItemImpl menuItemImpl;
        MenuBuilder menuBuilder = this.menu;
        if (menuBuilder != null && (menuItemImpl = this.expandedItem) != null) {
            collapseItemActionView(menuItemImpl);
        }
        this.menu = menu;
    }

    @Override // unnamed.MenuPresenter
    public final boolean collapseItemActionView(MenuItemImpl item) {
        Toolbar toolbar = this.toolbar;
        // Works on toolbar.z, the view stored at expand time, not on the item's own action view.
        View view = toolbar.z;
        if (view instanceof ExpandableActionView) {
            ActionViewWrapper wrapper = (ActionViewWrapper) view;
            wrapper.wrappedView.onActionViewCollapsed();
        }
        toolbar.removeView(toolbar.z);
        toolbar.removeView(toolbar.y);
        toolbar.z = null;
        ArrayList arrayList = toolbar.V;
        int size = arrayList.size();
        // Walking V from its end re-adds children in their original order: V = [C, B, A] adds A,
        // then B, then C.
        while (true) {
            size--;
            if (size < 0) {
                break;
            }
            toolbar.addView((View) arrayList.get(size));
        }
        arrayList.clear();
        // expandedItem is cleared, so later updateMenuView calls do nothing until another expand.
        this.expandedItem = null;
        toolbar.requestLayout();
        item.expanded = false;
        item.menu.onItemsChanged(false);
        toolbar.v();
        return true;
    }
}
