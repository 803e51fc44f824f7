package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/**
 * One of the ad-stats cards (item_stat_card, included three times): first the icon, second the
 * label, third the number. (MultiPurposeHolder.bindCardView, whose class is otherwise library
 * internals.)
 */
public final class StatCardBinding {
    public final MaterialCardView root;
    public final Object first;
    public final Object second;
    public final Object third;

    public StatCardBinding(MaterialCardView root, ImageView icon, TextView label, TextView value) {
        this.root = root;
        this.first = icon;
        this.second = label;
        this.third = value;
    }

    public static StatCardBinding bindCardView(View view) {
        // i always holds the ID being checked, so the error names the first missing view.
        int i = 2131362496;
        // The inner card is required to be present but is not stored.
        if (view.findViewById(2131362496) instanceof MaterialCardView) {
            i = 2131362569;
            ImageView imageView = view.findViewById(2131362569);
            if (imageView != null) {
                i = 2131363234;
                TextView label = view.findViewById(2131363234);
                if (label != null) {
                    i = 2131363261;
                    TextView value = view.findViewById(2131363261);
                    if (value != null) {
                        return new StatCardBinding((MaterialCardView) view, imageView, label, value);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
