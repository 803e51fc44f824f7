package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** The main screen's view binding: the root and its bottom navigation ({@code child}). */
public final class MainViewBinding implements ViewBinding {
    public final int kind;
    public final View root;
    public final View child;

    public MainViewBinding(int kind, View root, View child) {
        this.kind = kind;
        this.root = root;
        this.child = child;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
