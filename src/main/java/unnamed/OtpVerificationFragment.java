/*
 * Runs a two-step bottom-sheet login. The phone step checks the number locally and calls the view
 * model's login. When the view model reports the code as sent, the dialog remembers that phone and
 * swaps to the code step, whose verify sends phone and code together. The view model's LiveData
 * drive all display: state, loading, failure messages and success, and success runs the listener
 * and closes the dialog. The binding exists only between onCreateView and onDestroyView, so
 * callbacks that can arrive outside that span check it first.
 */
package unnamed;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ir.fentatra.cartech.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.scope.Scope;

/**
 * The login dialog ("LoginDialogFragment"): the phone number, then the code the server sends to
 * it. An empty or malformed number is refused here, before anything is sent; the server's own
 * refusals (a wrong code, ...) are shown as it words them. After a successful login the
 * [listener], if any, resumes what needed the login, and the dialog closes.
 */
public final class OtpVerificationFragment extends BottomSheetDialogFragment {
    public OtpVerificationBinding binding;
    /**
     * Optional and set by the caller. It runs on each success report, before the dialog closes.
     */
    public Function0 listener;
    /**
     * Filled only by an OtpSent state. submitCode sends whatever it holds at that moment.
     */
    public String phone;
    public final Lazy authSession = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyProvider(this, 0));
    /** The login view model, from Koin, kept in this dialog's store (LazyProvider kind 1). */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> {
        ViewModelStore store = ((OtpVerificationFragment) new LazyProvider(this, 1).invoke()).getViewModelStore();
        CreationExtras extras = getDefaultViewModelCreationExtras();
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(this);
        return GetViewModelKt.resolveViewModel(JvmClassMappingKt.getKotlinClass(LoginViewModel.class), store, null, extras, null, scope, null);
    });

    public final LoginViewModel getViewModel() {
        return (LoginViewModel) viewModel.getValue();
    }

    public final void showDialog(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_login, container, false);
        binding = new OtpVerificationBinding(root);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.primaryButton.setOnClickListener(v -> submitPhone());
        binding.secondaryButton.setOnClickListener(v -> submitCode());
        binding.phoneInput.setOnEditorActionListener(new EditorActionHandler(this, 0));
        binding.codeInput.setOnEditorActionListener(new EditorActionHandler(this, 1));
        LoginViewModel vm = getViewModel();
        vm.getLoginState().observe(getViewLifecycleOwner(), this::renderState);
        // A null loading value counts as not loading.
        vm.getLoading().observe(getViewLifecycleOwner(), loading -> renderLoading(Boolean.TRUE.equals(loading)));
        vm.getFailure().observe(getViewLifecycleOwner(), failure -> {
            if (failure != null && binding != null) {
                binding.codeLayout.setError(failure.getMessage());
            }
        });
        vm.getLoginSucceeded().observe(getViewLifecycleOwner(), succeeded -> {
            if (Boolean.TRUE.equals(succeeded)) {
                if (listener != null) {
                    listener.invoke();
                }
                // Allowing state loss lets the dialog close even when the success arrives after
                // its state was saved.
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the destroyed view hierarchy is not kept. The render methods return early
        // while it is null.
        binding = null;
    }

    /** The phone step: checked here, then the code is requested. */
    public final void submitPhone() {
        // Normalising first lets a number typed with Persian digits or spaces, such as "۰۹۱۲ ۳۴۵
        // ۶۷۸۹", become "09123456789" and pass the check below.
        String entered = digits(binding.phoneInput.getText());
        if (entered.isEmpty()) {
            binding.phoneLayout.setError("لطفا شماره موبایل خود را وارد کنید.");
            return;
        }
        // The pattern needs exactly eleven ASCII digits starting with 09. For example,
        // "9123456789" (ten digits, no leading 0) is refused.
        if (!entered.matches("09\\d{9}")) {
            binding.phoneLayout.setError("شماره موبایل وارد شده معتبر نیست.");
            return;
        }
        // Clears an earlier error so only the current attempt's result is shown.
        binding.phoneLayout.setError(null);
        getViewModel().login(entered);
    }

    /** The code step: the code for the phone the code was sent to. */
    public final void submitCode() {
        String code = digits(binding.codeInput.getText());
        if (code.isEmpty()) {
            binding.codeLayout.setError("لطفا کد تایید را وارد کنید.");
            return;
        }
        binding.codeLayout.setError(null);
        // phone is the number taken from the OtpSent state, not the phone field's current text.
        getViewModel().verify(phone, code);
    }

    private void renderState(LoginUiState state) {
        if (binding == null) {
            return;
        }
        // Any state other than Loading re-enables both buttons, as the loading observer also does.
        renderLoading(state instanceof Loading);
        if (state instanceof OtpSent) {
            phone = ((OtpSent) state).getPhone();
            binding.phoneStep.setVisibility(View.GONE);
            binding.codeStep.setVisibility(View.VISIBLE);
            binding.messageText.setText("کد تایید به شماره " + phone + " ارسال شد.");
            binding.codeInput.requestFocus();
        } else if (state instanceof LoginError) {
            // The view model's login error goes under the phone field, while messages from the
            // failure LiveData go under the code field.
            binding.phoneLayout.setError(((LoginError) state).getMessage());
        }
    }

    private void renderLoading(boolean loading) {
        if (binding == null) {
            return;
        }
        binding.progress.setVisibility(loading ? View.VISIBLE : View.GONE);
        binding.primaryButton.setEnabled(!loading);
        binding.secondaryButton.setEnabled(!loading);
    }

    /** The entered text with Persian and Arabic digits as ASCII digits, and no spaces. */
    private static String digits(Editable text) {
        StringBuilder out = new StringBuilder();
        String value = text == null ? "" : text.toString();
        for (char c : value.toCharArray()) {
            // A digit in either block is mapped by its offset from that block's zero. For example,
            // the Persian three sits 3 past the Persian zero and becomes '3'.
            if (c >= '۰' && c <= '۹') {
                out.append((char) ('0' + (c - '۰')));
            } else if (c >= '٠' && c <= '٩') {
                out.append((char) ('0' + (c - '٠')));
            } else if (!Character.isWhitespace(c)) {
                out.append(c);
            }
        }
        return out.toString();
    }
}
