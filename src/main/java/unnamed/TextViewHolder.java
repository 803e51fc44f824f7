/*
 * Holder for a row view that looks up its R.id.textView child once and keeps it.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.fentatra.cartech.R;

public final class TextViewHolder extends RecyclerView.ViewHolder {
    public final TextView textView;

    public TextViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.textView);
        // getClass() throws NullPointerException if the child is missing, so a bad layout fails at
        // construction.
        findViewById.getClass();
        this.textView = (TextView) findViewById;
    }
}
