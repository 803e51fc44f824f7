/*
 * Passes a change flag to every ChangeListener registered in the shared ListenerDispatcher, after
 * calling KoinResolver.assertMainThread.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class ListenerBroadcaster implements ChangeListener {
    public final ListenerDispatcher dispatcher;

    public ListenerBroadcaster(ListenerDispatcher listenerDispatcher) {
        this.dispatcher = listenerDispatcher;
    }

    @Override // unnamed.ChangeListener
    public final void dispatchChanged(boolean z) {
        KoinResolver.assertMainThread();
        ListenerDispatcher listenerDispatcher = this.dispatcher;
        ArrayList arrayList;
        synchronized (listenerDispatcher) {
            // Copies the set under the dispatcher's lock, so listeners run outside the lock and
            // may change the set without disturbing this loop. HashSet gives no fixed call order.
            arrayList = new ArrayList((HashSet)listenerDispatcher.listeners);
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((ChangeListener)it.next()).dispatchChanged(z);
        }
    }
}
