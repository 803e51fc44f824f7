/*
 * Handles replies broadcast by a billing service, dispatching on the action's suffix to callbacks
 * held in a shared BillingState. A broadcast is processed only if it has a non-null action, a
 * secure extra equal to the state's secureKey, and the state is not disposed. Callbacks are read
 * through references with get(), so a cleared reference turns the reply into a no-op. A ping marks
 * the state connected and chains a billing-support check, and a successful purchase reply hands
 * its buy intent to a proxy activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import ir.myket.billingclient.util.ProxyBillingActivity;

import java.lang.ref.Reference;

public final class BillingBroadcastReceiver {
    public final BillingState state;

    public BillingBroadcastReceiver(BillingState state) {
        this.state = state;
    }

    public final void dispatchBroadcast(Intent intent) {
        Bundle extras;
        int responseCode;
        BillingState billingState = this.state;
        billingState.config.getClass();
        String action = intent.getAction();
        if (action == null) {
            Logger2.logError("action is null");
            return;
        }
        String secure = intent.getStringExtra("secure");
        // Calling equals on secureKey means a missing secure extra arrives as null and fails the
        // check instead of throwing.
        if (!billingState.secureKey.equals(secure)) {
            Logger2.logError("broadcastSecure key is not valid");
            return;
        }
        // This check runs after validation, so a disposed state still logs invalid broadcasts but
        // silently ignores valid ones.
        if (billingState.disposed) {
            return;
        }
        // Removing the prefix leaves the suffix that the cases compare against; any action whose
        // remainder matches no case reaches default and is ignored.
        String wrappedAction = action.replace(billingState.actionPrefix, "");
        wrappedAction.getClass();
        Object obj = null;
        switch (wrappedAction) {
            case ".billingSupport.iab":
                extras = intent.getExtras();
                extras.getBoolean("subscriptionSupport");
                Reference ref = billingState.billingSupportCallbackRef;
                if (ref != null) {
                    obj = ref.get();
                }
                ServiceCallback callback = (ServiceCallback) obj;
                if (callback != null) {
                    callback.onResult(billingState.getResponseCode(extras));
                    return;
                }
                return;
            case ".ping.iab":
                Reference ref2 = billingState.pingCallbackRef;
                if (ref2 != null) {
                    obj = ref2.get();
                }
                PingHandle ping = (PingHandle) obj;
                // connected is set before the callback check, so a ping marks the state connected
                // even when no ping callback remains.
                billingState.connected = true;
                if (ping != null) {
                    BillingConnection connection = ping.connection;
                    BillingPurchaseToken token = ping.token;
                    // The ping handle supplies both the connection and the token, and the
                    // follow-up isBillingSupported call wraps that token in a ServiceCallback for
                    // its reply.
                    String packageName = ((Context) connection.context).getPackageName();
                    ((BillingService) connection.service).isBillingSupported(packageName, new ServiceCallback(token));
                    return;
                }
                return;
            case ".consume.iab":
                billingState.handleConsume(intent);
                return;
            // skuDetail and getPurchase replies only read their extras and take no further action.
            case ".skuDetail.iab":
                intent.getExtras();
                return;
            case ".purchase.iab":
                extras = intent.getExtras();
                responseCode = billingState.getResponseCode(extras);
                // Only response code 0 starts the buy flow; any other code is logged and then
                // reported to the purchase callback, if one is set.
                if (responseCode == 0) {
                    Parcelable parcelable = extras.getParcelable("BUY_INTENT");
                    Intent buyIntent = (Intent) parcelable;
                    Reference ref3 = billingState.activityRef;
                    if (ref3 != null) {
                        obj = ref3.get();
                    }
                    Activity activity = (Activity) obj;
                    // If the activity reference has been cleared, the buy intent is dropped and
                    // nothing is notified.
                    if (activity == null) {
                        return;
                    }
                    Intent proxyIntent = new Intent(activity, ProxyBillingActivity.class);
                    proxyIntent.putExtra("BUY_INTENT", buyIntent);
                    proxyIntent.putExtra("billing_receiver", billingState.billingReceiver);
                    activity.startActivity(proxyIntent);
                    return;
                }
                Logger2.logError(new StringBuilder("Unable to buy item, Error response: ").append(BillingConnection.getResponseDesc(responseCode)).toString());
                BillingConnection.getResponseDesc(responseCode);
                PurchaseCallbackHolder holder = billingState.purchaseCallback;
                if (holder != null) {
                    PurchaseRequest request = (PurchaseRequest) holder.request;
                    BillingConnection connection = request.connection;
                    MutableLiveData result = request.result;
                    // Without a connection on the request, the failure is never posted to the
                    // result LiveData.
                    if (connection == null) {
                        return;
                    }
                    if (responseCode == 0) {
                        throw null;
                    }
                    // Code 1 posts PurchaseSuccess, and every other non-zero code posts a
                    // PurchaseFailure carrying a fixed message.
                    if (responseCode == 1) {
                        result.postValue(PurchaseSuccess.INSTANCE);
                        return;
                    }
                    result.postValue(new PurchaseFailure("خرید ناموفق بود"));
                    return;
                }
                return;
            case ".getPurchase.iab":
                intent.getExtras();
                return;
            default:
        }
    }
}
