// STAND-IN for Myket's in-app billing client (ir.myket.billingclient), which is not served here.
// Only the members the app calls. It answers "unpaid": setup fails as if the Myket store were not
// installed, so nothing is bought. Only a test's own call (setStandInPurchase) makes it hand out a
// purchase; the server's verification still decides whether that purchase counts.
package ir.myket.billingclient;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import ir.myket.billingclient.util.IabResult;
import ir.myket.billingclient.util.Purchase;

public class IabHelper {
    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;
    public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;
    public static final int IABHELPER_ERROR_BASE = -1000;

    private static volatile Purchase standInPurchase;

    private final Context context;
    private boolean setupDone;

    public IabHelper(Context ctx, String base64PublicKey) {
        this.context = ctx.getApplicationContext();
    }

    /** Stand-in only, for tests: the purchase the stand-in store completes next (null: unpaid). */
    public static void setStandInPurchase(Purchase purchase) {
        standInPurchase = purchase;
    }

    public void startSetup(OnIabSetupFinishedListener listener) {
        if (setupDone) {
            throw new IllegalStateException("IAB helper is already set up.");
        }
        if (standInPurchase == null) {
            listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE,
                    "Billing service unavailable on device."));
            return;
        }
        setupDone = true;
        listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Setup successful."));
    }

    public void launchPurchaseFlow(Activity act, String sku, OnIabPurchaseFinishedListener listener) {
        Purchase purchase = standInPurchase;
        if (!setupDone) {
            listener.onIabPurchaseFinished(new IabResult(IABHELPER_ERROR_BASE - 8, "IAB helper is not set up."), null);
        } else if (purchase == null || !sku.equals(purchase.getSku())) {
            listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_USER_CANCELED, "User canceled."), null);
        } else {
            standInPurchase = null;
            listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Success"), purchase);
        }
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void dispose() {
        setupDone = false;
    }

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase info);
    }
}
