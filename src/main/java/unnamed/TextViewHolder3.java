/*
 * View holder that looks up the title and subtitle TextViews once, in its constructor, and keeps
 * them for reuse.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class TextViewHolder3 extends BaseViewHolder {

    public final TextView titleView;
    public final TextView subtitleView;

    public TextViewHolder3(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.title);
        // getClass fails with NullPointerException when the layout lacks the id. The cast then
        // fails if the view is not a TextView.
        findViewById.getClass();
        this.titleView = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.subtitle);
        findViewById2.getClass();
        this.subtitleView = (TextView) findViewById2;
    }
}
