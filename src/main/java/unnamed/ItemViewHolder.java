/*
 * Holds a list row's title, subtitle and image views, each looked up once by id from the row view,
 * together with the adapter that created it.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ItemViewHolder extends q65 {
    public final ImageView imageView;
    public final TextView subtitleView;
    public final TextView titleView;
    public final ItemAdapter adapter;

    public ItemViewHolder(ItemAdapter itemAdapter, View view) {
        super(view);
        this.adapter = itemAdapter;
        // From API 26 a view that has a click listener becomes focusable by default, so only older
        // versions need the explicit call.
        if (Build.VERSION.SDK_INT < 26) {
            view.setFocusable(true);
        }
        View findViewById = view.findViewById(R.id.title);
        this.titleView = (TextView) findViewById;
        this.subtitleView = (TextView) view.findViewById(R.id.subtitle);
        this.imageView = (ImageView) view.findViewById(R.id.imageView);
        // Clicks go to a ViewClickListener built with 17 and this holder.
        view.setOnClickListener(new ViewClickListener(17, this));
    }
}
