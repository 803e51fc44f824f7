/*
 * Holds the views of one my-ads row so its holder reaches them as fields. These are the card root,
 * six action buttons, the ad image and status icon, six linear layouts for the row's sections and
 * seven texts. The constructor only stores each argument in the field of the same name, so the
 * caller's argument order decides which view each field holds.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/** The views of a my-ads row (item_my_ad), in the order of its ids. */
public final class DetailBinding {
    /**
     * root is the MaterialCardView that DetailHolder passes to RecyclerView.ViewHolder as the
     * row's item view.
     */
    public final MaterialCardView root;
    /**
     * The fields are grouped by view type (buttons, images, layouts, texts) and sorted by name
     * within each group. The constructor's parameters follow the same order.
     */
    public final MaterialButton deleteButton;
    public final MaterialButton detailsButton;
    public final MaterialButton editButton;
    public final MaterialButton payButton;
    public final MaterialButton promoteButton;
    public final MaterialButton renewButton;
    public final ShapeableImageView adImage;
    public final ImageView statusIcon;
    public final LinearLayout actionsLayout;
    public final LinearLayout contentLayout;
    public final LinearLayout expiredLayout;
    public final LinearLayout paymentLayout;
    public final LinearLayout pendingLayout;
    public final LinearLayout statsLayout;
    public final TextView badgeText;
    public final TextView dateText;
    public final TextView pendingMessageText;
    public final TextView priceText;
    public final TextView statusText;
    public final TextView titleText;
    public final TextView viewCountText;

    /**
     * Arguments line up by position only. Swapping two of the same type, such as two TextViews or
     * two LinearLayouts, still compiles but binds the wrong view to a field.
     */
    public DetailBinding(MaterialCardView root, MaterialButton deleteButton, MaterialButton detailsButton, MaterialButton editButton,
            MaterialButton payButton, MaterialButton promoteButton, MaterialButton renewButton, ShapeableImageView adImage, ImageView statusIcon,
            LinearLayout actionsLayout, LinearLayout contentLayout, LinearLayout expiredLayout, LinearLayout paymentLayout,
            LinearLayout pendingLayout, LinearLayout statsLayout, TextView badgeText, TextView dateText, TextView pendingMessageText,
            TextView priceText, TextView statusText, TextView titleText, TextView viewCountText) {
        this.root = root;
        this.deleteButton = deleteButton;
        this.detailsButton = detailsButton;
        this.editButton = editButton;
        this.payButton = payButton;
        this.promoteButton = promoteButton;
        this.renewButton = renewButton;
        this.adImage = adImage;
        this.statusIcon = statusIcon;
        this.actionsLayout = actionsLayout;
        this.contentLayout = contentLayout;
        this.expiredLayout = expiredLayout;
        this.paymentLayout = paymentLayout;
        this.pendingLayout = pendingLayout;
        this.statsLayout = statsLayout;
        this.badgeText = badgeText;
        this.dateText = dateText;
        this.pendingMessageText = pendingMessageText;
        this.priceText = priceText;
        this.statusText = statusText;
        this.titleText = titleText;
        this.viewCountText = viewCountText;
    }
}
