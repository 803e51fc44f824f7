package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** The update sheet's view binding (kind 5): its title, message and two buttons. */
public final class ActionDialogBinding implements ViewBinding {
    public final View root;
    public final View cancelButton;
    public final View confirmButton;
    public final View messageView;
    public final View titleView;
    public final int kind;

    public ActionDialogBinding(View root, View cancelButton, View confirmButton, View messageView, View titleView, int kind) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.messageView = messageView;
        this.titleView = titleView;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
