/*
 * Inflates dialog_permission without a parent and looks up its title, description and two buttons
 * once, in the constructor, so the dialog code reads them as final fields; inflate is the only way
 * to get an instance.
 */
package ir.fentatra.cartech.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import ir.fentatra.cartech.R;

/** location area: the binding of dialog_permission (the ad wizard's province picker). */
public final class DialogPermissionBinding {
    public final LinearLayout root;
    public final TextView title;
    public final TextView description;
    public final MaterialButton btnSettings;
    public final MaterialButton btnCancel;

    private DialogPermissionBinding(LinearLayout root) {
        this.root = root;
        // findViewById gives null for an id the layout lacks, so a view removed from the XML shows
        // up as a null field, not an error here.
        this.title = root.findViewById(R.id.title);
        this.description = root.findViewById(R.id.description);
        this.btnSettings = root.findViewById(R.id.btnSettings);
        this.btnCancel = root.findViewById(R.id.btnCancel);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static DialogPermissionBinding inflate(LayoutInflater inflater) {
        // With a null parent nothing is attached and the root's XML layout params are not resolved
        // against a container; the caller places getRoot() itself, and the cast needs a
        // LinearLayout root.
        return new DialogPermissionBinding((LinearLayout) inflater.inflate(R.layout.dialog_permission, null, false));
    }
}
