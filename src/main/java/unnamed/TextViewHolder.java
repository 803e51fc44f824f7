package unnamed;

import android.view.View;
import android.widget.TextView;

public final class TextViewHolder extends BaseViewHolder {
    public final TextView textView;

    public TextViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.textView);
        findViewById.getClass();
        this.textView = (TextView) findViewById;
    }
}
