/*
 * Handles each purchase-verification result that a flow emits for a payment view model. It first
 * atomically replaces the model's UI state with a copy of itself, then turns the result into
 * exactly one event on the model's shared event flow. A verified success records a tracked
 * purchase event and emits the success event; a rejected or failed result emits an error event
 * with a message. The product id, screen name and price holder come from the code that started the
 * purchase.
 */
package unnamed;

import ir.fentatra.cartech.data.remote.models.Resource;

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PurchaseResultCollector implements FlowCollector {
    public final PaymentViewModel viewModel;
    public final String productId;
    public final String screenName;
    public final Ref.ObjectRef priceHolder;

    public PurchaseResultCollector(PaymentViewModel viewModel, String productId, String screenName, Ref.ObjectRef priceHolder) {
        this.viewModel = viewModel;
        this.productId = productId;
        this.screenName = screenName;
        this.priceHolder = priceHolder;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Resource resource = (Resource) obj;
        PaymentViewModel viewModel = this.viewModel;
        MutableStateFlow mutableUiState = viewModel.uiState;
        MutableSharedFlow shared = viewModel.events;
        // On a failed compareAndSet, the loop rereads the latest state and rebuilds the copy from
        // it, so a concurrent update is never overwritten with stale data.
        while (true) {
            Object value = mutableUiState.getValue();
            if (mutableUiState.compareAndSet(value, PaymentUiState.copy((PaymentUiState) value, false, false, false, null, null, null, 61))) {
                break;
            }
        }
        boolean isSuccess = resource instanceof Resource.Success;
        PaymentSucceeded succeeded = PaymentSucceeded.INSTANCE;
        if (isSuccess) {
            Resource.Success success = (Resource.Success) resource;
            // A successful response can still report a rejected verification; only a true status
            // counts as a completed purchase.
            if (((VerifyPurchaseResponse) success.getData()).result.status) {
                String phoneNumber = viewModel.preferences.getPhoneNumber();
                Pair[] argPairs = new Pair[4];
                String productIdValue = this.productId;
                // A null product id is sent as an empty string, so the tracked map never holds
                // null for it.
                if (productIdValue == null) {
                    productIdValue = "";
                }
                argPairs[0] = new Pair("phone_number", phoneNumber);
                argPairs[1] = new Pair("product_id", productIdValue);
                argPairs[2] = new Pair("market", "Myket");
                argPairs[3] = new Pair("ad_id", String.valueOf(viewModel.adId));
                Map productDetails = MapsKt.mapOf(argPairs);
                // The price is read from the shared holder at emit time, and a non-numeric string
                // makes parseDouble throw NumberFormatException. The tracked amount is ten times
                // the parsed price, so "1500" is tracked as 15000.0.
                double parseDouble = Double.parseDouble((String) this.priceHolder.element);
                String screen = this.screenName;
                MultiRoleAdapter.Companion.trackAdTraceEvent("YOUR_EVENT_TOKEN", productDetails, parseDouble * 10.0, "IRR", screen);
                return shared.emit(succeeded, continuation);
            } else {
                String message = ((VerifyPurchaseResponse) success.getData()).result.message;
                // A null or blank server message is replaced by a fixed default text.
                if (message == null || StringsKt.isBlank(message)) {
                    message = "\u0633\u0631\u0648\u0631 \u062e\u0631\u06cc\u062f \u0631\u0627 \u062a\u0627\u06cc\u06cc\u062f \u0646\u06a9\u0631\u062f.";
                }
                return shared.emit(new PaymentError(message), continuation);
            }
        } else if (resource instanceof Resource.Error) {
            return shared.emit(new PaymentError(((Resource.Error) resource).getMessage()), continuation);
        } else {
            // A resource that is neither Success nor Error ends collection with an exception.
            throw new NoWhenBranchMatchedException();
        }
    }
}
