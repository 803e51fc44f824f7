/*
 * Holds one RecyclerView row for TrimSelectionAdapter and keeps the CheckBoxBinding that supplies
 * its item view.
 */
package unnamed;

import android.widget.FrameLayout;

public final class BindingViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final CheckBoxBinding binding;
    public final TrimSelectionAdapter owner;

    public BindingViewHolder(TrimSelectionAdapter trimSelectionAdapter, CheckBoxBinding checkBoxBinding) {
        // The binding's root must be a FrameLayout, or this cast throws ClassCastException.
        super((FrameLayout) checkBoxBinding.root);
        this.owner = trimSelectionAdapter;
        this.binding = checkBoxBinding;
    }
}
