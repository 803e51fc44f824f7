/*
 * Supplies a value on demand for a scroll owner, choosing its behaviour by index. Index 0 returns
 * the owner's current value. Any other index looks up a focus target from the owner's focus node,
 * or null.
 */
package unnamed;

public final class ValueProvider implements Function0 {

    /**
     * 0 selects the current value; any other number selects the focus lookup.
     */
    public final int index;
    public final ScrollOwner owner;

    public ValueProvider(ScrollOwner scrollOwner, int i) {
        this.index = i;
        this.owner = scrollOwner;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        ScrollOwner scrollOwner = this.owner;
        switch (i) {
            case 0:
                return scrollOwner.currentValue;

            default:
                FocusNode focusNode = scrollOwner.focusNode;
                boolean attached = ((FocusState) focusNode).node.attached;
                // The result stays null when the node is detached, when the state ordinal is 3, or
                // when no focused node exists.
                FocusTarget previouslyFocusedChild = null;
                // A detached node skips the lookup entirely.
                if (attached) {
                    FocusStateKind modelNodeFocusStateIfActive = focusNode.focusState();
                    int ordinal = modelNodeFocusStateIfActive.ordinal();
                    // Ordinals 0..2 carry focus, 3 has none; anything else is invalid.
                    if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                        if (ordinal != 3) {
                            // If throwInvalidKind ever returned, the method would fall through and
                            // return null.
                            KindDispatcher.throwInvalidKind();
                        }
                    } else if (modelNodeFocusStateIfActive.isFocused()) {
                        previouslyFocusedChild = focusNode.findTarget(null);
                    } else {
                        // Otherwise the owner's focus manager supplies the focused node, which is
                        // searched relative to this node's required layout.
                        FocusNode focusedNode = ((FocusManager) ((Activity2) BackPressHandler.requireOwner(focusNode)).getFocusOwner()).focusedNode();
                        if (focusedNode != null) {
                            previouslyFocusedChild = focusedNode.findTarget(BackPressHandler.requireLayout(focusNode));
                        }
                    }
                }
                return previouslyFocusedChild;

        }
    }
}
