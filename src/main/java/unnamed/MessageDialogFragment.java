/*
 * Bottom-sheet dialog that shows a message from its arguments and an OK button. onCreateView
 * inflates the layout, checks that three child views exist and builds a binding from them.
 * onViewCreated expands the sheet, fills in the text and wires the button. onDestroyView drops the
 * binding, so binding is non-null only between view creation and destruction.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;

public final class MessageDialogFragment extends BottomSheetDialogFragment {
    public DialogMessageBinding binding;

    public MessageDialogFragment() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        View view = inflater.inflate(2131558437, container, false);
        // id always holds the view being looked up, so the exception below names the first one
        // that is missing.
        int id = 2131362082;
        MaterialButton button = (MaterialButton)ViewBindings.findChildViewById(view, 2131362082);
        if(button != null) {
            id = 2131363236;
            TextView messageView = (TextView)ViewBindings.findChildViewById(view, 2131363236);
            if(messageView != null) {
                id = 2131363258;
                // This third view must be present for the layout to be accepted, though it is not
                // stored in the binding.
                TextView otherView = (TextView)ViewBindings.findChildViewById(view, 2131363258);
                if(otherView != null) {
                    LinearLayout layout = (LinearLayout)view;
                    this.binding = new DialogMessageBinding(layout, button, messageView);
                    layout.getClass();
                    return layout;
                }
            }
        }
        // Reached only when a lookup failed; the message carries the resource name of that id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding releases the view hierarchy while the fragment itself may live on.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = this.getDialog();
        if(dialog != null) {
            View sheetView = dialog.findViewById(2131362271);
            if(sheetView != null) {
                // Expanded, hideable and skipping the collapsed state: the sheet opens fully and
                // leaves directly to hidden rather than stopping half-way.
                BottomSheetBehavior behavior = BottomSheetBehavior.from(sheetView);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                behavior.setHideable(true);
                behavior.setSkipCollapsed(true);
            }
        }
        DialogMessageBinding currentBinding = this.binding;
        // getClass acts as a null check; the binding exists only after onCreateView succeeded.
        currentBinding.getClass();
        TextView messageView = currentBinding.message;
        Bundle arguments = this.requireArguments();
        String s = arguments.getString("message");
        // A missing message shows as empty text; requireArguments throws if the fragment has no
        // arguments at all.
        messageView.setText((s == null ? "" : s));
        currentBinding = this.binding;
        currentBinding.getClass();
        // The click handler is built with this fragment as its target.
        currentBinding.btnMessageOk.setOnClickListener(new ClickActionListener(2, this));
    }
}
