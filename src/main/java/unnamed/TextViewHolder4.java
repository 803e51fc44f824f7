package unnamed;

import android.widget.TextView;

/**
 * View holder wrapping a single TextView.
 *
 * @property textView The displayed text.
 */
public final class TextViewHolder4 extends BaseViewHolder {
    public final TextView textView;

    public TextViewHolder4(TextView textView) {
        super(textView);
        this.textView = textView;
    }
}
