package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * The profile edit sheet's name field (the first commit's TextWatcherAdapter kind 9; that class
 * stays out of the build, its other kinds belong to other screens): each edit clears the field's
 * error and the error text, then rechecks whether saving is allowed.
 */
public final class NameInputWatcher implements TextWatcher {
    public final EditAvatarFragment fragment;

    public NameInputWatcher(EditAvatarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        EditAvatarBinding binding = fragment.binding;
        if (binding == null) {
            return;
        }
        binding.inputLayout.setError(null);
        binding.errorText.setVisibility(8);
        fragment.updateSubmitButton();
    }
}
