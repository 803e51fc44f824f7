/*
 * Coroutine body that turns each Resource it receives into UI state on a PlaceViewModel. create
 * stores the Resource in L$0 on a fresh instance, and invoke runs that instance at once.
 * invokeSuspend then publishes a LoadedState for a success or an ErrorState with the message for
 * an error.
 */
package unnamed;

import ir.fentatra.cartech.data.remote.models.Resource;

public final class ResourceStateCollector extends SuspendBlock implements Function2 {
    public Object L$0;
    public final PlaceViewModel this$0;

    public ResourceStateCollector(PlaceViewModel placeViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = placeViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ResourceStateCollector resourceStateCollector = new ResourceStateCollector(this.this$0, continuation);
        resourceStateCollector.L$0 = obj;
        return resourceStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance per call keeps each Resource in its own L$0, so a call never reads
        // another call's input.
        ResourceStateCollector resourceStateCollector = (ResourceStateCollector) create((Resource) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        resourceStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutableUiState mutableUiState;
        mutableUiState = this.this$0.state;
        Resource resource = (Resource) this.L$0;
        // throwOnFailure runs before any state change, so if it throws, the state stays as it was.
        ResultUtils.throwOnFailure(obj);
        if (resource instanceof Resource.Success) {
            LoadedState loadedState = new LoadedState((ListingDetails2) ((Resource.Success) resource).getData());
            mutableUiState.getClass();
            mutableUiState.update(null, loadedState);
        } else {
            // Any Resource that is neither Success nor Error goes to throwInvalidKind.
            if (!(resource instanceof Resource.Error)) {
                KindDispatcher.throwInvalidKind();
                return null;
            }
            ErrorState errorState = new ErrorState(((Resource.Error) resource).getMessage());
            mutableUiState.getClass();
            mutableUiState.update(null, errorState);
        }
        return Unit.INSTANCE;
    }
}
