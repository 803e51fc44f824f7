/*
 * Row view holder that keeps its binding, repository and item callback, plus a coroutine scope
 * created on the main dispatcher.
 */
package unnamed;

import androidx.appcompat.widget.LinearLayoutCompat;

public final class LinearItemViewHolder extends BaseViewHolder {

    public final FocusManager binding;

    public final CarRepository viewModel;

    public final OneArgFunction callback;

    public final CoroutineScopeHandle scope;

    public LinearItemViewHolder(FocusManager focusManager, CarRepository carRepository, ItemCallback itemCallback) {
        // The binding's root must be a LinearLayoutCompat; otherwise the cast fails before any
        // field is set.
        super((LinearLayoutCompat) focusManager.root);
        this.binding = focusManager;
        this.viewModel = carRepository;
        this.callback = itemCallback;
        DispatcherBase defaultDispatcher = DispatcherRegistry.defaultDispatcher;
        this.scope = ScopeFactory.create(MainDispatcherSource.dispatcher);
    }
}
