/*
 * A list adapter backed by a PagingDiffer that diffs on the default dispatcher and delivers on the
 * main one. Item count, snapshot and peek read a pending page store when one is set, and otherwise
 * read the presenter's store. refresh and retry forward to the presenter's UI receiver, and
 * collectPagingData submits new data through the presenter.
 */
package unnamed;

import android.os.Build;
import android.util.Log;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public abstract class PagingAdapter extends PagerAdapterBase {
    public final PagingDiffer pager;
    public final StateStream loadStates;
    /**
     * Becomes true once a caller sets a restoration policy through the override; the constructor's
     * own call goes to super and leaves it false.
     */
    public boolean policyLocked;

    public PagingAdapter(ItemDiffCallback diffCallback) {
        super();
        MainDispatcher mainDispatcher = MainDispatchers.main;
        WorkDispatcher workDispatcher = DispatchersHolder.defaultDispatcher;
        this.pager = new PagingDiffer(diffCallback, new ViewBehaviorHolder(4, this), mainDispatcher, workDispatcher);
        super.setStateRestorationPolicy(3);

        registerAdapterDataObserver(new ObserverWrapper2(2, this));

        addLoadStateListener(new ListenerRemover(this));
        this.loadStates = this.pager.loadStateFlow;
    }

    public final void refresh() {
        PagingPresenter presenter = this.pager.presenter;
        // Logs only when the Paging tag is loggable at level 3, which is Log.DEBUG.
        if (Build.ID != null && Log.isLoggable("Paging", 3)) {
            Log.d("Paging", "Refresh signal received", null);
        }
        presenter.uiReceiver.refresh();
    }

    public final void retry() {
        PagingPresenter presenter = this.pager.presenter;
        if (Build.ID != null && Log.isLoggable("Paging", 3)) {
            Log.d("Paging", "Retry signal received", null);
        }
        presenter.uiReceiver.retry();
    }

    public final ItemSnapshot snapshot() {
        PagingDiffer pager = this.pager;
        PageStore pendingStore = (PageStore) pager.pendingStore.get();
        int i2 = 0;
        // A pending store takes priority: its items are copied by index from 0 to dataCount - 1,
        // and a dataCount of 0 yields an empty list.
        if (pendingStore != null) {
            int last = pendingStore.dataCount - 1;
            ArrayList arrayList = new ArrayList();
            if (last >= 0) {
                while (true) {
                    arrayList.add(pendingStore.getFromStorage(i2));
                    if (i2 == last) {
                        break;
                    }
                    i2++;
                }
            }
            return new ItemSnapshot(arrayList, pendingStore.placeholdersBefore, pendingStore.placeholdersAfter);
        }
        // Otherwise the items of every loaded page are joined in page order; the placeholder
        // counts come from the same store in either case.
        PageStore pageStore = pager.presenter.pageStore;
        int placeholdersBefore = pageStore.placeholdersBefore;
        int placeholdersAfter = pageStore.placeholdersAfter;
        ArrayList pages = pageStore.pages;
        ArrayList items = new ArrayList();
        int size = pages.size();
        while (i2 < size) {
            Object page = pages.get(i2);
            i2++;
            CollectionUtils.addAll(items, ((LoadedPage) page).items);
        }
        return new ItemSnapshot(items, placeholdersBefore, placeholdersAfter);
    }

    public final Object collectPagingData(PagedItems pagingData, SuspendStep continuation) {
        PagingDiffer pager = this.pager;
        pager.submitCount.incrementAndGet();
        PagingPresenter presenter = pager.presenter;

        // The collect step runs through collectRunner.runInIsolation; a suspended result is passed
        // back so the caller suspends, and any other result becomes Unit.
        Object result = presenter.collectRunner.runInIsolation(new CollectTask(presenter, pagingData, null), continuation);
        Object unit = UnitValue.INSTANCE;
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        if (result != suspended) {
            result = unit;
        }
        return result == suspended ? result : unit;
    }

    @Override
    public final int getItemCount() {
        PagingDiffer pager = this.pager;
        PageStore pendingStore = (PageStore) pager.pendingStore.get();
        if (pendingStore != null) {
            return pendingStore.getSize();
        }
        return pager.presenter.pageStore.getSize();
    }

    /**
     * Always -1, which RecyclerView treats as having no stable id.
     */
    @Override
    public final long getItemId(int position) {
        return -1L;
    }

    @Override
    public final void setStateRestorationPolicy(int policy) {
        // Policy 0 is rejected with a NullPointerException before the lock flag or super are
        // touched.
        if (policy == 0) {
            throw null;
        }
        this.policyLocked = true;
        super.setStateRestorationPolicy(policy);
    }

    public final void addLoadStateListener(Callback callback) {
        PagingDiffer pager = this.pager;
        AtomicReference listenerRef = pager.listenerRef;
        // The internal listener is registered with the tracker only on the first call. It is then
        // fed the tracker's current combined state at once if one exists, so it need not wait for
        // the next change.
        if (listenerRef.get() == null) {
            ActionDispatchLambda lambda = pager.internalListener;
            listenerRef.set(lambda);
            LoadStateTracker tracker = pager.presenter.loadStateTracker;
            ((CopyOnWriteArrayList) ((ListenerList) tracker.listenerList).listeners).add(lambda);
            CombinedStates current = (CombinedStates) ((MutableValueFlow) tracker.stateFlow).getValue();
            if (current != null) {
                lambda.invoke(current);
            }
        }
        // The caller's callback is added on every call, including the first.
        pager.loadStateListeners.add(callback);
    }

    public final Object peek(int index) {
        PagingDiffer pager = this.pager;
        MutableValueFlow inGetItem = pager.inGetItem;
        // inGetItem is forced to TRUE by a compare-and-set loop for the length of the lookup, and
        // back to FALSE in finally even if the lookup throws; lastAccessedIndex is recorded before
        // the read.
        try {
            Object current;
            do {
                current = inGetItem.getValue();
            } while (!inGetItem.compareAndSet(current, Boolean.TRUE));
            pager.lastAccessedIndex = index;
            PageStore pendingStore = (PageStore) pager.pendingStore.get();
            return pendingStore != null ? PageStoreAccess.getItem(pendingStore, index) : pager.presenter.get(index);
        } finally {
            Object current;
            do {
                current = inGetItem.getValue();
            } while (!inGetItem.compareAndSet(current, Boolean.FALSE));
        }
    }
}
