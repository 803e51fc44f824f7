package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

/** The message sheet's view binding (MessageDialogFragment): its root, its button and its message. */
public final class DialogMessageBinding {
    public final LinearLayout root;
    public final MaterialButton btnMessageOk;
    public final TextView message;

    public DialogMessageBinding(LinearLayout root, MaterialButton btnMessageOk, TextView message) {
        this.root = root;
        this.btnMessageOk = btnMessageOk;
        this.message = message;
    }
}
