/*
 * Mutable holder of a list screen's loading, refresh, empty, error and retry state, with its
 * views, a saved Bundle, the selected position and item count, and no logic of its own.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

public final class ListUiState {

    public boolean hasMore;
    public View loadingView;
    public boolean isLoading;
    public boolean isRefreshing;
    public boolean isEmpty;
    public View emptyView;
    public ErrorState errorState;
    public int errorCode;
    public boolean showError;
    public int retryCount;
    public PendingAction pendingAction;
    public DialogContentLayout contentLayout;
    public RetryAction retry;
    public Bundle savedState;
    public int selectedPosition;
    public int itemCount;
}
