/*
 * Carries one PrefetchState into the node tree: createNode builds a PrefetchStateNode holding it,
 * and updateNode sets it on an existing node instead of building a new one. equals, hashCode and
 * toString depend only on prefetchState, so two elements with equal states are interchangeable.
 */
package unnamed;

final class TraversablePrefetchStateModifierElement extends NodeElement {
    public final PrefetchState prefetchState;

    public TraversablePrefetchStateModifierElement(PrefetchState prefetchState) {
        this.prefetchState = prefetchState;
    }

    @Override
    public final l04 createNode() {
        PrefetchStateNode node = new PrefetchStateNode();
        node.prefetchState = this.prefetchState;
        return node;
    }

    @Override
    public final void updateNode(l04 node) {
        PrefetchStateNode prefetchNode = (PrefetchStateNode) node;
        prefetchNode.prefetchState = this.prefetchState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TraversablePrefetchStateModifierElement)) {
            return false;
        } else {
            TraversablePrefetchStateModifierElement modifier = (TraversablePrefetchStateModifierElement) other;
            if (!l73.c(this.prefetchState, modifier.prefetchState)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The hash follows equals by using only prefetchState, which must be non-null here.
        return this.prefetchState.hashCode();
    }

    @Override
    public final String toString() {
        return "TraversablePrefetchStateModifierElement(prefetchState=" + this.prefetchState + ')';
    }
}
