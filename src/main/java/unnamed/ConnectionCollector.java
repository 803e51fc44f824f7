/*
 * Feeds the outcome of a connection attempt into shared connection state. An error goes to the
 * store's fail method. A delivered binding is stored and wrapped in a new ConnectionFlow built
 * from the store's scope and dispatcher. The store is then set to state 1, and its pending entries
 * are posted to the store's handler in one DispatchRunnable.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;

public final class ConnectionCollector extends ConnectionObserver {
    public final ConnectionState connectionState;

    public ConnectionCollector(ConnectionState connectionState) {
        this.connectionState = connectionState;
    }

    @Override
    public final void onError(Throwable th) {
        this.connectionState.store.fail(th);
    }

    @Override
    public final void onNext(BottomSheetBinding bottomSheetBinding) {
        ConnectionState connectionState = this.connectionState;
        connectionState.recycledView = bottomSheetBinding;
        // On API 34 and above the last argument comes from IntArraySets; below that it comes from
        // BackPressHandler's default.
        connectionState.connectionFlow = new ConnectionFlow(connectionState.recycledView, connectionState.store.scope, connectionState.store.dispatcher, Build.VERSION.SDK_INT >= 34 ? IntArraySets.createIntArraySet() : BackPressHandler.createDefault());
        ConnectionStore connectionStore = connectionState.store;
        ArrayList arrayList = new ArrayList();
        ((ReadWriteLock) connectionStore.lock).writeLock().lock();
        try {
            connectionStore.state = 1;
            arrayList.addAll(connectionStore.pending);
            connectionStore.pending.clear();
        } finally {
            ((ReadWriteLock) connectionStore.lock).writeLock().unlock();
        }
        connectionStore.handler.post(new DispatchRunnable(arrayList, connectionStore.state, null));
    }
}
