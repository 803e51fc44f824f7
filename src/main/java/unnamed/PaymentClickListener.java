/*
 * Handles button clicks on two screens of the ad flow: the payment screen and the payment-status
 * screen. The constructor used decides which screen's fragment is set, and the other stays null.
 * The action number picks the behaviour: going back, retrying a pending order, or starting a
 * purchase for the selected plan. That purchase goes through the store's billing helper, or
 * through a view model coroutine when the plan has no store product.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.NavHostFragment;

import ir.fentatra.cartech.presentation.ui.add_ad.adCreation.AdCreationActivity;
import ir.fentatra.cartech.presentation.ui.add_ad.adCreation.NeedToPaymentStatusFragment;
import ir.fentatra.cartech.presentation.ui.add_ad.payment.PaymentFragment;

import ir.myket.billingclient.IabHelper;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PaymentClickListener implements View.OnClickListener {
    public final int action;
    public final PaymentFragment fragment;

    public PaymentClickListener(PaymentFragment paymentFragment, int i) {
        this.action = i;
        this.fragment = paymentFragment;
        // The status field is final, so each constructor must assign it even when it is unused.
        this.statusFragment = null;
    }

    // ad wizard area: the status screen after submitting passes itself (0 dismiss, 1 its action).
    public final NeedToPaymentStatusFragment statusFragment;

    public PaymentClickListener(NeedToPaymentStatusFragment statusFragment, int i) {
        this.action = i;
        this.fragment = null;
        this.statusFragment = statusFragment;
    }

    /** The status screen: dismiss closes the wizard with RESULT_OK; the action opens payment when the ad needs it. */
    private void onStatusClick() {
        NeedToPaymentStatusFragment status = this.statusFragment;
        // Action 1 without a pending payment, like any other action, closes the activity with a
        // result.
        if (this.action == 1 && status.needsPayment) {
            NavHostFragment.findNavController(status).navigate(ir.fentatra.cartech.R.id.paymentFragment,
                    androidx.core.os.BundleKt.bundleOf(new kotlin.Pair("ad_id", status.adId)));
            return;
        }
        status.requireActivity().setResult(-1);
        status.requireActivity().finish();
    }

    @Override
    public final void onClick(View view) {
        // The status screen is checked first because fragment is null in that case, and the switch
        // below would dereference it.
        if (this.statusFragment != null) {
            onStatusClick();
            return;
        }
        switch (this.action) {
            case 0:
                // Inside the ad-creation activity, back ends the whole activity with an OK result;
                // elsewhere it pops one navigation step.
                if (this.fragment.getActivity() instanceof AdCreationActivity) {
                    this.fragment.requireActivity().setResult(-1);
                    this.fragment.requireActivity().finish();
                    return;
                }
                NavHostFragment.findNavController(this.fragment).navigateUp();
                return;
            case 1:
                PaymentViewModel viewModel = this.fragment.getViewModel();
                String orderId = viewModel.pendingOrderId;
                // Without a pending order id, the retry click does nothing.
                if (orderId != null) {
                    viewModel.retryOrder(orderId);
                }
                return;
            default:
                PaymentFragment paymentFragment = this.fragment;
                PaymentViewModel purchaseViewModel = paymentFragment.getViewModel();
                FragmentActivity requireActivity = paymentFragment.requireActivity();
                // These getClass calls only fail fast with a NullPointerException on null.
                requireActivity.getClass();
                purchaseViewModel.getClass();
                Tab tab = ((PaymentUiState) purchaseViewModel.uiState.getValue()).selectedTab;
                // With no tab selected, the click does nothing.
                if (tab != null) {
                    String productId = tab.myketProductId;
                    if (productId != null && productId.length() != 0) {
                        PurchaseRequest purchaseRequest = purchaseViewModel.resultHandler;
                        purchaseRequest.getClass();
                        // The helper is created once and kept on the purchase request, so later
                        // clicks launch the purchase directly.
                        if (purchaseRequest.helper != null) {
                            purchaseRequest.launchPurchase(requireActivity, productId);
                            return;
                        }
                        // Myket's in-app billing helper (the library's IabHelper): setup binds the
                        // store's billing service and, once it is ready, launches the purchase.
                        IabHelper billingHelper = new IabHelper(requireActivity.getApplicationContext(), "YOUR_BILLING_PUBLIC_KEY");
                        purchaseRequest.helper = billingHelper;
                        // The purchase itself starts from onSetupFinished, which receives the
                        // setup result along with the activity and the product id.
                        billingHelper.startSetup(result -> purchaseRequest.onSetupFinished(result, requireActivity, productId));
                    } else {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(purchaseViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PaymentActionLambda(purchaseViewModel, null, 1));
                    }
                }
                return;
        }
    }
}
