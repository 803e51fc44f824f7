/*
 * Runs a primary load request with a fallback behind it as one request toward an optional parent
 * coordinator. All state changes happen under a lock supplied by the caller. The fallback begins
 * only when the primary reports failure. Completion of either child is forwarded to the parent,
 * while failure is forwarded only when the fallback fails. The parent can veto clearing, status
 * and resource notifications, and queries such as isComplete and isRunning combine the two
 * children's state numbers.
 */
package unnamed;

public final class RequestPairCoordinator implements LoadCoordinator, LoadRequest {
    public final Object lock;
    public final LoadCoordinator parent;

    /**
     * Not set by the constructor. Both primary and fallback must be assigned before begin, clear,
     * pause, hasResource or the failure callback, since each of these dereferences them.
     */
    public volatile LoadRequest primary;
    public volatile LoadRequest fallback;

    // States: 1 running, 2 paused, 3 cleared, 4 complete, 5 failed.
    public int primaryState = 3;
    public int fallbackState = 3;

    /**
     * Both children start in state 3, so a new coordinator reports isCleared true and isRunning
     * false.
     */
    public RequestPairCoordinator(Object obj, LoadCoordinator loadCoordinator) {
        this.lock = obj;
        this.parent = loadCoordinator;
    }

    @Override
    public final boolean hasResource() {
        boolean hasResource;
        // hasResource is true if either child holds a resource, so a fallback result counts even
        // after the primary has failed.
        synchronized (this.lock) {
            hasResource = this.primary.hasResource() || this.fallback.hasResource();
        }
        return hasResource;
    }

    @Override
    public final boolean isEquivalentTo(LoadRequest loadRequest) {
        // Two coordinators are equivalent only when their primaries match each other and their
        // fallbacks match each other. This check runs without the lock.
        if (loadRequest instanceof RequestPairCoordinator) {
            RequestPairCoordinator requestPairCoordinator = (RequestPairCoordinator) loadRequest;
            if (this.primary.isEquivalentTo(requestPairCoordinator.primary) && this.fallback.isEquivalentTo(requestPairCoordinator.fallback)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onRequestFailed(LoadRequest loadRequest) {
        synchronized (this.lock) {
            // Any request other than the fallback is treated as the primary. Only the fallback's
            // failure is passed to the parent, because a primary failure can still be rescued.
            if (loadRequest.equals(this.fallback)) {
                this.fallbackState = 5;
                LoadCoordinator loadCoordinator = this.parent;
                if (loadCoordinator != null) {
                    loadCoordinator.onRequestFailed(this);
                }
                return;
            }
            // The primary request failed, so the fallback request is started.
            this.primaryState = 5;
            // This guard keeps a fallback that is already running from being begun a second time.
            if (this.fallbackState != 1) {
                this.fallbackState = 1;
                this.fallback.begin();
            }
        }
    }

    @Override
    public final void clear() {
        synchronized (this.lock) {
            this.primaryState = 3;
            this.primary.clear();
            // The primary is always cleared, but the fallback only if it ever left state 3. A
            // fallback that never started therefore gets no clear call.
            if (this.fallbackState != 3) {
                this.fallbackState = 3;
                this.fallback.clear();
            }
        }
    }

    @Override
    public final void onRequestComplete(LoadRequest loadRequest) {
        synchronized (this.lock) {
            if (loadRequest.equals(this.primary)) {
                this.primaryState = 4;
            } else if (loadRequest.equals(this.fallback)) {
                this.fallbackState = 4;
            }
            // The parent is told of completion whichever child finished, including a request that
            // matches neither child.
            LoadCoordinator loadCoordinator = this.parent;
            if (loadCoordinator != null) {
                loadCoordinator.onRequestComplete(this);
            }
        }
    }

    @Override
    public final void pause() {
        synchronized (this.lock) {
            // Only children in state 1 are paused and moved to state 2. Cleared, complete or
            // failed children are left as they are.
            if (this.primaryState == 1) {
                this.primaryState = 2;
                this.primary.pause();
            }
            if (this.fallbackState == 1) {
                this.fallbackState = 2;
                this.fallback.pause();
            }
        }
    }

    @Override
    public final boolean canNotifyCleared(LoadRequest loadRequest) {
        synchronized (this.lock) {
            LoadCoordinator loadCoordinator = this.parent;
            // The parent's refusal takes precedence. After that, only the primary may report being
            // cleared.
            if (loadCoordinator != null && !loadCoordinator.canNotifyCleared(this)) {
                return false;
            }
            return loadRequest.equals(this.primary);
        }
    }

    @Override
    public final boolean canNotifyStatusChanged(LoadRequest loadRequest) {
        synchronized (this.lock) {
            LoadCoordinator loadCoordinator = this.parent;
            if (loadCoordinator != null && !loadCoordinator.canNotifyStatusChanged(this)) {
                return false;
            }
            // Status changes come from the primary until it fails. After that, only the fallback
            // may report, and only once it has finished. For example, with the primary at 5 and
            // the fallback at 1, the fallback is refused; once the fallback reaches 4 or 5, it is
            // allowed.
            if (this.primaryState != 5) {
                return loadRequest.equals(this.primary);
            }
            if (loadRequest.equals(this.fallback)) {
                int i = this.fallbackState;
                if (i == 4 || i == 5) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public final LoadCoordinator getRoot() {
        synchronized (this.lock) {
            LoadCoordinator loadCoordinator = this.parent;
            // getRoot walks up the parent chain and returns the topmost coordinator, or this one
            // when there is no parent.
            if (loadCoordinator != null) {
                return loadCoordinator.getRoot();
            }
            return this;
        }
    }

    @Override
    public final boolean canSetResource(LoadRequest loadRequest) {
        synchronized (this.lock) {
            LoadCoordinator loadCoordinator = this.parent;
            // Either child may set its resource. Only the parent can veto it.
            if (loadCoordinator != null && !loadCoordinator.canSetResource(this)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean isCleared() {
        boolean z;
        synchronized (this.lock) {
            if (this.primaryState == 3 && this.fallbackState == 3) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final boolean isRunning() {
        boolean z;
        synchronized (this.lock) {
            // isRunning is true while either child is in state 1, so a running fallback keeps the
            // pair running after the primary has failed.
            if (this.primaryState == 1 || this.fallbackState == 1) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final void begin() {
        synchronized (this.lock) {
            // begin starts only the primary. The fallback is started only from onRequestFailed. A
            // primary in state 2, 4 or 5 is begun again here.
            if (this.primaryState != 1) {
                this.primaryState = 1;
                this.primary.begin();
            }
        }
    }

    @Override
    public final boolean isComplete() {
        boolean z;
        synchronized (this.lock) {
            // isComplete is true if either child reached state 4. For example, with the primary
            // failed at 5 and the fallback at 4, the pair is complete.
            if (this.primaryState != 4) {
                if (this.fallbackState != 4) {
                    z = false;
                } else {
                    z = true;
                }
            } else {
                z = true;
            }
        }
        return z;
    }
}
