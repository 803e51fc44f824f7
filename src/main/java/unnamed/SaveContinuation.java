/*
 * Resume state for StateSaver.save: invokeSuspend keeps the delivered result, sets the sign bit of
 * label, and calls save with null arguments and this continuation, whose L$ fields are public
 * slots for that code.
 */
package unnamed;

public final class SaveContinuation extends ContinuationImpl2 {
    public StateSaver L$0;
    public SaveState L$1;
    public LambdaBase L$2;
    public int label;
    public Object result;
    public final StateSaver this$0;

    public SaveContinuation(StateSaver stateSaver, ContinuationImpl2 continuation) {
        super(continuation);
        this.this$0 = stateSaver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return StateSaver.save(this.this$0, null, null, this);
    }
}
