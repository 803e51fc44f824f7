package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * What the payment screen shows: loading, the verification progress dialog, the wait dialog
 * (order being placed or checked), an error, the selected product and the ad's products. Callers
 * also call it PaymentState and PurchaseUiState.
 */
public final class PaymentUiState {
    public final boolean loading;
    public final boolean showProgressDialog;
    public final boolean showWaitDialog;
    public final String errorMessage;
    public final Tab selectedTab;
    public final List products;

    public PaymentUiState() {
        this(false, false, false, null, null, Collections.emptyList());
    }

    public PaymentUiState(boolean loading, boolean showProgressDialog, boolean showWaitDialog, String errorMessage, Tab selectedTab, List products) {
        this.loading = loading;
        this.showProgressDialog = showProgressDialog;
        this.showWaitDialog = showWaitDialog;
        this.errorMessage = errorMessage;
        this.selectedTab = selectedTab;
        this.products = products;
    }

    /**
     * A copy of state where each bit set in mask (bit 0 = loading ... bit 5 = products) keeps the
     * old value and each clear bit takes the given one.
     */
    public static PaymentUiState copy(PaymentUiState state, boolean loading, boolean showProgressDialog, boolean showWaitDialog, String errorMessage, Tab selectedTab, List products, int mask) {
        return new PaymentUiState(
                (mask & 1) != 0 ? state.loading : loading,
                (mask & 2) != 0 ? state.showProgressDialog : showProgressDialog,
                (mask & 4) != 0 ? state.showWaitDialog : showWaitDialog,
                (mask & 8) != 0 ? state.errorMessage : errorMessage,
                (mask & 16) != 0 ? state.selectedTab : selectedTab,
                (mask & 32) != 0 ? state.products : products);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PaymentUiState)) return false;
        PaymentUiState o = (PaymentUiState) other;
        return loading == o.loading && showProgressDialog == o.showProgressDialog && showWaitDialog == o.showWaitDialog
                && Objects.equals(errorMessage, o.errorMessage) && Objects.equals(selectedTab, o.selectedTab)
                && Objects.equals(products, o.products);
    }

    @Override
    public int hashCode() {
        return Objects.hash(loading, showProgressDialog, showWaitDialog, errorMessage, selectedTab, products);
    }
}
