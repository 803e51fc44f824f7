/*
 * Callback contract that receives a clicked Android MenuItem and returns a boolean result.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuItemClickListener2 {
    boolean onMenuItemClick(MenuItem menuItem);
}
