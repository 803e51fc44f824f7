/*
 * Turns one Resource into a UI state on the view model's uiState. A successful response with items
 * becomes ItemsState, an empty one becomes EmptyState, and an error becomes ErrorState carrying
 * its message. invoke builds a fresh instance for each value through create, then runs
 * invokeSuspend on it.
 */
package unnamed;

import ir.fentatra.cartech.data.remote.models.Resource;

import java.util.ArrayList;

public final class ResourceStateMapper extends a76 implements q92 {
    public Object resource;
    public final SavedAdsRefresher viewModel;

    public ResourceStateMapper(SavedAdsRefresher viewModel, hv0 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final hv0 create(Object value, hv0 continuation) {
        ResourceStateMapper mapper = new ResourceStateMapper(this.viewModel, continuation);
        mapper.resource = value;
        return mapper;
    }

    @Override
    public final Object invoke(Object resource, Object continuation) {
        // A new mapper per call keeps each incoming resource in its own instance instead of
        // overwriting this one's field.
        ResourceStateMapper mapper = (ResourceStateMapper) create((Resource) resource, (hv0) continuation);
        mapper.invokeSuspend(yj6.a);
        return yj6.a;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        StateFlowIm uiState = viewModel.uiState;
        Resource res = (Resource) this.resource;
        // ResultChecks.throwIfFailure runs on the passed data before any state is set.
        ResultChecks.throwIfFailure(data);
        if (res instanceof Resource.Success) {
            ItemListResponse response = (ItemListResponse) ((Resource.Success) res).getData();
            ArrayList items = response.items;
            if (items.isEmpty()) {
                uiState.setState(null, EmptyState.INSTANCE);
            } else {
                ItemsState itemsState = new ItemsState(items);
                uiState.setState(null, itemsState);
            }
        } else if (res instanceof Resource.Error) {
            String message = ((Resource.Error) res).getMessage();
            ErrorState errorState = new ErrorState(message);
            uiState.setState(null, errorState);
        } else {
            // A Resource that is neither Success nor Error goes to BranchErrors.noBranchMatched
            // and leaves uiState unchanged.
            BranchErrors.noBranchMatched();
            return null;
        }

        return yj6.a;
    }
}
