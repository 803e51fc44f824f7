/*
 * Shows and edits the sale details of an ad being created, reading the form from the shared
 * AdCreationViewModel. onCreateView inflates the layout and wraps its required views in a binding
 * that exists until onDestroyView clears it, so every other method that reads the binding may only
 * run while the view exists. onViewCreated wires the three payment option clicks, the four amount
 * inputs and the three picker rows, then observes the form and state LiveData through the view's
 * lifecycle. showOptionsPicker opens a list dialog for one picker field, and the static helpers
 * format a price label and push text into a field only when it differs.
 */
package ir.fentatra.cartech.presentation.ui.add_ad.adCreation;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import unnamed.AdCreationSaleInformationBinding;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import unnamed.Callback2;
import unnamed.SaleClickListener;
import unnamed.DependencyProvider;
import unnamed.TextWatcherAdapter;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MaxDigitsInputFilter;
import androidx.lifecycle.MutableLiveData;
import unnamed.OptionsPickerDialog;
import unnamed.AdCreationViewModel;
import unnamed.SaleInfoUpdater;
import androidx.viewbinding.ViewBindings;
import android.text.TextUtils;
import unnamed.TemporaryAd;
import unnamed.ViewModelInitializer;

/**
 * Fragment holding no form data of its own; the current form is always read back from the view
 * model's formStateLive, so it is not lost when the view is destroyed and recreated.
 */
public final class AdCreationSaleInformationFragment extends Fragment {

    /**
     * Resolved on the first getViewModel call; LazyThreadSafetyMode.NONE skips locking, so that
     * first read must not race between threads.
     */
    public final Lazy viewModel;
    /**
     * Null before onCreateView and again after onDestroyView; reading it outside that window
     * throws NullPointerException.
     */
    public AdCreationSaleInformationBinding binding;
    /**
     * The cash, installment and remittance option views, in that order, collected in
     * onViewCreated.
     */
    public List textViews;

    public AdCreationSaleInformationFragment() {
        DependencyProvider provider = new DependencyProvider(4, this);
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, provider, 2));
    }

    /**
     * The first call runs the ViewModelInitializer built in the constructor; later calls return
     * the same instance.
     */
    public final AdCreationViewModel getViewModel() {
        return (AdCreationViewModel) this.viewModel.getValue();
    }

    /**
     * Hides the soft keyboard for whatever window the given view is attached to, using no extra
     * flags.
     */
    public final void hideKeyboard(View view) {
        Object systemService = view.getContext().getSystemService("input_method");
        // Calling getClass on the result throws NullPointerException if the context returns no
        // input method service, instead of failing later inside the cast.
        systemService.getClass();
        ((InputMethodManager) systemService).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Picks the option list for "month", "delivery" or "checkDue" and opens it in a dialog; any
     * other field type, a missing form, or a list with no value yet shows nothing.
     */
    public final void showOptionsPicker(String fieldType) {
        List options;
        TemporaryAd form = (TemporaryAd) getViewModel().formStateLive.getValue();
        if (form == null) return;
        // The switch hashes the string first and then confirms with equals, so a different string
        // that happens to share one of these hash values still ends with null options.
        switch (fieldType.hashCode()) {
            case 104080000:
                if (fieldType.equals("month")) {
                    options = (List) getViewModel().monthOptions.getValue();
                    break;
                }
                options = null;
                break;
            case 823466996:
                if (fieldType.equals("delivery")) {
                    options = (List) getViewModel().deliveryOptions.getValue();
                    break;
                }
                options = null;
                break;
            case 1536863180:
                if (fieldType.equals("checkDue")) {
                    options = (List) getViewModel().checkDueOptions.getValue();
                    break;
                }
                options = null;
                break;
            default:
                options = null;
                break;
        }
        // The option lists come from LiveData filled asynchronously after onViewCreated requests
        // them, so a tap before they arrive does nothing.
        if (options == null) return;
        // The dialog receives the field type, this fragment and the form captured above; it is
        // shown in the child fragment manager under the tag "SaleOptionsPicker".
        new OptionsPickerDialog(options, new Callback2(fieldType, this, form, 0)).show(getChildFragmentManager(), "SaleOptionsPicker");
    }

    /**
     * Hides the installment option when the form's mileageStatus equals "remittance" and shows it
     * otherwise, setting the row's weight sum to 2 or 3 so the total follows the number of options
     * left in the row.
     */
    public final void updateLayoutForPaymentType() {
        TemporaryAd form = (TemporaryAd) getViewModel().formStateLive.getValue();
        // areEqual accepts nulls, so a missing form or a null mileageStatus counts as not
        // remittance and keeps all three options visible.
        boolean isRemittance = Intrinsics.areEqual(form != null ? form.mileageStatus : null, "remittance");
        AdCreationSaleInformationBinding binding = this.binding;
        binding.installmentOption.setVisibility(isRemittance ? 8 : 0);
        AdCreationSaleInformationBinding binding2 = this.binding;
        binding2.optionsRow.setWeightSum(isRemittance ? 2.0f : 3.0f);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        inflater.getClass();
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(2131558500, container, false);
        // id always holds the resource being looked up next, so when a lookup fails the exception
        // after the nested checks can name exactly that view.
        int id = 2131361943;
        TextView cashOption = (TextView) ViewBindings.findChildViewById(root, 2131361943);
        if (cashOption != null) {
            id = 2131361944;
            TextInputEditText editText = (TextInputEditText) ViewBindings.findChildViewById(root, 2131361944);
            if (editText != null) {
                id = 2131361945;
                TextInputLayout priceInput = (TextInputLayout) ViewBindings.findChildViewById(root, 2131361945);
                if (priceInput != null) {
                    id = 2131362079;
                    TextView tvChecks = (TextView) ViewBindings.findChildViewById(root, 2131362079);
                    if (tvChecks != null) {
                        id = 2131362089;
                        TextView tvDelivery = (TextView) ViewBindings.findChildViewById(root, 2131362089);
                        if (tvDelivery != null) {
                            id = 2131362094;
                            TextView tvDownPayment2 = (TextView) ViewBindings.findChildViewById(root, 2131362094);
                            if (tvDownPayment2 != null) {
                                id = 2131362147;
                                MaterialCardView tvInfoCard = (MaterialCardView) ViewBindings.findChildViewById(root, 2131362147);
                                if (tvInfoCard != null) {
                                    id = 2131362148;
                                    // Some views are only checked for presence and are not kept in
                                    // the binding; a layout lacking them still fails here.
                                    if ((ImageView) ViewBindings.findChildViewById(root, 2131362148) != null) {
                                        id = 2131362149;
                                        if ((ImageView) ViewBindings.findChildViewById(root, 2131362149) != null) {
                                            id = 2131362150;
                                            if ((TextView) ViewBindings.findChildViewById(root, 2131362150) != null) {
                                                id = 2131362151;
                                                TextView tvInfoMessage = (TextView) ViewBindings.findChildViewById(root, 2131362151);
                                                if (tvInfoMessage != null) {
                                                    id = 2131362259;
                                                    MaterialCardView llInfoCard = (MaterialCardView) ViewBindings.findChildViewById(root, 2131362259);
                                                    if (llInfoCard != null) {
                                                        id = 2131362260;
                                                        if ((ImageView) ViewBindings.findChildViewById(root, 2131362260) != null) {
                                                            id = 2131362261;
                                                            if ((ImageView) ViewBindings.findChildViewById(root, 2131362261) != null) {
                                                                id = 2131362262;
                                                                if ((TextView) ViewBindings.findChildViewById(root, 2131362262) != null) {
                                                                    id = 2131362263;
                                                                    TextView tvAdvertisingMessage = (TextView) ViewBindings.findChildViewById(root, 2131362263);
                                                                    if (tvAdvertisingMessage != null) {
                                                                        id = 2131362298;
                                                                        TextInputEditText priceInput2 = (TextInputEditText) ViewBindings.findChildViewById(root, 2131362298);
                                                                        if (priceInput2 != null) {
                                                                            id = 2131362299;
                                                                            TextView prepaidInput = (TextView) ViewBindings.findChildViewById(root, 2131362299);
                                                                            if (prepaidInput != null) {
                                                                                id = 2131362300;
                                                                                TextInputLayout priceInput2Layout = (TextInputLayout) ViewBindings.findChildViewById(root, 2131362300);
                                                                                if (priceInput2Layout != null) {
                                                                                    id = 2131362537;
                                                                                    Group secondDownPaymentGroup = (Group) ViewBindings.findChildViewById(root, 2131362537);
                                                                                    if (secondDownPaymentGroup != null) {
                                                                                        id = 2131362677;
                                                                                        MaterialCardView tvUtilization = (MaterialCardView) ViewBindings.findChildViewById(root, 2131362677);
                                                                                        if (tvUtilization != null) {
                                                                                            id = 2131362678;
                                                                                            if ((ImageView) ViewBindings.findChildViewById(root, 2131362678) != null) {
                                                                                                id = 2131362680;
                                                                                                if ((ImageView) ViewBindings.findChildViewById(root, 2131362680) != null) {
                                                                                                    id = 2131362681;
                                                                                                    if ((TextView) ViewBindings.findChildViewById(root, 2131362681) != null) {
                                                                                                        id = 2131362687;
                                                                                                        TextView tvValue = (TextView) ViewBindings.findChildViewById(root, 2131362687);
                                                                                                        if (tvValue != null) {
                                                                                                            id = 2131362847;
                                                                                                            TextInputEditText secondDownPaymentInput = (TextInputEditText) ViewBindings.findChildViewById(root, 2131362847);
                                                                                                            if (secondDownPaymentInput != null) {
                                                                                                                id = 2131362848;
                                                                                                                TextView secondDownPaymentAmount = (TextView) ViewBindings.findChildViewById(root, 2131362848);
                                                                                                                if (secondDownPaymentAmount != null) {
                                                                                                                    id = 2131362849;
                                                                                                                    TextInputLayout secondDownPaymentLayout = (TextInputLayout) ViewBindings.findChildViewById(root, 2131362849);
                                                                                                                    if (secondDownPaymentLayout != null) {
                                                                                                                        id = 2131362929;
                                                                                                                        if ((MaterialCardView) ViewBindings.findChildViewById(root, 2131362929) != null) {
                                                                                                                            id = 2131362930;
                                                                                                                            LinearLayout summaryRow = (LinearLayout) ViewBindings.findChildViewById(root, 2131362930);
                                                                                                                            if (summaryRow != null) {
                                                                                                                                id = 2131362931;
                                                                                                                                if ((TextView) ViewBindings.findChildViewById(root, 2131362931) != null) {
                                                                                                                                    id = 2131362970;
                                                                                                                                    TextInputEditText tvPhoneInput = (TextInputEditText) ViewBindings.findChildViewById(root, 2131362970);
                                                                                                                                    if (tvPhoneInput != null) {
                                                                                                                                        id = 2131362971;
                                                                                                                                        TextView tvPhoneTitle = (TextView) ViewBindings.findChildViewById(root, 2131362971);
                                                                                                                                        if (tvPhoneTitle != null) {
                                                                                                                                            id = 2131362972;
                                                                                                                                            TextInputLayout tvPhoneLayout = (TextInputLayout) ViewBindings.findChildViewById(root, 2131362972);
                                                                                                                                            if (tvPhoneLayout != null) {
                                                                                                                                                // Built only once every required view was found; the
                                                                                                                                                // root must be a NestedScrollView or this cast
                                                                                                                                                // throws ClassCastException.
                                                                                                                                                this.binding = new AdCreationSaleInformationBinding(
                                                                                                                                                    (NestedScrollView) root,
                                                                                                                                                    cashOption,
                                                                                                                                                    editText,
                                                                                                                                                    priceInput,
                                                                                                                                                    tvChecks,
                                                                                                                                                    tvDelivery,
                                                                                                                                                    tvDownPayment2,
                                                                                                                                                    tvInfoCard,
                                                                                                                                                    tvInfoMessage,
                                                                                                                                                    llInfoCard,
                                                                                                                                                    tvAdvertisingMessage,
                                                                                                                                                    priceInput2,
                                                                                                                                                    prepaidInput,
                                                                                                                                                    priceInput2Layout,
                                                                                                                                                    secondDownPaymentGroup,
                                                                                                                                                    tvUtilization,
                                                                                                                                                    tvValue,
                                                                                                                                                    secondDownPaymentInput,
                                                                                                                                                    secondDownPaymentAmount,
                                                                                                                                                    secondDownPaymentLayout,
                                                                                                                                                    summaryRow,
                                                                                                                                                    tvPhoneInput,
                                                                                                                                                    tvPhoneTitle,
                                                                                                                                                    tvPhoneLayout
                                                                                                                                                );
                                                                                                                                                // Returning here skips the failure path below, which
                                                                                                                                                // is reached only when some lookup returned null.
                                                                                                                                                return root;
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its resource name for the message; an id
        // unknown to the resources would make this call throw instead.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so dropping the binding here lets the old views be
        // released and makes any late access fail fast.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        super.onViewCreated(view, bundle);
        // The order matters to anything indexing textViews: 0 cash, 1 installment, 2 remittance.
        TextView[] textViewArray = new TextView[3];
        AdCreationSaleInformationBinding binding = this.binding;
        textViewArray[0] = binding.cashOption;
        AdCreationSaleInformationBinding binding3 = this.binding;
        textViewArray[1] = binding3.installmentOption;
        AdCreationSaleInformationBinding binding4 = this.binding;
        textViewArray[2] = binding4.remittanceOption;
        this.textViews = CollectionsKt.listOf(textViewArray);
        AdCreationViewModel vm = this.getViewModel();
        // Load the sale option lists only once per view model
        if (!vm.saleOptionsRequested) {
            // The flag lives on the view model, not the fragment, so recreating the view, as on
            // returning to this page, does not request the three lists again.
            vm.saleOptionsRequested = true;
            vm.loadSaleOptions(5);
            vm.loadSaleOptions(6);
            vm.loadSaleOptions(7);
        }
        AdCreationSaleInformationBinding binding5 = this.binding;
        // Each SaleClickListener receives this fragment plus an index that tells it which control
        // was tapped; indices 0 to 5 are all used below.
        binding5.cashOption.setOnClickListener(new SaleClickListener(this, 0));
        AdCreationSaleInformationBinding binding6 = this.binding;
        binding6.installmentOption.setOnClickListener(new SaleClickListener(this, 1));
        AdCreationSaleInformationBinding binding7 = this.binding;
        binding7.remittanceOption.setOnClickListener(new SaleClickListener(this, 2));
        AdCreationSaleInformationBinding binding8 = this.binding;
        // Caps the price at 12 digits, well under the 19 digits of Long.MAX_VALUE, so showPrice
        // can always parse what was typed.
        binding8.priceInput.setFilters((InputFilter[])new MaxDigitsInputFilter[]{new MaxDigitsInputFilter(12)});
        AdCreationSaleInformationBinding binding9 = this.binding;
        TextView textView1 = (TextView)binding9.priceInput;
        AdCreationSaleInformationBinding binding10 = this.binding;
        // The watcher receives the same edit text it listens to and a SaleInfoUpdater whose index,
        // 2 to 5 across the four inputs, tells it which amount changed.
        textView1.addTextChangedListener(new TextWatcherAdapter(binding10.priceInput, new SaleInfoUpdater(this, 2)));
        AdCreationSaleInformationBinding binding11 = this.binding;
        binding11.downPaymentInput.setFilters((InputFilter[])new MaxDigitsInputFilter[]{new MaxDigitsInputFilter(12)});
        AdCreationSaleInformationBinding binding12 = this.binding;
        TextView textView2 = (TextView)binding12.downPaymentInput;
        AdCreationSaleInformationBinding binding13 = this.binding;
        textView2.addTextChangedListener(new TextWatcherAdapter(binding13.downPaymentInput, new SaleInfoUpdater(this, 4)));
        AdCreationSaleInformationBinding binding14 = this.binding;
        binding14.secondDownPaymentInput.setFilters((InputFilter[])new MaxDigitsInputFilter[]{new MaxDigitsInputFilter(12)});
        AdCreationSaleInformationBinding binding15 = this.binding;
        TextView textView3 = (TextView)binding15.secondDownPaymentInput;
        AdCreationSaleInformationBinding binding16 = this.binding;
        textView3.addTextChangedListener(new TextWatcherAdapter(binding16.secondDownPaymentInput, new SaleInfoUpdater(this, 5)));
        AdCreationSaleInformationBinding binding17 = this.binding;
        binding17.installmentAmountInput.setFilters((InputFilter[])new MaxDigitsInputFilter[]{new MaxDigitsInputFilter(12)});
        AdCreationSaleInformationBinding binding18 = this.binding;
        TextView textView4 = (TextView)binding18.installmentAmountInput;
        AdCreationSaleInformationBinding binding19 = this.binding;
        textView4.addTextChangedListener(new TextWatcherAdapter(binding19.installmentAmountInput, new SaleInfoUpdater(this, 3)));
        AdCreationSaleInformationBinding binding20 = this.binding;
        binding20.checkDueOption.setOnClickListener(new SaleClickListener(this, 3));
        AdCreationSaleInformationBinding binding21 = this.binding;
        binding21.monthOption.setOnClickListener(new SaleClickListener(this, 4));
        AdCreationSaleInformationBinding binding22 = this.binding;
        binding22.deliveryOption.setOnClickListener(new SaleClickListener(this, 5));
        // Observing with the view's lifecycle owner removes these observers when the view is
        // destroyed, so a recreated view does not stack duplicate observers.
        MutableLiveData liveData = this.getViewModel().formStateLive;
        LifecycleOwner owner = this.getViewLifecycleOwner();
        SaleInfoUpdater observer = new SaleInfoUpdater(this, 0);
        liveData.observe(owner, observer::invoke);
        MutableLiveData liveData2 = this.getViewModel().stateLive;
        LifecycleOwner owner2 = this.getViewLifecycleOwner();
        SaleInfoUpdater observer2 = new SaleInfoUpdater(this, 1);
        liveData2.observe(owner2, observer2::invoke);
        // Applies the visibility of the installment option for the form as it stands now, before
        // the user touches anything.
        this.updateLayoutForPaymentType();
        TemporaryAd form = (TemporaryAd)this.getViewModel().formStateLive.getValue();
        String saleType = null;
        if (form != null) {
            saleType = form.saleType;
        }
        // Without a chosen sale type, start with the cash option selected
        if (saleType == null) {
            AdCreationSaleInformationBinding binding23 = this.binding;
            // performClick runs the same listener a real tap would, so the cash default goes
            // through the normal selection path.
            binding23.cashOption.performClick();
        }
    }

    /**
     * Shows a whole-number amount with thousands separators and a fixed currency suffix, or hides
     * the label; for example "1500000" becomes "1,500,000" followed by the suffix.
     */
    public static void showPrice(TextView textView, String string) {
        // TextUtils.isEmpty is true for both null and "", so either hides the label.
        if (!TextUtils.isEmpty(string)) {
            try {
                long digits = Long.parseLong(string);
                // The US locale fixes commas and Western digits whatever the device language is,
                // which keeps the grouping that setTextIfChanged strips in step.
                textView.setText(java.text.NumberFormat.getInstance(java.util.Locale.US).format(digits).concat(" تومان"));
                textView.setVisibility(0);
                return;
            } catch (NumberFormatException ignored) {
                textView.setVisibility(8);
                return;
            }
        }
        textView.setVisibility(8);
    }

    /**
     * Writes a value into an edit text only when it differs from the current content, treating
     * null as empty.
     */
    public static void setTextIfChanged(TextInputEditText editText, String string) {
        String fixed;
        if (string == null) {
            fixed = "";
        } else {
            fixed = string;
        }
        // Commas are removed before comparing, so a field showing "1,500" equals the value "1500"
        // and is left alone.
        String current = String.valueOf(editText.getText()).replace(",", "");
        if (!current.equals(fixed)) {
            // setText fires the field's text watchers and moves the cursor, so skipping equal
            // values stops an update from writing back into the form and looping.
            editText.setText(fixed);
        }
    }
}
