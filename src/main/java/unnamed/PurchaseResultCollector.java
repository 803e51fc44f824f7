package unnamed;

import ir.fentatra.cartech.data.remote.models.Resource;

import java.util.Map;

/**
 * Handles a purchase verification result. It first updates the UI state, then emits either a
 * success or a failure event.
 */
public final class PurchaseResultCollector implements FlowCollector2 {
    public final PurchaseViewModel viewModel;
    public final String productId;
    public final String screenName;
    public final ValueRef priceHolder;

    public PurchaseResultCollector(PurchaseViewModel viewModel, String productId, String screenName, ValueRef priceHolder) {
        this.viewModel = viewModel;
        this.productId = productId;
        this.screenName = screenName;
        this.priceHolder = priceHolder;
    }

    @Override
    public final Object emit(Object obj, SuspendContinuation continuation) {
        Resource resource = (Resource) obj;
        PurchaseViewModel viewModel = this.viewModel;
        MutableUiState mutableUiState = viewModel.uiState;
        EventStream shared = viewModel.events;
        // Retries compareAndSet until it lands, so an update made concurrently to uiState is not
        // overwritten.
        while (true) {
            Object value = mutableUiState.getValue();
            if (mutableUiState.compareAndSet(value, PurchaseUiState.copy((PurchaseUiState) value, false, false, false, null, null, null, 61))) {
                break;
            }
        }
        boolean isSuccess = resource instanceof Resource.Success;
        PurchaseSucceeded succeeded = PurchaseSucceeded.INSTANCE;
        if (isSuccess) {
            Resource.Success success = (Resource.Success) resource;
            // A successful response can still be a rejection. Only result.status true counts as a
            // purchase.
            if (((VerifyPurchaseResponse) success.getData()).result.status) {
                String phoneNumber = viewModel.preferences.getPhoneNumber();
                ArgPair[] argPairs = new ArgPair[4];
                String productIdValue = this.productId;
                // A null product id is tracked as an empty string.
                if (productIdValue == null) {
                    productIdValue = "";
                }
                argPairs[0] = new ArgPair("phone_number", phoneNumber);
                argPairs[1] = new ArgPair("product_id", productIdValue);
                argPairs[2] = new ArgPair("market", "Myket");
                argPairs[3] = new ArgPair("ad_id", String.valueOf(viewModel.adId));
                Map productDetails = MapOf.create(argPairs);
                // parseDouble throws if the held price is null or not numeric. In that case no
                // event is tracked or emitted.
                double parseDouble = Double.parseDouble((String) this.priceHolder.value);
                String screen = this.screenName;
                // The price is multiplied by 10 before being reported in IRR. For example, a held
                // price of "1500" is tracked as 15000.0.
                EventTracker.trackPurchase("YOUR_EVENT_TOKEN", productDetails, parseDouble * 10.0, "IRR", screen);
                return shared.emit(succeeded, continuation);
            } else {
                String message = ((VerifyPurchaseResponse) success.getData()).result.message;
                // Falls back to a fixed message when the server sends a blank one.
                if (StringUtils.isBlank(message)) {
                    message = "\u0633\u0631\u0648\u0631 \u062e\u0631\u06cc\u062f \u0631\u0627 \u062a\u0627\u06cc\u06cc\u062f \u0646\u06a9\u0631\u062f.";
                }
                return shared.emit(new PurchaseFailed(message), continuation);
            }
        } else if (resource instanceof Resource.Error) {
            return shared.emit(new PurchaseFailed(((Resource.Error) resource).getMessage()), continuation);
        } else {
            // Only Success and Error are handled. Any other kind goes to throwInvalidKind, and
            // nothing is emitted.
            KindDispatcher.throwInvalidKind();
            return null;
        }
    }
}
