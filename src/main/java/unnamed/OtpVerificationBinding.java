/*
 * Looks up the login dialog's views once from the inflated root, so the fragment reads them as
 * fields. The two steps are separate containers, and the fragment switches their visibility once
 * the code has been sent.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ir.fentatra.cartech.R;

/**
 * The login dialog's views: the phone step (field and "send code" button, the primary button)
 * and the code step (field and "log in" button, the secondary button).
 */
public final class OtpVerificationBinding {
    public final View root;
    public final View phoneStep;
    public final TextInputLayout phoneLayout;
    public final TextInputEditText phoneInput;
    /**
     * The send-code button. While loading, the fragment disables it together with the verify
     * button.
     */
    public final MaterialButton primaryButton;
    public final View codeStep;
    public final TextView messageText;
    public final TextInputLayout codeLayout;
    public final TextInputEditText codeInput;
    public final MaterialButton secondaryButton;
    public final ProgressBar progress;

    /**
     * Each lookup returns null when the root lacks that ID, so the root has to come from the
     * dialog_login layout the fragment inflates.
     */
    public OtpVerificationBinding(View root) {
        this.root = root;
        this.phoneStep = root.findViewById(R.id.login_phone_step);
        this.phoneLayout = root.findViewById(R.id.login_phone_layout);
        this.phoneInput = root.findViewById(R.id.login_phone_input);
        this.primaryButton = root.findViewById(R.id.btn_send_code);
        this.codeStep = root.findViewById(R.id.login_code_step);
        this.messageText = root.findViewById(R.id.login_code_message);
        this.codeLayout = root.findViewById(R.id.login_code_layout);
        this.codeInput = root.findViewById(R.id.login_code_input);
        this.secondaryButton = root.findViewById(R.id.btn_verify_code);
        this.progress = root.findViewById(R.id.login_progress);
    }
}
