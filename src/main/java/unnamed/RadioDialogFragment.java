/*
 * Shows a bottom sheet with a radio group and a button. onCreateView inflates the layout, checks
 * that each required view exists and stores them in a binding. onViewCreated reads a stored int
 * through the preferences helper, checks the matching radio button and sets the sheet state with
 * collapsing skipped. It then gives a click listener the fragment and the preferences.
 * onDestroyView clears the binding, so the binding is only usable between these calls.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class RadioDialogFragment extends BottomSheetDialogFragment {
    public CheckBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        View root = inflater.inflate(2131558480, container, false);
        // i holds the ID to report if a view is missing. It starts as the button's ID, which is
        // the value left when the button lookup fails.
        int i = 2131362026;
        MaterialButton materialButton = (MaterialButton) root.findViewById(2131362026);
        if (materialButton != null) {
            RadioGroup radioGroup = (RadioGroup) root.findViewById(2131362877);
            if (radioGroup != null) {
                // The three radio buttons are only checked for presence; the binding keeps the
                // group, the root and the button.
                if (((MaterialRadioButton) root.findViewById(2131362884)) != null) {
                    if (((MaterialRadioButton) root.findViewById(2131362885)) != null) {
                        if (((MaterialRadioButton) root.findViewById(2131362886)) != null) {
                            LinearLayout linearLayout = (LinearLayout) root;
                            this.binding = new CheckBinding(4, radioGroup, linearLayout, materialButton);
                            linearLayout.getClass();
                            return linearLayout;
                        }
                        i = 2131362886;
                    } else {
                        i = 2131362885;
                    }
                } else {
                    i = 2131362884;
                }
            } else {
                i = 2131362877;
            }
        }
        // This is reached only when a lookup returned null. The message names the resource in i,
        // e.g. the group's ID when the button exists but the group does not.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding stops the fragment from holding views after they are destroyed.
        // onViewCreated would throw if it ran with the binding null.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        Context applicationContext = requireContext().getApplicationContext();
        applicationContext.getClass();
        ReEngagementPrefs itemEntry = ReEngagementPrefs.getInstance(applicationContext);
        // The int is read from the preference store under PreferenceKeys.SESSION by blocking until
        // the lookup finishes.
        int intValue = ((Number) new MileageLookupCoroutine(itemEntry.getStore(), PreferenceKeys.SESSION, -1, 0).runBlocking()).intValue();
        CheckBinding checkBinding = this.binding;
        checkBinding.getClass();
        // Stored value 1 and 2 select their own buttons; anything else selects the third one
        ((RadioGroup) checkBinding.radioGroup).check(intValue != 1 ? intValue != 2 ? 2131362886 : 2131362884 : 2131362885);
        Dialog dialog = getDialog();
        // getDialog can return null and the lookup can miss, so the sheet behavior is changed only
        // when both exist.
        if (dialog != null) {
            View findViewById = dialog.findViewById(2131362271);
            if (findViewById != null) {
                BottomSheetBehavior behavior = BottomSheetBehavior.from(findViewById);
                behavior.setState(3);
                behavior.setSkipCollapsed(true);
            }
        }
        CheckBinding checkBinding2 = this.binding;
        checkBinding2.getClass();
        ((MaterialButton) checkBinding2.button).setOnClickListener(new ThemeChoiceListener(this, itemEntry));
    }
}
