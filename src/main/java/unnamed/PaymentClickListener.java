package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import ir.fentatra.cartech.presentation.ui.add_ad.adCreation.AdCreationActivity;
import ir.fentatra.cartech.presentation.ui.add_ad.payment.PaymentFragment;

import java.util.List;

/**
 * One listener serves three payment actions: 0 closes the screen, 1 retries a pending order, any
 * other value starts a purchase.
 */
public final class PaymentClickListener implements View.OnClickListener {
    public final int action;
    public final PaymentFragment fragment;

    public PaymentClickListener(PaymentFragment paymentFragment, int i) {
        this.action = i;
        this.fragment = paymentFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Inside the ad creation activity the screen finishes with RESULT_OK (-1) for the
                // caller; anywhere else it just navigates up.
                if (this.fragment.getActivity() instanceof AdCreationActivity) {
                    this.fragment.requireActivity().setResult(-1);
                    this.fragment.requireActivity().finish();
                    return;
                }
                CoroutineLauncher.findNavController(this.fragment).navigateUp();
                return;
            case 1:
                PaymentViewModel viewModel = this.fragment.getViewModel();
                String orderId = viewModel.pendingOrderId;
                // Without a pending order id the click does nothing.
                if (orderId != null) {
                    viewModel.retryOrder(orderId);
                }
                return;
            default:
                PaymentFragment paymentFragment = this.fragment;
                PaymentViewModel purchaseViewModel = paymentFragment.getViewModel();
                FragmentActivity requireActivity = paymentFragment.requireActivity();
                requireActivity.getClass();
                purchaseViewModel.getClass();
                Tab tab = ((PaymentUiState) purchaseViewModel.uiState.getValue()).selectedTab;
                // Without a selected tab the click is ignored.
                if (tab != null) {
                    String productId = tab.productId;
                    // A null or empty product id skips billing and launches the view model's
                    // fallback action instead.
                    if (productId != null && productId.length() != 0) {
                        PurchaseRequest purchaseRequest = purchaseViewModel.purchaseRequest;
                        purchaseRequest.getClass();
                        // The billing helper is built once and reused, so later clicks launch the
                        // purchase directly.
                        if (purchaseRequest.helper != null) {
                            purchaseRequest.launchPurchase(requireActivity, productId);
                            return;
                        }
                        BillingConnection billingProFactory = new BillingConnection();
                        billingProFactory.logger = new Logger2(23);
                        billingProFactory.disposed = false;
                        billingProFactory.publicKey = null;
                        billingProFactory.context = requireActivity.getApplicationContext();
                        billingProFactory.publicKey = "YOUR_BILLING_PUBLIC_KEY";
                        purchaseRequest.helper = billingProFactory;
                        BillingPurchaseToken billingPurchaseToken = new BillingPurchaseToken(purchaseRequest, requireActivity, productId, 7);
                        Logger2 logger = (Logger2) billingProFactory.logger;
                        if (billingProFactory.disposed) {
                            ApiAssertions.fail("IabHelper was disposed of, so it cannot be used.");
                            return;
                        }
                        // Setup runs only while no billing service is attached; otherwise it fails
                        // with "already set up".
                        if (((BillingService) billingProFactory.billingService) == null) {
                            IabServiceClient serviceClient = new IabServiceClient(logger, billingProFactory.getServiceAction(), billingProFactory.getServicePackage(), (String) billingProFactory.publicKey);
                            serviceClient.connected = false;
                            serviceClient.statusMessage = "";
                            CheckBoxBinding callBack = new CheckBoxBinding(billingProFactory, billingPurchaseToken);
                            billingProFactory.billingService = serviceClient;
                            Context context = (Context) billingProFactory.context;
                            serviceClient.logger.getClass();
                            serviceClient.serviceConnection = new IabServiceConnection(serviceClient, callBack);
                            Intent intent = new Intent(serviceClient.bindAction);
                            intent.setPackage(serviceClient.servicePackage);
                            // If no installed service answers the bind action in that package,
                            // setup fails at once instead of trying to bind.
                            List<ResolveInfo> queryIntentServices = context.getPackageManager().queryIntentServices(intent, 0);
                            if (queryIntentServices == null || queryIntentServices.isEmpty()) {
                                callBack.onSetupFailed();
                                return;
                            }
                            // Flag 1 is Context.BIND_AUTO_CREATE; a false return and a thrown
                            // exception both report failure through the same callback.
                            try {
                                if (!context.bindService(intent, serviceClient.serviceConnection, 1)) {
                                    callBack.onSetupFailed();
                                }
                            } catch (Exception exception) {
                                callBack.onSetupFailed();
                            }
                        } else {
                            ApiAssertions.fail("IAB helper is already set up.");
                        }
                    } else {
                        CoroutineLauncher.launch(ViewModelScope.of(purchaseViewModel), null, null, new PaymentActionLambda(purchaseViewModel, null, 1), 3);
                    }
                }
                return;
        }
    }
}
