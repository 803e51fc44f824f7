package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Shared TextWatcher; {@code type} selects which screen's behaviour runs on {@code target}.
 * Built copy of the first commit's unnamed/TextWatcherAdapter.java holding only the kinds whose
 * screens are built: 1, the report sheet (FilterBottomSheetFragment).
 */
public final class TextWatcherAdapter implements TextWatcher {
    public final int type;
    public final Object target;

    public TextWatcherAdapter(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 1:
                // getClass() serves as a null check. A null binding, as after the view is gone,
                // throws NullPointerException here instead of failing later.
                ActionDialogBinding actionDialogBinding = ((FilterBottomSheetFragment) obj).binding;
                actionDialogBinding.getClass();
                ((TextInputEditText) actionDialogBinding.inputEditText).setError(null);
                return;
            default:
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
