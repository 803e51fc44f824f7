/*
 * A continuation for FilterSearchSource.process: on resume it stores the result and re-enters
 * process with itself.
 */
package unnamed;

public final class ResumeContinuation2 extends ContinuationImpl2 {
    public int label;
    public Object result;
    public final FilterSearchSource this$0;

    public ResumeContinuation2(FilterSearchSource filterSearchSource, ContinuationImpl2 continuation) {
        super(continuation);
        this.this$0 = filterSearchSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the continuation as resumed before process is called
        // again with a null first argument.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.process(null, this);
    }
}
