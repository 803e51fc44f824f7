/*
 * Handles one of several sale-information fragment callbacks, chosen by mode, through the
 * fragment's binding and view model. Modes 2, 3 and 4 and the default branch take typed text for
 * the price, installment amount, down payment and second down payment. In each, blank text becomes
 * null, the view model is updated only when the value changes, the formatted amount is shown, and
 * a minimum-length error is set or cleared. Mode 0 redraws the screen from a TemporaryAd and
 * recomputes whether the next step is enabled. Mode 1 consumes a one-shot event and asks the
 * activity to pop back.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import ir.fentatra.cartech.presentation.ui.add_ad.adCreation.AdCreationActivity;
import ir.fentatra.cartech.presentation.ui.add_ad.adCreation.AdCreationSaleInformationFragment;

/**
 * The mode given at construction decides the branch for every call. Any value other than 0 to 4
 * falls into the default, second-down-payment branch.
 */
public final class SaleInfoUpdater
implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final AdCreationSaleInformationFragment fragment;

    public SaleInfoUpdater(AdCreationSaleInformationFragment fragment, int n) {
        this.mode = n;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        // Unit.INSTANCE, the result every branch returns. object3 below stays null unless the text
        // is non-blank.
        kotlin.Unit cancelled = kotlin.Unit.INSTANCE;
        String string = null;
        Object object3 = null;
        AdCreationSaleInformationFragment fragment = this.fragment;
        switch (this.mode) {
            case 3: {
                string = (String)object;
                AdCreationViewModel adCreationViewModel = fragment.getViewModel();
                // Blank input is stored as null, not as an empty string: "   " clears the field,
                // while "12000" is stored unchanged.
                if (!kotlin.text.StringsKt.isBlank(string)) {
                    object3 = string;
                }
                TemporaryAd value = (TemporaryAd)adCreationViewModel.mutableForm.getValue();
                // A StateFieldSetter is posted only when the normalized value differs from the
                // form's current installment amount, with a null form counting as null.
                // Re-entering the same text therefore triggers no further update.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(value != null ? value.installmentAmountPerInstallment : null, object3)) {
                    adCreationViewModel.updateState(new StateFieldSetter((String)object3, 15));
                }
                AdCreationSaleInformationBinding adCreationSaleInformationBinding = fragment.binding;
                // The display gets the raw text, not the normalized value.
                AdCreationSaleInformationFragment.showPrice(adCreationSaleInformationBinding.installmentAmountText, string);
                // The error shows only for 1 to 4 characters: "1234" is flagged, while "12345" and
                // "" clear it. Length counts every character, so "   " is stored as null yet still
                // shows the error.
                if (string.length() > 0 && string.length() < 5) {
                    adCreationSaleInformationBinding = fragment.binding;
                    adCreationSaleInformationBinding.installmentAmountLayout.setError((CharSequence)"\u062d\u062f\u0627\u0642\u0644 \u0645\u0628\u0644\u063a \u06f5 \u0631\u0642\u0645 \u0645\u06cc\u200c\u0628\u0627\u0634\u062f");
                } else {
                    adCreationSaleInformationBinding = fragment.binding;
                    adCreationSaleInformationBinding.installmentAmountLayout.setError(null);
                }
                return cancelled;
            }
            // Same steps as mode 3, applied to the down-payment field, its display and its layout
            // error.
            case 4: {
                string = (String)object;
                AdCreationViewModel adCreationViewModel = fragment.getViewModel();
                if (!kotlin.text.StringsKt.isBlank(string)) {
                    object3 = string;
                }
                TemporaryAd value = (TemporaryAd)adCreationViewModel.mutableForm.getValue();
                if (!kotlin.jvm.internal.Intrinsics.areEqual(value != null ? value.installmentDownPayment : null, object3)) {
                    adCreationViewModel.updateState(new StateFieldSetter((String)object3, 17));
                }
                AdCreationSaleInformationBinding adCreationSaleInformationBinding = fragment.binding;
                AdCreationSaleInformationFragment.showPrice(adCreationSaleInformationBinding.downPaymentText, string);
                if (string.length() > 0 && string.length() < 5) {
                    adCreationSaleInformationBinding = fragment.binding;
                    adCreationSaleInformationBinding.downPaymentLayout.setError((CharSequence)"\u062d\u062f\u0627\u0642\u0644 \u0645\u0628\u0644\u063a \u06f5 \u0631\u0642\u0645 \u0645\u06cc\u200c\u0628\u0627\u0634\u062f");
                } else {
                    adCreationSaleInformationBinding = fragment.binding;
                    adCreationSaleInformationBinding.downPaymentLayout.setError(null);
                }
                return cancelled;
            }
            // Reached for any mode not listed. It repeats the mode 3 steps for the second down
            // payment.
            default: {
                string = (String)object;
                AdCreationViewModel adCreationViewModel = fragment.getViewModel();
                if (!kotlin.text.StringsKt.isBlank(string)) {
                    object3 = string;
                }
                TemporaryAd value = (TemporaryAd)adCreationViewModel.mutableForm.getValue();
                if (!kotlin.jvm.internal.Intrinsics.areEqual(value != null ? value.installmentSecondDownPayment : null, object3)) {
                    adCreationViewModel.updateState(new StateFieldSetter((String)object3, 9));
                }
                AdCreationSaleInformationBinding adCreationSaleInformationBinding = fragment.binding;
                AdCreationSaleInformationFragment.showPrice(adCreationSaleInformationBinding.secondDownPaymentText, string);
                // Inverted form of the 1-to-4 character check. Empty text, or five or more
                // characters, clears the error and returns early; otherwise the error is set.
                if (string.length() <= 0 || string.length() >= 5) {
                    adCreationSaleInformationBinding = fragment.binding;
                    adCreationSaleInformationBinding.secondDownPaymentLayout.setError(null);
                    return cancelled;
                }
                adCreationSaleInformationBinding = fragment.binding;
                adCreationSaleInformationBinding.secondDownPaymentLayout.setError((CharSequence)"\u062d\u062f\u0627\u0642\u0644 \u0645\u0628\u0644\u063a \u06f5 \u0631\u0642\u0645 \u0645\u06cc\u200c\u0628\u0627\u0634\u062f");
                return cancelled;
            }
            // The first call on a holder marks it dirty and reads its value; later calls read
            // null. The activity is therefore asked to pop back at most once per holder, and never
            // when the value is null.
            case 1: {
                Object object2 = (ValueHolder)object;
                if (!((ValueHolder)object2).dirty) {
                    ((ValueHolder)object2).dirty = true;
                    object2 = ((ValueHolder)object2).value;
                } else {
                    object2 = null;
                }
                if ((kotlin.Unit)object2 == null) return cancelled;
                // The activity is cast to AdCreationActivity, so hosting this fragment anywhere
                // else makes the cast fail here.
                object = fragment.requireActivity();
                ((AdCreationActivity)object).popBackIfReady();
                return cancelled;
            }
            // Redraws every sale-information view from the emitted TemporaryAd, updating the
            // layout for the payment type first.
            case 0: {
                TemporaryAd itemState = (TemporaryAd)object;
                fragment.updateLayoutForPaymentType();
                object = itemState.saleType;
                // Maps saleType to the index of the sale-type button to highlight: "installment"
                // is 1, "negotiable" is 2, and "cash", null or any other value is 0.
                int n = kotlin.jvm.internal.Intrinsics.areEqual(object, "installment") ? 1 : (kotlin.jvm.internal.Intrinsics.areEqual(object, "negotiable") ? 2 : 0);
                Context context = fragment.requireContext();
                Iterable iterable = fragment.textViews;
                // Throws if the fragment's button list has not been set yet, so this branch must
                // not run before that happens.
                if (iterable == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("saleTypeButtons");
                    throw null;
                }
                int index = 0;
                for (Object element : iterable) {
                    int nextIndex = index + 1;
                    // index can only go negative by int overflow, which the library helper
                    // reports.
                    if (index < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    TextView view = (TextView)element;
                    // Only the button at position n gets the selected background drawable and text
                    // color; every other button gets a transparent background and the other color.
                    // With saleType "negotiable", the third button is highlighted.
                    boolean bl2 = index == n;
                    view.setBackground(context.getDrawable(bl2 ? 2131230839 : android.R.color.transparent));
                    view.setTextColor(context.getColor(bl2 ? 2131100743 : 2131099797));
                    index = nextIndex;
                }
                // 0 and 8 are View.VISIBLE and View.GONE. The price input shows only for cash, the
                // installment section only for installment, and negotiable hides both.
                fragment.binding.priceLayout.setVisibility(kotlin.jvm.internal.Intrinsics.areEqual(object, "cash") ? 0 : 8);
                fragment.binding.installmentSection.setVisibility(kotlin.jvm.internal.Intrinsics.areEqual(object, "installment") ? 0 : 8);
                // Installment is not kept when mileageStatus is "remittance": the sale type is
                // reset to cash. The rest of this pass still renders from the itemState it
                // received.
                if (kotlin.jvm.internal.Intrinsics.areEqual(itemState.mileageStatus, "remittance") && kotlin.jvm.internal.Intrinsics.areEqual(object, "installment")) {
                    fragment.getViewModel().setSaleType("cash");
                }
                // Stored values are copied into the inputs through setTextIfChanged, which
                // receives null as-is. The price displays below turn null into an empty string
                // instead.
                AdCreationSaleInformationFragment.setTextIfChanged(fragment.binding.priceInput, itemState.price);
                AdCreationSaleInformationFragment.setTextIfChanged(fragment.binding.installmentAmountInput, itemState.installmentAmountPerInstallment);
                AdCreationSaleInformationFragment.setTextIfChanged(fragment.binding.downPaymentInput, itemState.installmentDownPayment);
                AdCreationSaleInformationFragment.setTextIfChanged(fragment.binding.secondDownPaymentInput, itemState.installmentSecondDownPayment);
                TextView textView = fragment.binding.priceText;
                string = itemState.price;
                if (string == null) {
                    string = "";
                }
                AdCreationSaleInformationFragment.showPrice(textView, string);
                textView = fragment.binding.installmentAmountText;
                string = itemState.installmentAmountPerInstallment;
                if (string == null) {
                    string = "";
                }
                AdCreationSaleInformationFragment.showPrice(textView, string);
                textView = fragment.binding.downPaymentText;
                string = itemState.installmentDownPayment;
                if (string == null) {
                    string = "";
                }
                AdCreationSaleInformationFragment.showPrice(textView, string);
                textView = fragment.binding.secondDownPaymentText;
                string = itemState.installmentSecondDownPayment;
                if (string == null) {
                    string = "";
                }
                AdCreationSaleInformationFragment.showPrice(textView, string);
                // Each option text falls back to the same fixed placeholder when the stored text
                // is null.
                TextView textView2 = fragment.binding.checkDueText;
                string = itemState.installmentCheckDueOptionText;
                if (string == null) {
                    string = "\u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f";
                }
                textView2.setText((CharSequence)string);
                textView2 = fragment.binding.monthText;
                string = itemState.installmentMonthOptionText;
                if (string == null) {
                    string = "\u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f";
                }
                textView2.setText((CharSequence)string);
                textView2 = fragment.binding.deliveryTimeText;
                string = itemState.installmentDeliveryTimeOptionText;
                if (string == null) {
                    string = "\u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f";
                }
                textView2.setText((CharSequence)string);
                // n is reused as the stroke color for a chosen option and n2 for an unchosen one.
                // A card counts as chosen when its option id is non-null and non-blank.
                n = fragment.requireContext().getColor(2131100736);
                int n2 = fragment.requireContext().getColor(2131100724);
                MaterialCardView materialCardView = fragment.binding.checkDueCard;
                string = itemState.installmentCheckDueOptionId;
                materialCardView.setStrokeColor(string != null && !kotlin.text.StringsKt.isBlank(string) ? n : n2);
                materialCardView = fragment.binding.monthCard;
                string = itemState.installmentMonthOptionId;
                materialCardView.setStrokeColor(string != null && !kotlin.text.StringsKt.isBlank(string) ? n : n2);
                materialCardView = fragment.binding.deliveryTimeCard;
                string = itemState.installmentDeliveryTimeOptionId;
                // For the last card, n itself is overwritten with n2 when no delivery time is
                // chosen, since n is not needed afterwards.
                if (string == null || kotlin.text.StringsKt.isBlank(string)) {
                    n = n2;
                }
                materialCardView.setStrokeColor(n);
                // Validity is read from the view model's form value rather than from itemState,
                // and the result enables or disables moving on to the next step.
                boolean valid = isSaleInfoValid((TemporaryAd)fragment.getViewModel().form.getValue());
                fragment.getViewModel().setNextEnabled(valid);
                return cancelled;
            }
            // Same steps as mode 3 for the price, but the minimum is 8 characters: "1234567" shows
            // the error, while "12345678" clears it.
            case 2: {
                string = (String)object;
                AdCreationViewModel adCreationViewModel = fragment.getViewModel();
                if (!kotlin.text.StringsKt.isBlank(string)) {
                    object3 = string;
                }
                TemporaryAd value = (TemporaryAd)adCreationViewModel.mutableForm.getValue();
                if (!kotlin.jvm.internal.Intrinsics.areEqual(value != null ? value.price : null, object3)) {
                    adCreationViewModel.updateState(new StateFieldSetter((String)object3, 11));
                }
                AdCreationSaleInformationBinding adCreationSaleInformationBinding = fragment.binding;
                AdCreationSaleInformationFragment.showPrice(adCreationSaleInformationBinding.priceText, string);
                if (string.length() > 0 && string.length() < 8) {
                    adCreationSaleInformationBinding = fragment.binding;
                    adCreationSaleInformationBinding.priceLayout.setError((CharSequence)"\u062d\u062f\u0627\u0642\u0644 \u0642\u06cc\u0645\u062a \u06f8 \u0631\u0642\u0645 \u0645\u06cc\u200c\u0628\u0627\u0634\u062f");
                } else {
                    adCreationSaleInformationBinding = fragment.binding;
                    adCreationSaleInformationBinding.priceLayout.setError(null);
                }
                return cancelled;
            }
        }
    }

    /**
     * Decides whether the form allows moving on, using the same 5- and 8-character minimums the
     * input branches flag. A null form or null saleType is invalid. Installment needs an amount
     * and a down payment of at least 5 characters, a second down payment that is null, blank or at
     * least 5 characters, and all three option ids non-blank. For example, amount "12345", down
     * payment "50000", second "" and all ids set passes, but second "123" fails. Cash needs a
     * non-blank price of at least 8 characters, negotiable always passes, and any other type
     * fails.
     */
    private static boolean isSaleInfoValid(TemporaryAd value) {
        String saleType = value != null ? value.saleType : null;
        if (saleType == null) {
            return false;
        }
        switch (saleType) {
            case "installment": {
                String amount = value.installmentAmountPerInstallment;
                String downPayment = value.installmentDownPayment;
                String secondDownPayment = value.installmentSecondDownPayment;
                boolean amountValid = (amount != null ? amount.length() : 0) >= 5;
                boolean downPaymentValid = (downPayment != null ? downPayment.length() : 0) >= 5;
                // a blank second down payment is optional
                boolean secondDownPaymentValid = secondDownPayment == null || kotlin.text.StringsKt.isBlank(secondDownPayment) || secondDownPayment.length() >= 5;
                if (!amountValid || !downPaymentValid || !secondDownPaymentValid) {
                    return false;
                }
                String checkDue = value.installmentCheckDueOptionId;
                if (checkDue == null || kotlin.text.StringsKt.isBlank(checkDue)) {
                    return false;
                }
                String month = value.installmentMonthOptionId;
                if (month == null || kotlin.text.StringsKt.isBlank(month)) {
                    return false;
                }
                String deliveryTime = value.installmentDeliveryTimeOptionId;
                return deliveryTime != null && !kotlin.text.StringsKt.isBlank(deliveryTime);
            }
            case "cash": {
                String price = value.price;
                return price != null && !kotlin.text.StringsKt.isBlank(price) && price.length() >= 8;
            }
            case "negotiable":
                return true;
            default:
                return false;
        }
    }
}
