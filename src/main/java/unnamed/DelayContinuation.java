/*
 * Stores the result and step label for a suspended delay call, then re-enters delay on the owner
 * when resumed.
 */
package unnamed;

// Continuation state for the suspending delay call on the owner.
public final class DelayContinuation extends ContinuationImpl2 {
    public Object result;
    public int label;

    public final BottomSheetBinding owner;

    public DelayContinuation(BottomSheetBinding owner, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the top bit, so the lower bits of the saved step number survive beside the
        // flag.
        this.label |= Integer.MIN_VALUE;
        return this.owner.delay(0L, this);
    }
}
