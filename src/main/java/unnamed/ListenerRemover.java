/*
 * Load-state callback on a PagingAdapter's dispatcher that does its work at most once. On the
 * first idle refresh after the skipped event, it switches restoration policy 3 to 1 unless the
 * policy is locked. It then drops itself from the dispatcher's listeners, and if none remain it
 * also removes the dispatcher's referenced callback from the token's store.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

// Ignores the first update; on a later idle refresh it relaxes the adapter's
// restoration policy and unregisters itself.
public final class ListenerRemover implements Callback {
    public final PagingAdapter owner;
    /**
     * This is true only until the first event, which is dropped whatever its refresh state.
     */
    public boolean skipFirst = true;

    public ListenerRemover(PagingAdapter pagingAdapter) {
        this.owner = pagingAdapter;
    }

    @Override
    public Object invoke(Object obj) {
        LoadStateEvent event = (LoadStateEvent) obj;
        event.getClass();
        if (this.skipFirst) {
            this.skipFirst = false;
        } else if (event.sourceStates.refreshState instanceof LoadStateIdle) {
            PagingAdapter pagingAdapter = this.owner;
            // Only policy 3 is changed, and a locked policy is left untouched.
            if (pagingAdapter.restorationPolicy == 3 && !pagingAdapter.policyLocked) {
                pagingAdapter.setStateRestorationPolicy(1);
            }
            LoadStateDispatcher dispatcher = pagingAdapter.pager;
            dispatcher.getClass();
            CopyOnWriteArrayList<Callback> copyOnWriteArrayList = dispatcher.listeners;
            // Removing from a CopyOnWriteArrayList during dispatch is allowed, because iteration
            // works on a snapshot.
            copyOnWriteArrayList.remove(this);
            if (copyOnWriteArrayList.isEmpty()) {
                // The reference may have been cleared, and a null callback skips the store
                // removal.
                Callback callback = (Callback) dispatcher.listenerRef.get();
                if (callback != null) {
                    ListenerRegistry registry = dispatcher.holder;
                    registry.getClass();
                    BillingPurchaseToken billingPurchaseToken = registry.token;
                    billingPurchaseToken.getClass();
                    ((CopyOnWriteArrayList) ((ListenerStore) billingPurchaseToken.store).listeners).remove(callback);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
