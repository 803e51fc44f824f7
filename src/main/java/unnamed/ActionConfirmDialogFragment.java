/*
 * Shows a bottom sheet about an app update in one of two modes, chosen by the string in
 * actionTypeLazy. When that string is "update" the sheet is optional: it can be cancelled, can be
 * hidden by dragging, and shows the confirm button. Any other value makes it blocking: cancel is
 * turned off, the confirm button is gone and a back-press callback is registered. onCreate sets
 * cancelability, onCreateView inflates the layout into binding, onViewCreated expands the sheet
 * and fills in texts and listeners, and onStart clears backgrounds and registers the callback.
 * binding is only valid between onCreateView and onDestroyView.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;

import ir.fentatra.cartech.R;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ActionConfirmDialogFragment extends BottomSheetDialogFragment {
    public final Lazy tagLazy = LazyKt.lazy(ShareHelper::new);
    /**
     * Mode string read by the lifecycle methods below; it must be a non-null String, because each
     * check casts it and calls equals on it, and only the exact value "update" selects the
     * optional mode.
     */
    public final Lazy actionTypeLazy = LazyKt.lazy(new FragmentSupplier(0, this));
    public long openedAt;
    /**
     * Keeps backPressCallback from being added a second time when onStart runs again for the same
     * view; onDestroyView resets it because the registration is bound to the view lifecycle owner.
     */
    public boolean callbackRegistered;
    /**
     * Holds the inflated views from onCreateView until onDestroyView sets it to null; each use
     * first calls getClass, so a null binding fails at once with NullPointerException.
     */
    public ActionDialogBinding binding;
    public final BackPressCallback backPressCallback = new BackPressCallback(6, this);

    @Override
    public final int getTheme() {
        return 2132083607;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any value other than "update" makes the fragment non-cancelable, and also its dialog if
        // one already exists, so touches outside and the default back handling cannot dismiss it.
        boolean isUpdate = ((String) this.actionTypeLazy.getValue()).equals("update");
        setCancelable(isUpdate);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(isUpdate);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        View viewInflate = inflater.inflate(R.layout.action_dialog, container, false);
        // i holds the id currently being looked up, so the exception below names the first missing
        // child; e.g. if both buttons exist but the message view does not, i is R.id.message.
        int i = R.id.cancelButton;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(viewInflate, R.id.cancelButton);
        if (materialButton != null) {
            i = R.id.confirmButton;
            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(viewInflate, R.id.confirmButton);
            if (materialButton2 != null) {
                i = R.id.message;
                TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.message);
                if (textView != null) {
                    i = R.id.title;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.title);
                    if (textView2 != null) {
                        this.binding = new ActionDialogBinding((LinearLayout) viewInflate, materialButton, materialButton2, textView, textView2, 5);
                        return (LinearLayout) viewInflate;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the flag lets onStart register the callback again for the next view; clearing
        // binding drops the references to the destroyed views.
        this.callbackRegistered = false;
        this.binding = null;
    }

    @Override
    public final void onStart() {
        BottomSheetDialog sheetDialog;
        super.onStart();
        Dialog dialog = getDialog();
        // Styling and back handling apply only when the dialog is a BottomSheetDialog; for any
        // other dialog onStart does nothing beyond super.
        if (dialog instanceof BottomSheetDialog) {
            sheetDialog = (BottomSheetDialog) dialog;
        } else {
            sheetDialog = null;
        }
        if (sheetDialog != null) {
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    // Color 0 is fully transparent, so neither the window nor the
                    // design_bottom_sheet container paints behind the inflated layout.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }
            }
            FrameLayout frameLayout = (FrameLayout) sheetDialog.findViewById(R.id.design_bottom_sheet);
            if (frameLayout != null) {
                frameLayout.setBackgroundResource(android.R.color.transparent);
            }
            // Only blocking mode intercepts back presses; the flag stops repeated onStart calls
            // from adding more copies of the callback.
            if (!((String) this.actionTypeLazy.getValue()).equals("update") && !this.callbackRegistered) {
                OnBackPressedDispatcher onBackPressedDispatcher = sheetDialog.getOnBackPressedDispatcher();
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                viewLifecycleOwner.getClass();
                // The callback is tied to the view lifecycle owner, so the dispatcher drops it
                // when the view is destroyed.
                onBackPressedDispatcher.addCallback(viewLifecycleOwner, this.backPressCallback);
                this.callbackRegistered = true;
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            View viewFindViewById = dialog.findViewById(R.id.design_bottom_sheet);
            if (viewFindViewById != null) {
                BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(viewFindViewById);
                // State 3 is STATE_EXPANDED, and skipCollapsed makes a hide go straight from
                // expanded, so the sheet never rests half open; hideable is true only in optional
                // mode, so a blocking sheet cannot be dragged away.
                bottomSheetBehavior.setState(3);
                bottomSheetBehavior.setHideable(((String) this.actionTypeLazy.getValue()).equals("update"));
                bottomSheetBehavior.setSkipCollapsed(true);
            }
        }
        if (((String) this.actionTypeLazy.getValue()).equals("update")) {
            ActionDialogBinding actionDialogBinding = this.binding;
            // binding is non-null here because onCreateView set it before onViewCreated runs.
            actionDialogBinding.getClass();
            ((TextView) actionDialogBinding.titleView).setText(R.string.update_available);
            ActionDialogBinding actionDialogBinding2 = this.binding;
            actionDialogBinding2.getClass();
            ((TextView) actionDialogBinding2.messageView).setText(R.string.update_available_dialog_message);
        } else {
            ActionDialogBinding actionDialogBinding3 = this.binding;
            actionDialogBinding3.getClass();
            ((TextView) actionDialogBinding3.titleView).setText(R.string.force_update_title);
            ActionDialogBinding actionDialogBinding4 = this.binding;
            actionDialogBinding4.getClass();
            ((TextView) actionDialogBinding4.messageView).setText(R.string.force_update_message);
        }
        ActionDialogBinding actionDialogBinding5 = this.binding;
        actionDialogBinding5.getClass();
        ((MaterialButton) actionDialogBinding5.confirmButton).setVisibility(((String) this.actionTypeLazy.getValue()).equals("update") ? 0 : 8);
        ActionDialogBinding actionDialogBinding6 = this.binding;
        actionDialogBinding6.getClass();
        ((MaterialButton) actionDialogBinding6.confirmButton).setOnClickListener(new StoreRateClickListener(this, 0));
        ActionDialogBinding actionDialogBinding7 = this.binding;
        actionDialogBinding7.getClass();
        ((MaterialButton) actionDialogBinding7.cancelButton).setOnClickListener(new StoreRateClickListener(this, 1));
    }

    /** Closes the sheet (the "later" button of an optional update). */
    public final void close() {
        dismiss();
    }
}
