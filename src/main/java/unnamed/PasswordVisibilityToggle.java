/*
 * Shows or hides the text of an attached EditText. Checked means the field is not masked by a
 * PasswordTransformationMethod. setUp masks the field only for certain input types, and tearDown
 * always masks it again. The icon defaults to the visibility-off drawable unless a nonzero
 * resource is passed in.
 */
package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

public final class PasswordVisibilityToggle extends ToggleButtonBase {
    public final ClickActionListener toggleClickListener;
    public int iconRes;
    public EditText editText;

    public PasswordVisibilityToggle(ToggleHost toggleHost, int iconRes) {
        super(toggleHost);
        this.iconRes = R.drawable.ic_visibility_off_24dp;
        this.toggleClickListener = new ClickActionListener(14, this);
        if (iconRes != 0) {
            this.iconRes = iconRes;
        }
    }

    @Override
    public final int getIconRes() {
        return iconRes;
    }

    @Override
    public final int getContentDescriptionRes() {
        return R.string.password_toggle_content_description;
    }

    @Override
    public final void onIconChanged() {
        refreshIconState();
    }

    @Override
    public final boolean isChecked() {
        // With no EditText attached this reports checked, since there is no field to mask.
        return !(editText != null && editText.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Override
    public final void onEditTextAttached(EditText editText) {
        this.editText = editText;
        // Refreshes immediately so the icon matches the masking state of the newly attached field.
        refreshIconState();
    }

    @Override
    public final void tearDown() {
        EditText editText = this.editText;
        if (editText != null) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public final void setUp() {
        EditText editText = this.editText;
        // Masks the field only when its input type equals one of these exact values. A type that
        // combines any other flags is left as it is.
        if (editText != null && (editText.getInputType() == 16 || editText.getInputType() == 128 || editText.getInputType() == 144 || editText.getInputType() == 224)) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public final View.OnClickListener getClickListener() {
        return toggleClickListener;
    }

    @Override
    public final boolean isCheckable() {
        return true;
    }
}
