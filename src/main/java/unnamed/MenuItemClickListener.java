/*
 * Click listener that reports a click to the owner's window callback as a menu item selection. It
 * uses one item built in the constructor from the toolbar's context and the owner's title.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.Window;

public final class MenuItemClickListener implements View.OnClickListener {
    public final ToolbarWrapper owner;
    public final ToolbarMenuItem menu;

    public MenuItemClickListener(ToolbarWrapper owner) {
        this.owner = owner;
        Context context = owner.toolbar.getContext();
        CharSequence title = owner.title;
        ToolbarMenuItem item = new ToolbarMenuItem();
        item.shortcutNumericModifiers = 4096;
        item.shortcutAlphabeticModifiers = 4096;
        item.iconTintList = null;
        item.iconTintMode = null;
        item.hasIconTint = false;
        item.hasIconTintMode = false;
        item.flags = 16;
        item.context = context;
        // The title is read only once here, so later changes to owner.title do not reach this
        // item.
        item.title = title;
        this.menu = item;
    }

    @Override
    public final void onClick(View view) {
        ToolbarWrapper owner = this.owner;
        Window.Callback callback = owner.windowCallback;
        // Clicks are dropped until a callback is set and the menu has been prepared.
        if (callback == null || !owner.menuPrepared) {
            return;
        }
        callback.onMenuItemSelected(0, this.menu);
    }
}
