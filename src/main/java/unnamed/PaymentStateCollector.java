/*
 * Collects a Kotlin Flow into a PaymentFragment's views, with the kind chosen at construction
 * deciding what the items are. Kind 0 takes PaymentUiState values. It sets the visibility of the
 * loading, error, list and empty views, shows or dismisses two non-cancelable dialogs cached on
 * the fragment, and fills the price label and the enabled state of the primary button. Any other
 * kind takes PaymentResult values and maps each subtype to a result dialog, an analytics event or
 * navigating up. emit does all its work synchronously and returns Unit without suspending.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.analytics.FirebaseAnalytics;

import ir.fentatra.cartech.presentation.ui.add_ad.payment.PaymentFragment;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class PaymentStateCollector implements FlowCollector {
    /**
     * Every emit reads and writes this fragment's binding, adapter and dialog fields, so its views
     * must be bound whenever emit runs.
     */
    public final PaymentFragment fragment;

    /**
     * 0 means the items are UI states. Any other value treats each item as a PaymentResult.
     */
    public final int kind;

    public PaymentStateCollector(PaymentFragment paymentFragment, int kind) {
        this.kind = kind;
        this.fragment = paymentFragment;
    }

    @Override
    public final Object emit(Object item, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        PaymentFragment paymentFragment = this.fragment;
        switch (this.kind) {
            case 0: {
                PaymentUiState state = (PaymentUiState) item;
                View loadingView = (LinearLayout) paymentFragment.binding.secondLayout;
                boolean loading = state.loading;
                String errorMessage = state.errorMessage;
                List products = state.products;
                // 0 and 8 are View.VISIBLE and View.GONE. The loading view is visible only while
                // loading is true.
                loadingView.setVisibility(loading ? 0 : 8);
                ((LinearLayout) paymentFragment.binding.firstLayout).setVisibility(errorMessage != null && !loading ? 0 : 8);
                boolean empty = products.isEmpty();
                ((RecyclerView) paymentFragment.binding.recyclerView).setVisibility(!empty ? 0 : 8);
                ((MaterialCardView) paymentFragment.binding.cardView).setVisibility(!empty ? 0 : 8);
                if (!empty) {
                    ProductAdapter productAdapter = paymentFragment.productAdapter;
                    // A null adapter means the property was never set. Reaching this point then
                    // throws UninitializedPropertyAccessException.
                    if (productAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("productAdapter");
                        // The call above always throws; this statement only marks the branch as
                        // ending.
                        throw null;
                    }
                    productAdapter.submitList(products);
                }
                // The empty text appears only with loading false, no error message and an empty
                // product list. Any one of those failing hides it.
                boolean showEmpty = !loading && errorMessage == null && products.isEmpty();
                ((TextView) paymentFragment.binding.secondText).setVisibility(showEmpty ? 0 : 8);

                // Non-cancelable dialog built from a bare card layout.
                AlertDialog waitDialog = paymentFragment.pendingDialog;
                if (state.showWaitDialog) {
                    // The dialog is built once and cached in pendingDialog. Later emissions with
                    // the flag still set call show again on the same instance.
                    if (waitDialog == null) {
                        View view = paymentFragment.getLayoutInflater().inflate(2131558473, null, false);
                        if (view == null) {
                            // The cast below also requires the layout's root to be a
                            // MaterialCardView.
                            throw new NullPointerException("rootView");
                        }
                        MaterialCardView cardView = (MaterialCardView) view;
                        AlertDialog.Builder builder = new AlertDialog.Builder(paymentFragment.requireContext()).setView(cardView);
                        builder.setCancelable(false);
                        AlertDialog dialog = builder.create();
                        Window window = dialog.getWindow();
                        if (window != null) {
                            // A transparent window background leaves only the card itself visible.
                            window.setBackgroundDrawableResource(android.R.color.transparent);
                        }
                        paymentFragment.pendingDialog = dialog;
                    }
                    Dialog shownDialog = paymentFragment.pendingDialog;
                    if (shownDialog != null) {
                        shownDialog.show();
                    }
                } else {
                    if (waitDialog != null) {
                        waitDialog.dismiss();
                    }
                    // Clearing the cache means the next emission with the flag set inflates a
                    // fresh dialog.
                    paymentFragment.pendingDialog = null;
                }

                // Non-cancelable dialog with a progress bar and two text views.
                AlertDialog progressDialog = paymentFragment.progressDialog;
                if (state.showProgressDialog) {
                    if (progressDialog == null) {
                        View view = paymentFragment.getLayoutInflater().inflate(2131558471, null, false);
                        int missingId = 2131362858;
                        // Each required child is checked in turn. The first one missing throws,
                        // naming the id held in missingId. The checked children are not used
                        // afterwards.
                        if ((ProgressBar) view.findViewById(2131362858) == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                        }
                        missingId = 2131363186;
                        if ((TextView) view.findViewById(2131363186) == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                        }
                        missingId = 2131363204;
                        if ((TextView) view.findViewById(2131363204) == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                        }
                        MaterialCardView cardView = (MaterialCardView) view;
                        AlertDialog.Builder builder = new AlertDialog.Builder(paymentFragment.requireContext()).setView(cardView);
                        builder.setCancelable(false);
                        AlertDialog dialog = builder.create();
                        Window window = dialog.getWindow();
                        if (window != null) {
                            window.setBackgroundDrawableResource(android.R.color.transparent);
                        }
                        paymentFragment.progressDialog = dialog;
                    }
                    Dialog shownDialog = paymentFragment.progressDialog;
                    if (shownDialog != null) {
                        shownDialog.show();
                    }
                } else {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    // As with the other dialog, clearing the cache forces a fresh inflate the next
                    // time the flag is set.
                    paymentFragment.progressDialog = null;
                }

                // A null selectedTab falls through to fixed prompt text and a disabled primary
                // button.
                Tab tab = state.selectedTab;
                // The (int) cast truncates, so any effective price below 1, for example 0.5, shows
                // the fixed zero-price text. Larger prices go through PolicyHolder.formatToman,
                // and the button is enabled.
                if (tab != null) {
                    double price = tab.price;
                    // The discount price replaces the list price only when hasDiscount is true and
                    // discountPrice is not null.
                    if (tab.hasDiscount) {
                        Double discountPrice = tab.discountPrice;
                        if (discountPrice != null) {
                            price = discountPrice;
                        }
                    }
                    ((TextView) paymentFragment.binding.firstText)
                            .setText((int) price == 0 ? "\u0631\u0627\u06cc\u06af\u0627\u0646"
                            : PolicyHolder.formatToman(Double.valueOf(price), false));
                    ((MaterialButton) paymentFragment.binding.primaryButton).setEnabled(true);
                    return unit;
                }
                ((TextView) paymentFragment.binding.firstText).setText("\u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f");
                ((MaterialButton) paymentFragment.binding.primaryButton).setEnabled(false);
                return unit;
            }
            default: {
                // Each PaymentResult subtype has its own branch. Failure and error share a title
                // and the same resource ids, but only the error branch takes its message from the
                // result.
                PaymentResult paymentResult = (PaymentResult) item;
                if (paymentResult instanceof PaymentFailure) {
                    paymentFragment.showResultDialog("\u062e\u0631\u06cc\u062f \u0646\u0627\u0645\u0648\u0641\u0642",
                            "\u0639\u0645\u0644\u06cc\u0627\u062a \u067e\u0631\u062f\u0627\u062e\u062a \u0628\u0627 \u0634\u06a9\u0633\u062a \u0645\u0648\u0627\u062c\u0647 \u0634\u062f \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0641\u0631\u0645\u0627\u06cc\u06cc\u062f",
                            2131231089, 2131100709, true, null);
                } else if (paymentResult instanceof PaymentCancelled) {
                    paymentFragment.showResultDialog("\u0644\u063a\u0648 \u0634\u062f",
                            "\u0634\u0645\u0627 \u0641\u0631\u0622\u06cc\u0646\u062f \u062e\u0631\u06cc\u062f \u0631\u0627 \u0644\u063a\u0648 \u06a9\u0631\u062f\u06cc\u062f.",
                            2131231100, 2131100709, true, null);
                } else if (paymentResult instanceof PaymentSucceeded) {
                    // Logs the "payment_success" analytics event with the ad id.
                    FirebaseAnalytics analytics = (FirebaseAnalytics) paymentFragment.auxiliaryAdapter$delegate.getValue();
                    Bundle bundle = new Bundle();
                    bundle.putString("ad_id", paymentFragment.adId);
                    analytics.logEvent("payment_success", bundle);
                    // Only the success dialog passes false and a DismissAction (10, fragment). The
                    // other dialogs pass true and null.
                    paymentFragment.showResultDialog("\u067e\u0631\u062f\u0627\u062e\u062a \u0645\u0648\u0641\u0642",
                            "\u062e\u0631\u06cc\u062f \u0634\u0645\u0627 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062a\u0627\u06cc\u06cc\u062f \u0648 \u062b\u0628\u062a \u0634\u062f.",
                            2131231071, 2131099803, false, new DismissAction(10, paymentFragment));
                } else if (paymentResult instanceof PaymentError) {
                    paymentFragment.showResultDialog("\u062e\u0631\u06cc\u062f \u0646\u0627\u0645\u0648\u0641\u0642", ((PaymentError) paymentResult).message, 2131231089,
                            2131100709, true, null);
                } else if (paymentResult instanceof PaymentClosed) {
                    // A closed result shows no dialog and just navigates up from the fragment.
                    NavHostFragment.findNavController(paymentFragment).navigateUp();
                } else {
                    // Reached only for a PaymentResult that is none of the five types handled
                    // above.
                    throw new NoWhenBranchMatchedException();
                }
                // Every handled branch returns Unit immediately, so emit never suspends.
                return unit;
            }
        }
    }
}
