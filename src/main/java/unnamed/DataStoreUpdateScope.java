/*
 * Coroutine context element that marks an active updateData call on one DataSnapshot and links to
 * the enclosing call's element through parent. updateData walks that chain from the innermost
 * level outward and calls ApiAssertions.fail if any level already targets the same snapshot.
 * Nested updates on a single store are rejected, while nesting across different snapshots passes
 * through. The key is AvatarStatusHolder.KEY, and get, minusKey and plus defer to
 * ContextElementOps.
 */
package unnamed;

public final class DataStoreUpdateScope implements CoroutineElement {
    public final DataStoreUpdateScope parent;
    public final DataSnapshot target;

    @Override
    public final Object fold(Object obj, TwoArgFunction function2) {
        // Hands the accumulator and this single element straight to the function.
        return function2.invoke(obj, this);
    }

    @Override
    public final CoroutineElement get(ContextKey contextKey) {
        return ContextElementOps.getElement(this, contextKey);
    }

    @Override
    public final ContextKey getKey() {
        return AvatarStatusHolder.KEY;
    }

    public DataStoreUpdateScope(DataStoreUpdateScope dataStoreUpdateScope, DataSnapshot dataSnapshot) {
        this.parent = dataStoreUpdateScope;
        this.target = dataSnapshot;
    }

    public final void updateData(DataSnapshot data) {
        if (this.target == data) {
            ApiAssertions.fail("Calling updateData inside updateData on the same DataStore instance is not supported\nsince updates made in the parent updateData call will not be visible to the nested\nupdateData call. See https://issuetracker.google.com/issues/241760537 for details.");
            return;
        }
        DataStoreUpdateScope dataStoreUpdateScope = this.parent;
        if (dataStoreUpdateScope != null) {
            dataStoreUpdateScope.updateData(data);
        }
    }

    @Override
    public final ScopeContext minusKey(ContextKey contextKey) {
        return ContextElementOps.removeKey(this, contextKey);
    }

    @Override
    public final ScopeContext plus(ScopeContext coroutineContext) {
        return ContextElementOps.addContext(this, coroutineContext);
    }

}
