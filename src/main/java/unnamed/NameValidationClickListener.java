/*
 * A single listener type serves two buttons on a name-edit sheet, and mode chooses the behaviour.
 * Mode 0 closes the sheet. Any other mode trims the name field, shows a length error on the input
 * layout, or, when the length is valid, turns on the loading state and launches a task with the
 * trimmed name in the view lifecycle's scope.
 */
package unnamed;

import android.text.Editable;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class NameValidationClickListener implements View.OnClickListener {
    public final int mode;
    public final NameEditSheet owner;

    public NameValidationClickListener(NameEditSheet owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        String trimmed;
        Editable input;

        switch (mode) {
            case 0:
                // Closes the sheet with both flags false and skips validation completely.
                owner.closeSheet(false, false);
                return;
            default:
                ProfileBinding binding = owner.binding;
                input = ((TextInputEditText) binding.nameInput).getText();
                if (input != null) {
                    String str = input.toString();
                    // Leading and trailing whitespace is removed before the length is checked. A
                    // missing text becomes null and then "" below.
                    trimmed = str != null ? StringUtils.trim(str).toString() : null;
                } else {
                    trimmed = null;
                }
                if (trimmed == null) {
                    trimmed = "";
                }

                // Valid names have 2 to 40 characters after trimming. For example, " A " trims to
                // "A" (1 character) and gets the minimum-length error. A 41-character name gets
                // the maximum-length error.
                if (trimmed.length() < 2) {
                    ProfileBinding binding2 = owner.binding;
                    ((TextInputLayout) binding2.nameLayout).setError("نام و نام خانوادگی باید حداقل ۲ کاراکتر باشد.");
                } else if (trimmed.length() > 40) {
                    ProfileBinding binding3 = owner.binding;
                    ((TextInputLayout) binding3.nameLayout).setError("نام و نام خانوادگی نباید بیشتر از ۴۰ کاراکتر باشد.");
                } else {
                    // Loading is turned on before the task starts. An invalid name never reaches
                    // this branch, so it never shows loading.
                    owner.setLoading(true);
                    LifecycleSource lifecycleOwner = owner.getViewLifecycleOwner();
                    CoroutineSupport.launch(SharedUtils.lifecycleScope(lifecycleOwner), null, null, new SuspendTaskRunner(owner, trimmed, null, 22), 3);
                }
                return;
        }
    }
}
