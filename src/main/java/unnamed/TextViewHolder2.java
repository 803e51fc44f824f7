/*
 * View holder that finds one TextView by a fixed resource id when it is built.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class TextViewHolder2 extends BaseViewHolder {
    public final TextView textView;

    public TextViewHolder2(View view) {
        super(view);
        View findViewById = view.findViewById(2131362803);
        // The cast fails if the found view is not a TextView.
        this.textView = (TextView) findViewById;
    }
}
