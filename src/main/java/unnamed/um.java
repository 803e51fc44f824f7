package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

/** The message sheet's view binding (MessageDialogFragment): its root, its button s and its message t. */
public final class um {
    public final LinearLayout root;
    public final MaterialButton s;
    public final TextView t;

    public um(LinearLayout root, MaterialButton s, TextView t) {
        this.root = root;
        this.s = s;
        this.t = t;
    }
}
