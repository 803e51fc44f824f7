/*
 * Shows a contact form with subject and message inputs, each in its own TextInputLayout, plus
 * submit and back buttons. The constructor sets up a lazily resolved AuthSession from Koin.
 * onCreateView verifies every required child view and keeps the used ones in a binding that lives
 * until onDestroyView. onViewCreated attaches the click listeners and the insets handling. On
 * every resume, onResume wipes both inputs and their error messages, so the form is blank each
 * time the screen comes back to the foreground.
 */
package ir.fentatra.cartech.presentation.ui.profile.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.koin.java.KoinJavaComponent;

import unnamed.AuthSession;
import unnamed.ContactUsClickListener;
import unnamed.ContactFormBinding;
import unnamed.ViewInsets;

public final class ContactUsFragment extends Fragment {
    public ContactFormBinding binding;
    public final Lazy viewModel;

    public ContactUsFragment() {
        // Koin is asked for the AuthSession only when viewModel is first read; SYNCHRONIZED makes
        // racing first reads share a single instance.
        kotlin.jvm.functions.Function0<AuthSession> provider = () -> KoinJavaComponent.get(AuthSession.class);
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, provider);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558511, container, false);
        // i tracks which required ID to report. The checks run in a fixed order, and the first
        // view that is null sets i to its own ID.
        int i = 2131362075;
        ImageButton backButton = (ImageButton) view.findViewById(2131362075);
        if (backButton != null) {
            MaterialButton submitButton = (MaterialButton) view.findViewById(2131362103);
            if (submitButton != null) {
                // The ConstraintLayout here and the TextView further down are required by the
                // layout check but not stored in the binding.
                if (((ConstraintLayout) view.findViewById(2131362222)) != null) {
                    View divider = view.findViewById(2131362295);
                    if (divider != null) {
                        TextInputEditText subjectInput = (TextInputEditText) view.findViewById(2131362350);
                        if (subjectInput != null) {
                            TextInputEditText messageInput = (TextInputEditText) view.findViewById(2131362354);
                            if (messageInput != null) {
                                TextInputLayout subjectLayout = (TextInputLayout) view.findViewById(2131363135);
                                if (subjectLayout != null) {
                                    TextInputLayout messageLayout = (TextInputLayout) view.findViewById(2131363137);
                                    if (messageLayout != null) {
                                        if (((TextView) view.findViewById(2131363258)) != null) {
                                            ConstraintLayout root = (ConstraintLayout) view;
                                            this.binding = new ContactFormBinding(
                                                    root,
                                                    backButton,
                                                    submitButton,
                                                    divider,
                                                    subjectInput,
                                                    messageInput,
                                                    subjectLayout,
                                                    messageLayout);
                                            root.getClass();
                                            return root;
                                        }
                                        i = 2131363258;
                                    } else {
                                        i = 2131363137;
                                    }
                                } else {
                                    i = 2131363135;
                                }
                            } else {
                                i = 2131362354;
                            }
                        } else {
                            i = 2131362350;
                        }
                    } else {
                        i = 2131362295;
                    }
                } else {
                    i = 2131362222;
                }
            } else {
                i = 2131362103;
            }
        }
        // The exception reports the missing view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        // Clearing the binding after super releases the views, and later getClass() checks throw
        // rather than reach a destroyed view.
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // onResume runs after onViewCreated, so the binding is set here; getClass() throws if it
        // is not.
        ContactFormBinding binding = this.binding;
        binding.getClass();
        // getText() on an EditText may return null, hence the checks before clearing each field.
        Editable messageText = ((TextInputEditText) binding.messageInput).getText();
        if (messageText != null) {
            messageText.clear();
        }
        binding = this.binding;
        binding.getClass();
        Editable subjectText = ((TextInputEditText) binding.subjectInput).getText();
        if (subjectText != null) {
            subjectText.clear();
        }
        binding = this.binding;
        binding.getClass();
        ((TextInputLayout) binding.messageLayout).setError(null);
        binding = this.binding;
        binding.getClass();
        ((TextInputLayout) binding.subjectLayout).setError(null);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        ContactFormBinding binding = this.binding;
        binding.getClass();
        ((MaterialButton) binding.submitButton).setOnClickListener(new ContactUsClickListener(this, 0));
        binding = this.binding;
        binding.getClass();
        ((ImageButton) binding.backButton).setOnClickListener(new ContactUsClickListener(this, 1));
        binding = this.binding;
        binding.getClass();
        ConstraintLayout root = (ConstraintLayout) binding.root;
        root.getClass();
        // Insets are applied to the root with the flags true and false and the value 13.
        ViewInsets.apply(root, true, false, 13);
    }
}
