package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * The ad wizard's title and description step's view binding (kind 13): the root scroll view, the
 * title and description fields and their layouts. The title field is also named addressInput.
 */
public final class FormViewsHolder implements ViewBinding {
    public final View root;
    public final View firstInput;
    public final View addressInput;
    public final View secondInput;
    public final View firstLayout;
    public final View secondLayout;
    public final int kind;

    public FormViewsHolder(View root, View firstInput, View secondInput, View firstLayout, View secondLayout, int kind) {
        this.root = root;
        this.firstInput = this.addressInput = firstInput;
        this.secondInput = secondInput;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
