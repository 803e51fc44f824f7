/*
 * An immutable chain of context elements: each node holds one newest element and a left part with
 * everything older. get walks from the newest element toward the left end. minusKey rebuilds only
 * the part of the chain that changes. fold applies an operation from the left end forward.
 */
package unnamed;

public final class CombinedContext2 implements Context2 {

    public final Context2 left;
    public final ContextElement element;

    public CombinedContext2(Context2 left, ContextElement element) {
        // The getClass calls reject null parts with NullPointerException.
        left.getClass();
        element.getClass();
        this.left = left;
        this.element = element;
    }

    @Override
    public final Context2 minusKey(ContextKey key) {
        key.getClass();
        ContextElement contextElement = this.element;
        ContextElement found = contextElement.get(key);
        Context2 left = this.left;
        // When this node's element matches the key, removing it leaves just the left part, which
        // is returned without any further search.
        if (found != null) {
            return left;
        }
        Context2 newLeft = left.minusKey(key);
        // The identity check means the key was not found on the left, so this node is reused and
        // nothing is allocated.
        if (newLeft == left) {
            return this;
        }
        // When removal empties the left part, the lone element is returned by itself rather than a
        // node with an empty left side.
        if (newLeft == EmptyContext2.INSTANCE) {
            return contextElement;
        }
        return new CombinedContext2(newLeft, contextElement);
    }

    @Override
    public final Object fold(Context2 initial, FoldOperation operation) {
        // Recursion folds the left part first, then applies the operation to that result and this
        // node's element.
        return operation.invoke(this.left.fold(initial, operation), this.element);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        CombinedContext2 cons = this;
        key.getClass();
        // An iterative walk over combined nodes keeps stack depth constant for long chains. The
        // first left part that is not a combined node answers the lookup itself.
        while (true) {
            ContextElement value = cons.element.get(key);
            if (value != null) {
                return value;
            }
            Context2 next = cons.left;
            if (next instanceof CombinedContext2) {
                cons = (CombinedContext2) next;
            } else {
                return next.get(key);
            }
        }
    }
}
