package unnamed;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import ir.myket.billingclient.IabHelper;
import ir.myket.billingclient.util.IabResult;

/**
 * One in-app purchase through Myket's billing helper. Its outcome is posted to result as a
 * BillingSuccess (purchase token and order id), a BillingCanceled or a BillingFailure. The
 * payment view model holds it (also as resultHandler, the name the main activity uses).
 */
public final class PurchaseRequest {
    /** The billing helper, built on the first purchase and reused after a successful setup. */
    public IabHelper helper;
    public final MutableLiveData result = new MutableLiveData();

    /** Setup done: launch the purchase, or report the failure and drop the helper so a later click sets up again. */
    public final void onSetupFinished(IabResult setupResult, Activity activity, String sku) {
        if (setupResult.isSuccess()) {
            launchPurchase(activity, sku);
            return;
        }
        helper = null;
        result.postValue(new BillingFailure("خرید ناموفق بود"));
    }

    public final void launchPurchase(Activity activity, String sku) {
        IabHelper billing = helper;
        if (billing == null) {
            result.postValue(new BillingFailure("خرید ناموفق بود"));
            return;
        }
        billing.launchPurchaseFlow(activity, sku, (purchaseResult, purchase) -> {
            if (purchaseResult.isSuccess() && purchase != null) {
                result.postValue(new BillingSuccess(purchase.getToken(), purchase.getOrderId()));
            } else if (purchaseResult.getResponse() == IabHelper.BILLING_RESPONSE_RESULT_USER_CANCELED) {
                // Response 1 is the user cancelling in the store.
                result.postValue(BillingCanceled.INSTANCE);
            } else {
                result.postValue(new BillingFailure("خرید ناموفق بود"));
            }
        });
    }
}
