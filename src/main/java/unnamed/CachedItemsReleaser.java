/*
 * Frees idle cache entries when a release callback arrives with enabled true: under the owner's
 * lock it walks a list built from the cache state's entries and handles each item that is neither
 * active nor locked.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class CachedItemsReleaser implements ReleaseListener {
    public final RequestOwner lock;
    public final CacheState state;

    public CachedItemsReleaser(RequestOwner lock, CacheState cacheState) {
        this.lock = lock;
        this.state = cacheState;
    }

    @Override
    public final void onRelease(boolean enabled) {
        // With enabled false nothing is done and the lock is never taken.
        if (enabled) {
            synchronized (this.lock) {
                CacheState cacheState = this.state;
                ArrayList arrayList = KoinResolver.toArrayList((Set) cacheState.entries);
                int size = arrayList.size();
                int i = 0;
                while (i < size) {
                    CachedItem cachedItem = (CachedItem) arrayList.get(i);
                    i++;
                    if (!cachedItem.isActive() && !cachedItem.isLocked()) {
                        cachedItem.clear();
                        // Either way the item has already been cleared; with retain set it goes
                        // into the retained set instead of being released.
                        if (!cacheState.retain) {
                            cachedItem.release();
                        } else {
                            ((HashSet) cacheState.retained).add(cachedItem);
                        }
                    }
                }
            }
        }
    }
}
