/*
 * Lays out a menu as a row of action buttons plus an overflow button and popups. initForMenu sets
 * the menu, the item cap and the width budget that the other methods read. flagActionItems marks
 * each visible item as an action button or not. updateMenuView syncs menuView's children with the
 * flagged items and adds or removes the overflow button. The show and hide methods manage the
 * overflow popup through a posted runnable. Submenus open as popups anchored to their action
 * button, and the id of the open submenu survives a state save and restore.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.ActionMenuView;

import java.util.ArrayList;

public final class OverflowMenuPresenter implements MenuPresenterContract {
    /**
     * Width budget for action items. It is the width limit minus the overflow button's measured
     * width when overflow is reserved. initForMenu sets it, and flagActionItems spends it item by
     * item.
     */
    public int availableWidth;
    public final LayoutInflater inflater;
    public final Context context;
    public PresenterPopup actionButtonPopup;
    public PresenterCallback callback;
    public int id;
    public final int itemLayoutRes;
    public MenuModel menu;
    public MenuViewTarget menuView;
    public ItemPopupCallback popupCallback;
    /**
     * Upper bound on action buttons, picked from the screen size class in initForMenu.
     * flagActionItems lowers it by one when the overflow button needs a slot, and drops it to zero
     * in strict mode.
     */
    public int maxItems;
    public final int overflowLayoutRes;
    public OverflowButton overflowButton;
    public Drawable overflowIcon;
    public boolean overflowIconSet;
    public PresenterPopup overflowPopup;
    /**
     * Item id of the submenu opened by onSubMenuSelected; onSaveInstanceState saves it so
     * onRestoreInstanceState can reopen that submenu.
     */
    public int openedItemId;
    /**
     * Pending show request posted to menuView. While it is non-null, showOverflowMenu refuses to
     * post another; hideOverflowMenu cancels it and clears it.
     */
    public PopupRunnable openRunnable;
    public final PopupPresenterListener showRunnable;
    public boolean reserveOverflow;
    public boolean strictItemLimit;
    public Context systemContext;
    /**
     * Scratch map rebuilt on every flagActionItems call. For each group id it records whether that
     * group currently has items kept as action buttons, so the items of a group are shown or
     * demoted together.
     */
    public final SparseBooleanArray visibilityMap;
    public boolean widthLimitSet;
    public int widthLimit;


    /**
     * Only stores the context, its inflater, the layout ids and the visibility map; the menu,
     * menuView and the size limits stay unset here.
     */
    public OverflowMenuPresenter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.itemLayoutRes = 2131558403;
        this.overflowLayoutRes = 2131558402;
        this.visibilityMap = new SparseBooleanArray();
        this.showRunnable = new PopupPresenterListener(3, this);
    }

    /**
     * Returns the view for one item. It uses the item's own action view when there is one and it
     * is not collapsible. Otherwise it takes an ItemView, reusing convertView when possible or
     * inflating a fresh one, binds it to the item and wires it to menuView as the invoker. The
     * view is GONE while the item's action view is expanded, and it gets action-menu layout params
     * if it lacks them.
     */
    public final View getItemView(MenuItemModel item, View convertView, ViewGroup parent) {
        int i = 0;
        View view = item.getActionView();
        if (view == null || item.hasCollapsibleActionView()) {
            ItemView itemView;
            if (convertView instanceof ItemView) {
                itemView = (ItemView) convertView;
            } else {
                itemView = (ItemView) this.inflater.inflate(this.overflowLayoutRes, parent, false);
            }
            itemView.initialize(item);
            ActionMenuItemView actionMenu = (ActionMenuItemView) itemView;
            actionMenu.setItemInvoker((ActionMenuView) this.menuView);
            // One ItemPopupCallback is created lazily and shared by every item view.
            if (this.popupCallback == null) {
                this.popupCallback = new ItemPopupCallback(this);
            }
            actionMenu.setPopupCallback(this.popupCallback);
            view = (View) itemView;
        }
        view.setVisibility(item.actionViewExpanded ? 8 : i);

        ViewGroup group = parent;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        ((ActionMenuView)group).getClass();
        // Params of any other type are converted by ActionMenuView.j so the menu view can lay out
        // the child.
        if (!(params instanceof ActionMenuLayoutParams)) {
            view.setLayoutParams(ActionMenuView.j(params));
        }
        return view;
    }

    @Override
    public final void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
        hideOverflowMenu();
        PopupHelper actionButtonPopup = this.actionButtonPopup;
        if (actionButtonPopup != null && actionButtonPopup.isShowing()) {
            actionButtonPopup.popup.dismiss();
        }
        PresenterCallback presenterCallback = this.callback;
        if (presenterCallback != null) {
            presenterCallback.onCloseMenu(menu, allMenusAreClosing);
        }
    }


    @Override
    public final boolean shouldIncludeItem(MenuItemModel item) {
        return false;
    }

    /**
     * Decides which visible items become action buttons. The first pass counts items flagged
     * always (bit 2) and if-room (bit 1), and notes any other item, since such an item can only go
     * to the overflow. The second pass subtracts the width of each always item from
     * availableWidth. It then admits if-room items while slots remain or their group is already
     * in, and only while width is left. Example: maxItems 3, overflow reserved, items A always, B
     * and C if-room, D never. D forces the reserve, so the cap is 2 and one slot remains after A;
     * B takes it and C gets none.
     */
    @Override
    public final boolean flagActionItems() {
        ArrayList visibleItems;
        int count;
        OverflowMenuPresenter presenter = this;

        if (presenter.menu != null) {
            visibleItems = presenter.menu.getVisibleItems();
            count = visibleItems.size();
        } else {
            visibleItems = null;
            count = 0;
        }
        int maxActions = presenter.maxItems;
        int w = presenter.availableWidth;
        // Size 0 with mode 0 is UNSPECIFIED, so each child measures at its natural width.
        int measuredSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        ViewGroup parent = (ViewGroup) presenter.menuView;
        int reserved = 0;
        int requiredItems = 0;
        int optionalItems = 0;

        for (int idx = 0; idx < count; idx++) {
            MenuItemModel item = (MenuItemModel) visibleItems.get(idx);
            int shownAction = item.showAsAction;

            if ((shownAction & 2) == 2) {
                ++requiredItems;
            } else if ((shownAction & 1) == 1) {
                ++optionalItems;
            } else {
                reserved = 1;
            }

            // In strict mode, one expanded action view removes every slot.
            if (presenter.strictItemLimit && item.actionViewExpanded) {
                maxActions = 0;
            }
        }

        // Leave room for the overflow button when not every item fits
        if (presenter.reserveOverflow && (reserved != 0 || optionalItems + requiredItems > maxActions)) {
            // Example: with maxActions 3 and four if-room items, 4 > 3, so the cap becomes 2 and
            // the third slot goes to the overflow button.
            --maxActions;
        }

        // Slots left for if-room items after each always item has taken its slot. It can start
        // negative when there are more always items than the cap.
        int remainingActions = maxActions - requiredItems;
        SparseBooleanArray seenGroups = presenter.visibilityMap;
        seenGroups.clear();
        int cellWidth = 0;

        for (int i = 0; i < count; ++i) {
            MenuItemModel item = (MenuItemModel) visibleItems.get(i);
            int used = item.showAsAction;
            boolean forced = (used & 2) == 2;
            int groupId = item.groupId;

            if (forced) {
                View child = presenter.getItemView(item, null, parent);
                child.measure(measuredSpec, measuredSpec);
                int width = child.getMeasuredWidth();
                w -= width;
                // The first measured width serves as one cell of slack for the width check below.
                if (cellWidth == 0) {
                    cellWidth = width;
                }

                if (groupId != 0) {
                    seenGroups.put(groupId, true);
                }

                item.setIsActionButton(true);
            } else if ((used & 1) == 1) {
                boolean inGroup = seenGroups.get(groupId);
                // An item whose group already has action buttons may take a slot even when
                // remainingActions is 0, but only while some width is left.
                boolean ok = (remainingActions > 0 || inGroup) && w > 0;
                if (ok) {
                    View child = presenter.getItemView(item, null, parent);
                    child.measure(measuredSpec, measuredSpec);
                    int width = child.getMeasuredWidth();
                    w -= width;
                    if (cellWidth == 0) {
                        cellWidth = width;
                    }

                    // Overshooting is allowed by less than one cell. With cellWidth 100, an item
                    // that leaves w at -60 still fits, while w at -120 does not.
                    ok &= w + cellWidth > 0;
                }

                if (ok && groupId != 0) {
                    seenGroups.put(groupId, true);
                } else if (inGroup) {
                    seenGroups.put(groupId, false);
                    for (int j = 0; j < i; ++j) {
                        MenuItemModel other = (MenuItemModel) visibleItems.get(j);
                        if (other.groupId == groupId) {
                            if ((other.flags & 32) == 32) {
                                ++remainingActions;
                            }

                            other.setIsActionButton(false);
                        }
                    }
                }

                if (ok) {
                    --remainingActions;
                }

                // The item uses up a slot above only when it was admitted.
                item.setIsActionButton(ok);
            } else {
                item.setIsActionButton(false);
            }
        }

        // Always returns true; the outcome is stored in each item's action-button state.
        return true;
    }


    /**
     * Posts a PopupRunnable to menuView instead of showing the popup at once. It returns true only
     * when it posted one. That needs all of the following: overflow reserved, no overflow popup
     * showing, menu and menuView set, no request pending, and at least one non-action item after
     * prepareActionItems.
     */
    public final boolean showOverflowMenu() {
        if (reserveOverflow && !isOverflowMenuShowing()) {
            MenuModel menu = this.menu;
            if (menu != null && menuView != null && openRunnable == null) {
                menu.prepareActionItems();

                if (!this.menu.nonActionItems.isEmpty()) {
                    PresenterPopup popup = new PresenterPopup(this, this.systemContext, this.menu, overflowButton);
                    PopupRunnable runnable = new PopupRunnable(1, this, popup, false);
                    openRunnable = runnable;
                    ((View)menuView).post(runnable);
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public final void updateMenuView(boolean cleared) {
        ViewGroup viewGroup = (ViewGroup) this.menuView;
        ArrayList nonActionItems = null;
        boolean hasOverflow = false;
        if (viewGroup != null) {
            MenuModel menu = this.menu;
            int childIndex;
            if (menu != null) {
                menu.prepareActionItems();
                ArrayList visibleItems = this.menu.getVisibleItems();
                int count = visibleItems.size();
                childIndex = 0;
                for (int i = 0; i < count; i++) {
                    MenuItemModel item = (MenuItemModel) visibleItems.get(i);
                    if ((item.flags & 32) == 32) {
                        View convertView = viewGroup.getChildAt(childIndex);
                        MenuItemModel oldItem = convertView instanceof ItemView ? ((ItemView) convertView).getItemData() : null;
                        View itemView = this.getItemView(item, convertView, viewGroup);
                        // A reused view that is now bound to a different item could keep the old
                        // item's pressed look, so that state is reset.
                        if (item != oldItem) {
                            itemView.setPressed(false);
                            itemView.jumpDrawablesToCurrentState();
                        }

                        // A view that is not the reused one is first detached from any previous
                        // parent, because a view can have only one parent, and is then inserted at
                        // childIndex.
                        if (itemView != convertView) {
                            ViewGroup parent = (ViewGroup) itemView.getParent();
                            if (parent != null) {
                                parent.removeView(itemView);
                            }
                            ((ViewGroup) this.menuView).addView(itemView, childIndex);
                        }
                        childIndex++;
                    }
                }
            } else {
                childIndex = 0;
            }

            // Drop leftover item views, keeping the overflow button
            while (childIndex < viewGroup.getChildCount()) {
                if (viewGroup.getChildAt(childIndex) == this.overflowButton) {
                    childIndex++;
                    continue;
                }
                viewGroup.removeViewAt(childIndex);
            }
        }

        ((View) this.menuView).requestLayout();
        MenuModel menu = this.menu;
        if (menu != null) {
            menu.prepareActionItems();
            ArrayList actionItems = menu.actionItems;
            int count = actionItems.size();

            for (int i = 0; i < count; i++) {
                ItemActionProvider provider = ((MenuItemModel) actionItems.get(i)).actionProvider;
            }
        }

        MenuModel menu2 = this.menu;
        if (menu2 != null) {
            menu2.prepareActionItems();
            nonActionItems = menu2.nonActionItems;
        }

        // The overflow button is needed for two or more non-action items, or for a single one
        // whose action view is not expanded. When overflow is not reserved, the button is never
        // shown.
        if (this.reserveOverflow && nonActionItems != null) {
            int size = nonActionItems.size();
            if (size == 1) {
                hasOverflow = !((MenuItemModel) nonActionItems.get(0)).actionViewExpanded;
            } else if (size > 0) {
                hasOverflow = true;
            }
        }

        View overflow = this.overflowButton;
        if (hasOverflow) {
            // The button is created the first time it is needed and kept for later calls.
            if (overflow == null) {
                this.overflowButton = new OverflowButton(this, this.context);
            }

            ViewGroup parent = (ViewGroup) this.overflowButton.getParent();
            // The button is added only when its parent is not menuView, so menuView never holds
            // two copies; a button held by another parent is detached first.
            if (parent != this.menuView) {
                if (parent != null) {
                    parent.removeView(this.overflowButton);
                }

                ViewGroup actionMenuView = (ActionMenuView) this.menuView;
                OverflowButton button = this.overflowButton;
                actionMenuView.getClass();
                ActionMenuLayoutParams params = ActionMenuView.i();
                // Marks the params so the menu view can treat this child as the overflow button.
                params.isOverflowButton = true;
                actionMenuView.addView(button, params);
            }
        } else if (overflow != null) {
            // When no overflow is needed, the button object is kept but removed from menuView if
            // it is attached there.
            ViewParent parent = overflow.getParent();
            MenuViewTarget target = this.menuView;
            if (parent == target) {
                ((ViewGroup) target).removeView(this.overflowButton);
            }
        }

        ((ActionMenuView) this.menuView).setOverflowReserved(this.reserveOverflow);
    }

    @Override
    public final void initForMenu(Context context, MenuModel menu) {
        this.systemContext = context;
        LayoutInflater.from(context);
        this.menu = menu;
        Resources resources = context.getResources();
        if (!this.widthLimitSet) {
            this.reserveOverflow = true;
        }

        int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        int maxItems = 2;
        this.widthLimit = widthPixels / 2;
        Configuration configuration = context.getResources().getConfiguration();
        int screenWidthDp = configuration.screenWidthDp;
        int screenHeightDp = configuration.screenHeightDp;
        if (configuration.smallestScreenWidthDp <= 600 && screenWidthDp <= 600
                && (screenWidthDp <= 960 || screenHeightDp <= 720) && (screenWidthDp <= 720 || screenHeightDp <= 960)) {
            if (screenWidthDp < 500 && (screenWidthDp <= 640 || screenHeightDp <= 480)
                    && (screenWidthDp <= 480 || screenHeightDp <= 640)) {
                if (screenWidthDp >= 360) {
                    maxItems = 3;
                }
            } else {
                maxItems = 4;
            }
        } else {
            maxItems = 5;
        }

        this.maxItems = maxItems;
        int width = this.widthLimit;
        if (this.reserveOverflow) {
            if (this.overflowButton == null) {
                OverflowButton button = this.overflowButton = new OverflowButton(this, this.context);
                // A pending custom icon is applied to the new button once and then cleared.
                if (this.overflowIconSet) {
                    button.setImageDrawable(this.overflowIcon);
                    this.overflowIcon = null;
                    this.overflowIconSet = false;
                }

                // The button is measured unconstrained so that its width can be subtracted from
                // the budget below.
                int spec = View.MeasureSpec.makeMeasureSpec(0, 0);
                this.overflowButton.measure(spec, spec);
            }

            width -= this.overflowButton.getMeasuredWidth();
        } else {
            // Without reserved overflow, the button is dropped and the whole width limit goes to
            // action items.
            this.overflowButton = null;
        }

        this.availableWidth = width;
        float density = resources.getDisplayMetrics().density;
    }

    @Override
    public final void setCallback(PresenterCallback cb) {
        throw null;
    }

    @Override
    public final int getId() {
        return this.id;
    }

    @Override
    public final boolean onSubMenuSelected(SubMenuModel subMenu) {
        if (subMenu.hasVisibleItems()) {
            SubMenuModel topSubMenu = subMenu;

            while (true) {
                MenuModel parentMenu = topSubMenu.parentMenu;
                if (parentMenu == this.menu) {
                    break;
                }

                topSubMenu = (SubMenuModel) parentMenu;
            }

            MenuItemModel item = topSubMenu.item;
            ViewGroup viewGroup = (ViewGroup) this.menuView;
            View anchor = null;
            if (viewGroup != null) {
                int childCount = viewGroup.getChildCount();

                for (int i = 0; i < childCount; ++i) {
                    View child = viewGroup.getChildAt(i);
                    if (child instanceof ItemView && ((ItemView) child).getItemData() == item) {
                        anchor = child;
                        break;
                    }
                }
            }

            if (anchor == null) {
                return false;
            }

            this.openedItemId = subMenu.item.itemId;
            int size = subMenu.items.size();

            int i = 0;
            boolean forceShowIcon;
            while (true) {
                if (i >= size) {
                    forceShowIcon = false;
                    break;
                }
                MenuItem menuItem = subMenu.getItem(i);
                if (menuItem.isVisible() && menuItem.getIcon() != null) {
                    forceShowIcon = true;
                    break;
                }
                i++;
            }

            PresenterPopup popup = new PresenterPopup(this, this.systemContext, subMenu, anchor);
            this.actionButtonPopup = popup;
            popup.forceShowIcon = forceShowIcon;
            MenuPopup menuPopup = popup.popup;
            if (menuPopup != null) {
                menuPopup.setForceShowIcon(forceShowIcon);
            }

            PopupHelper helper = this.actionButtonPopup;
            if (!helper.isShowing()) {
                // A popup with no anchor is reported as a failure and not shown.
                if (helper.anchor == null) {
                    StateErrors.fail("MenuPopupHelper cannot be used without an anchor");
                    return false;
                }
                helper.showPopup(0, 0, false, false);
            }

            PresenterCallback presenterCallback = this.callback;
            if (presenterCallback != null) {
                presenterCallback.onOpenSubMenu(subMenu);
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        PresenterState state = new PresenterState();
        state.openSubMenuId = this.openedItemId;
        return state;
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        // An id of 0 or below means no submenu was open. The submenu is reopened through
        // onSubMenuSelected only if the menu still has the item.
        if (state instanceof PresenterState) {
            int itemId = ((PresenterState) state).openSubMenuId;
            if (itemId > 0) {
                MenuItem item = this.menu.findItem(itemId);
                if (item != null) {
                    this.onSubMenuSelected((SubMenuModel) item.getSubMenu());
                }
            }
        }
    }

    @Override
    public final boolean collapseItemActionView(MenuItemModel item) {
        return false;
    }

    public final boolean isOverflowMenuShowing() {
        PopupHelper popup = this.overflowPopup;
        if (popup != null && popup.isShowing()) {
            return true;
        }

        return false;
    }

    /**
     * Cancelling a pending open comes first: when menuView is set, it returns true without
     * touching the popup. Otherwise it dismisses the overflow popup if it is showing. It returns
     * true whenever a popup object exists, even one not showing, and false when there is neither a
     * pending request nor a popup.
     */
    public final boolean hideOverflowMenu() {
        PopupRunnable runnable = this.openRunnable;
        if (runnable != null) {
            MenuViewTarget target = this.menuView;
            if (target != null) {
                ((View) target).removeCallbacks(runnable);
                this.openRunnable = null;
                return true;
            }
        }

        PopupHelper popup = this.overflowPopup;
        if (popup != null) {
            if (popup.isShowing()) {
                popup.popup.dismiss();
            }

            return true;
        } else {
            return false;
        }
    }
}
