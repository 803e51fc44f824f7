/*
 * Holds a seller-loading UI state, exposed as a read-only StateFlow, and starts a load for a given
 * string key.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class PlaceViewModel extends androidx.lifecycle.ViewModel {
    public final CarRepository repository;
    public final MutableUiState state;
    public final StateFlow stateFlow;

    public PlaceViewModel(CarRepository carRepository) {
        this.repository = carRepository;
        MutableUiState mutableUiState = new MutableUiState(SellerLoading.INSTANCE);
        this.state = mutableUiState;
        this.stateFlow = FlowKt.asStateFlow(mutableUiState.delegate);
    }

    public final void loadLocations(String str) {
        str.getClass();
        // The state is reset to SellerLoading before the load starts, so a repeated call shows
        // loading again rather than the previous result; a null str fails at getClass first.
        this.state.updateState(null, SellerLoading.INSTANCE);
        // Ad details area: Q6 (adByCode) on the view model's scope; a failure shows its message.
        SellerProfileLoad.load(this, str, "خطا در دریافت اطلاعات فروشنده");
    }
}
