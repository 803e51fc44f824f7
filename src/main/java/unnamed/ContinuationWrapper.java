/*
 * Resumes a suspended call to the held ActionDialogBinding's execute: it stores the resumption
 * result, sets the top bit of label, and calls execute again with this object as its continuation.
 */
package unnamed;

public final class ContinuationWrapper
extends ContinuationImpl2 {
    public final ActionDialogBinding binding;
    public int label;
    public Object result;

    public ContinuationWrapper(ActionDialogBinding actionDialogBinding, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.binding = actionDialogBinding;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.binding.execute(null, null, null, null, this);
    }
}
