/*
 * Turns the result of an in-app purchase screen into an outcome for the waiting purchase request.
 * onReceiveResult calls clearState first, reads the Intent stored under "purchase_result", and
 * branches on the activity result code and on the response code taken from that Intent. Each
 * branch records a response code with BillingConnection. When the service has a callback holder
 * whose request has a connection, the branch posts either a success or a PurchaseFailure with the
 * same message to that request's LiveData. A full success needs purchase data and a signature,
 * JSON that parses, and a passing signature check.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class PurchaseResultReceiver extends ResultReceiver {
    /**
     * Supplies the logger, the public key, the response-code parser and the pending callback
     * holder.
     */
    public final BillingService billing;

    public PurchaseResultReceiver(BillingService billingService, Handler handler) {
        super(handler);
        this.billing = billingService;
    }

    @Override
    public final void onReceiveResult(int i, Bundle bundle) {
        BillingService billingService = this.billing;
        Logger2 logger = billingService.logger;
        // Runs before any branch, so it happens on every outcome, including the early returns.
        billingService.clearState();
        Intent intent = (Intent) bundle.getParcelable("purchase_result");
        // A bundle without the result Intent is recorded as -1002 and reported as a failure.
        if (intent == null) {
            logger.getClass();
            Logger2.logError("Null data in IAB activity result.");
            BillingConnection.recordResponseCode(-1002);
            PurchaseCallbackHolder purchaseCallbackHolder = billingService.callbackHolder;
            if (purchaseCallbackHolder != null) {
                PurchaseRequest purchaseRequest = (PurchaseRequest) purchaseCallbackHolder.request;
                BillingConnection billingConnection = purchaseRequest.connection;
                MutableLiveData liveData = purchaseRequest.liveData;
                // A request without a connection gets nothing posted, on this path and on every
                // other path below.
                if (billingConnection != null) {
                    liveData.postValue(
                            new PurchaseFailure("خرید ناموفق بود"));
                }
            }
        } else {
            // i is the activity result. -1 (RESULT_OK) and 0 (RESULT_CANCELED) are handled
            // separately, and any other value falls to the last branch.
            int responseCode = billingService.getResponseCode(intent);
            String stringExtra = intent.getStringExtra("INAPP_PURCHASE_DATA");
            String stringExtra2 = intent.getStringExtra("INAPP_DATA_SIGNATURE");
            // Only an OK result whose response code is 0 reaches the data and signature checks.
            if (i == -1 && responseCode == 0) {
                logger.getClass();
                logger.getClass();
                logger.getClass();
                Objects.toString(intent.getExtras());
                logger.getClass();
                logger.getClass();
                // Missing data or a missing signature records -1008 and fails the purchase without
                // parsing.
                if (stringExtra == null || stringExtra2 == null) {
                    logger.getClass();
                    Logger2.logError("BUG: either purchaseData or dataSignature is null.");
                    intent.getExtras().toString();
                    logger.getClass();
                    BillingConnection.recordResponseCode(-1008);
                    PurchaseCallbackHolder purchaseCallbackHolder3 = billingService.callbackHolder;
                    if (purchaseCallbackHolder3 != null) {
                        PurchaseRequest purchaseRequest3 = (PurchaseRequest) purchaseCallbackHolder3.request;
                        BillingConnection billingConnection3 = purchaseRequest3.connection;
                        MutableLiveData liveData2 = purchaseRequest3.liveData;
                        if (billingConnection3 != null) {
                            liveData2.postValue(
                                    new PurchaseFailure("خرید ناموفق بود"));
                        }
                    }
                } else {
                    String optString;
                    String str;
                    try {
                        JSONObject jSONObject = new JSONObject(stringExtra);
                        optString = jSONObject.optString("orderId");
                        jSONObject.optString("packageName");
                        String str2 = jSONObject.optString("productId");
                        jSONObject.optLong("purchaseTime");
                        jSONObject.optInt("purchaseState");
                        jSONObject.optString("developerPayload");
                        // The token is read from "token", falling back to "purchaseToken" when
                        // that key is absent. optString yields an empty string for a missing
                        // orderId.
                        str = jSONObject.optString("token", jSONObject.optString("purchaseToken"));
                        // The signature is checked over the raw purchase string as received,
                        // against the service's public key. A mismatch records -1003, posts a
                        // failure and returns.
                        if (!ContextResolver.verifySignature(billingService.publicKey, stringExtra, stringExtra2)) {
                            String str3 = "Purchase signature verification FAILED for sku ".concat(str2);
                            logger.getClass();
                            Logger2.logError(str3);
                            "Signature verification failed for sku ".concat(str2).trim().length();
                            BillingConnection.recordResponseCode(
                                    -1003);
                            PurchaseCallbackHolder purchaseCallbackHolder4 = billingService.callbackHolder;
                            if (purchaseCallbackHolder4 != null) {
                                PurchaseRequest purchaseRequest4 = (PurchaseRequest) purchaseCallbackHolder4.request;
                                BillingConnection billingConnection4 = purchaseRequest4.connection;
                                MutableLiveData liveData5 = purchaseRequest4.liveData;
                                if (billingConnection4 != null) {
                                    liveData5.postValue(new PurchaseFailure("خرید ناموفق بود"));
                                }
                            }
                            return;
                        }
                        logger.getClass();
                    } catch (JSONException e) {
                        logger.getClass();
                        Logger2.logError("Failed to parse purchase data.");
                        e.printStackTrace();
                        BillingConnection.recordResponseCode(-1002);
                        PurchaseCallbackHolder purchaseCallbackHolder2 = billingService.callbackHolder;
                        if (purchaseCallbackHolder2 != null) {
                            PurchaseRequest purchaseRequest2 = (PurchaseRequest) purchaseCallbackHolder2.request;
                            BillingConnection billingConnection2 = purchaseRequest2.connection;
                            MutableLiveData liveData3 = purchaseRequest2.liveData;
                            if (billingConnection2 != null) {
                                liveData3.postValue(new PurchaseFailure("خرید ناموفق بود"));
                            }
                        }
                        return;
                    }
                    // Reached only after parsing and verification pass. It records 0 and hands the
                    // token and the order id, in that order, to PurchaseSuccess2.
                    PurchaseCallbackHolder purchaseCallbackHolder2 = billingService.callbackHolder;
                    if (purchaseCallbackHolder2 != null) {
                        BillingConnection.recordResponseCode(0);
                        PurchaseRequest purchaseRequest2 = (PurchaseRequest) purchaseCallbackHolder2.request;
                        BillingConnection billingConnection2 = purchaseRequest2.connection;
                        MutableLiveData liveData4 = purchaseRequest2.liveData;
                        if (billingConnection2 != null) {
                            // postValue hands the value to the main thread, so observers see it
                            // only after this call has returned.
                            liveData4.postValue(new PurchaseSuccess2(Objects.requireNonNull(str), Objects.requireNonNull(optString)));
                        }
                    }
                }
            } else if (i == -1) {
                // An OK result with a nonzero response code: code 1 is posted as
                // PurchaseSuccess.INSTANCE, which carries no token, and any other code is posted
                // as a failure.
                BillingConnection.recordResponseCode(responseCode);
                logger.getClass();
                if (billingService.callbackHolder != null) {
                    BillingConnection.recordResponseCode(responseCode);
                    PurchaseRequest purchaseRequest5 = (PurchaseRequest) billingService.callbackHolder.request;
                    BillingConnection billingConnection5 = purchaseRequest5.connection;
                    MutableLiveData liveData6 = purchaseRequest5.liveData;
                    if (billingConnection5 != null) {
                        if (responseCode == 0) {
                            throw null;
                        } else if (responseCode != 1) {
                            liveData6.postValue(new PurchaseFailure("خرید ناموفق بود"));
                        } else {
                            liveData6.postValue(PurchaseSuccess.INSTANCE);
                        }
                    }
                }
            } else if (i == 0) {
                // A cancelled result records its response code and then -1005, and is reported as
                // a failure.
                BillingConnection.recordResponseCode(responseCode);
                logger.getClass();
                BillingConnection.recordResponseCode(-1005);
                PurchaseCallbackHolder purchaseCallbackHolder5 = billingService.callbackHolder;
                if (purchaseCallbackHolder5 != null) {
                    PurchaseRequest purchaseRequest6 = (PurchaseRequest) purchaseCallbackHolder5.request;
                    BillingConnection billingConnection6 = purchaseRequest6.connection;
                    MutableLiveData liveData8 = purchaseRequest6.liveData;
                    if (billingConnection6 != null) {
                        liveData8.postValue(new PurchaseFailure("خرید ناموفق بود"));
                    }
                }
            } else {
                // Any other result code is logged together with the response code, recorded as
                // -1006 and reported as a failure.
                String sb = StringBuilders.startMessage(i, "Purchase failed. Result code: ", ". Response: ").append(BillingConnection.recordResponseCode(responseCode)).toString();
                logger.getClass();
                Logger2.logError(sb);
                BillingConnection.recordResponseCode(-1006);
                PurchaseCallbackHolder purchaseCallbackHolder6 = billingService.callbackHolder;
                if (purchaseCallbackHolder6 != null) {
                    PurchaseRequest purchaseRequest7 = (PurchaseRequest) purchaseCallbackHolder6.request;
                    BillingConnection billingConnection7 = purchaseRequest7.connection;
                    MutableLiveData liveData9 = purchaseRequest7.liveData;
                    if (billingConnection7 != null) {
                        liveData9.postValue(new PurchaseFailure("خرید ناموفق بود"));
                    }
                }
            }
        }
    }
}
