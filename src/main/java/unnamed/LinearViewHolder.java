/*
 * Row holder built on the LinearLayout root of the given dialog bindings; it keeps those bindings
 * and the owning multi-view adapter.
 */
package unnamed;

import android.widget.LinearLayout;

public final class LinearViewHolder extends BaseViewHolder {
    public final ActionDialogBinding binding;
    public final MultiViewTypeAdapter parent;

    public LinearViewHolder(MultiViewTypeAdapter multiViewTypeAdapter, ActionDialogBinding actionDialogBinding) {
        super((LinearLayout) actionDialogBinding.root);
        this.parent = multiViewTypeAdapter;
        this.binding = actionDialogBinding;
    }
}
