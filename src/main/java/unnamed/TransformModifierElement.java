/*
 * Modifier element that creates and updates a TransformNode from one transform function.
 * createNode sets the node's base, last and applied values to TransformDefaults.INITIAL.
 * updateNode swaps in a different function and, if the node already has an input, recomputes the
 * applied value and invalidates the node only when the result differs.
 */
package unnamed;

final class TransformModifierElement extends ModifierElement {
    public final Function1 transform;

    public TransformModifierElement(Function1 function1) {
        this.transform = function1;
    }

    @Override
    public final FocusState createNode() {
        DefaultTransformResult initial = TransformDefaults.INITIAL;
        TransformNode transformNode = new TransformNode();
        transformNode.baseValue = initial;
        transformNode.lastValue = initial;
        transformNode.appliedValue = initial;
        transformNode.transform = this.transform;
        return transformNode;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (this == obj) {
            z = true;
        } else if ((obj instanceof TransformModifierElement) && this.transform == ((TransformModifierElement) obj).transform) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return this.transform.hashCode();
    }

    @Override
    public final void updateNode(FocusState focusState) {
        TransformNode transformNode = (TransformNode) focusState;
        Function1 function1 = transformNode.transform;
        Function1 function12 = this.transform;
        // Passing the same function instance again skips all work.
        if (function1 != function12) {
            transformNode.transform = function12;
            TransformInput input = transformNode.input;
            // Without an input, the new function is stored but not run.
            if (input != null) {
                TransformResult result = (TransformResult) function12.invoke(input);
                // Comparing with appliedValue avoids invalidating the node when the new function
                // gives the same result.
                if (!Intrinsics.areEqual(result, transformNode.appliedValue)) {
                    transformNode.appliedValue = result;
                    transformNode.invalidate();
                }
            }
        }
    }
}
