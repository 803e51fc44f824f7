/*
 * Contract for a popup list window: callers fill it through a ListAdapter, check whether it is
 * showing, adjust its placement, size, title, background and input method mode, and dismiss it.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ListAdapter;

public interface PopupDisplay {
    boolean isShowing();

    int getHorizontalOffset();

    void setHorizontalOffset(int i);

    void dismiss();

    CharSequence getTitle();

    Drawable getBackground();

    void setTitle(CharSequence charSequence);

    void setBackground(Drawable drawable);

    void setInputMethodMode(int i);

    void setVerticalOffset(int i);

    void setSize(int i, int i2);

    int getVerticalOffset();

    void setAdapter(ListAdapter listAdapter);
}
