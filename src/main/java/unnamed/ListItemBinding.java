/*
 * Holds the views of a list item: a root, an icon, a checkbox, a title, a container and a
 * subtitle. The two constructors take the same six view types in different parameter orders, so
 * callers choose by argument order.
 */
package unnamed;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.checkbox.MaterialCheckBox;

public final class ListItemBinding {

    public final LinearLayoutCompat root;
    public final AppCompatImageView icon;

    public final MaterialCheckBox checkBox;
    public final TextView titleView;
    public final LinearLayoutCompat container;

    public final TextView subtitleView;

    /**
     * The parameter names here do not match the fields they fill; the assignments below decide
     * which view lands in which field.
     */
    public ListItemBinding(LinearLayoutCompat rootView, AppCompatImageView icCheck,
                           MaterialCheckBox itemBoardTitleContainer, TextView boardTitle,
                           LinearLayoutCompat icForward, TextView subtitle) {
        this.root = rootView;
        this.icon = icCheck;
        this.checkBox = itemBoardTitleContainer;
        this.titleView = boardTitle;
        this.container = icForward;
        this.subtitleView = subtitle;
    }

    /**
     * Same fields as the other constructor, with the checkbox second and the icon fourth.
     */
    public ListItemBinding(LinearLayoutCompat root, MaterialCheckBox checkBox, TextView tvTitle,
                           AppCompatImageView ivIcon, TextView tvSubtitle, LinearLayoutCompat container) {
        this.root = root;
        this.checkBox = checkBox;
        this.titleView = tvTitle;
        this.icon = ivIcon;
        this.subtitleView = tvSubtitle;
        this.container = container;
    }

}
