/*
 * Updates a filter sheet's input hint each time the checked radio button changes.
 */
package unnamed;

import android.widget.RadioGroup;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;


public final class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final FilterBottomSheetFragment fragment;

    public CheckedChangeListener(FilterBottomSheetFragment filterBottomSheetFragment) {
        this.fragment = filterBottomSheetFragment;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // One hint string is used when the checked id matches either of two specific button ids,
        // and the other string for any other id. The input's error is cleared so a message tied to
        // the previous mode doesn't linger.
        FilterBottomSheetFragment fragment = this.fragment;
        ((TextInputLayout) fragment.binding.hintLayout).setHint(checkedId == 2131362882 || checkedId == 2131362880 ? fragment.getString(2132017235) : fragment.getString(2132017234));
        ((TextInputEditText) fragment.binding.inputField).setError(null);
    }
}
