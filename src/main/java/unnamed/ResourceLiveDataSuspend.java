/*
 * Suspend lambda that turns each Resource for an ad into AdDetailsViewModel's UI state. A success
 * becomes a SuccessState holding the CarAd, and an error becomes an ErrorState carrying its
 * message.
 */
package unnamed;

import ir.fentatra.cartech.data.remote.models.Resource;

public final class ResourceLiveDataSuspend extends LambdaBase implements Function2 {
    public Object value;
    public final AdDetailsViewModel viewModel;

    public ResourceLiveDataSuspend(AdDetailsViewModel adDetailsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = adDetailsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call gets a fresh instance that shares the view model and keeps the incoming
        // resource in value for invokeSuspend to read.
        ResourceLiveDataSuspend resourceLiveDataSuspend = new ResourceLiveDataSuspend(this.viewModel, continuation);
        resourceLiveDataSuspend.value = obj;
        return resourceLiveDataSuspend;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        ResourceLiveDataSuspend resourceLiveDataSuspend = (ResourceLiveDataSuspend) create((Resource) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend runs to completion within this call, with Unit as the resumed value,
        // because it has no suspension points.
        resourceLiveDataSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutableUiState mutableUiState = this.viewModel.uiState;
        Resource resource = (Resource) this.value;
        // Rethrows if the resumed value is a failed Result, before any state is touched.
        ResultKt.throwOnFailure(obj);
        if (resource instanceof Resource.Success) {
            mutableUiState.update(null, new SuccessState((CarAd) ((Resource.Success) resource).getData()));
        } else {
            if (!(resource instanceof Resource.Error)) {
                // Any other Resource subtype reaches ExhaustiveWhen.fail(), and no state is
                // updated.
                ExhaustiveWhen.fail();
                return null;
            }
            mutableUiState.update(null, new ErrorState(((Resource.Error) resource).getMessage()));
        }
        return Unit.INSTANCE;
    }
}
