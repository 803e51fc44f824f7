/*
 * Coroutine continuation for GraphQlRepository.checkSuccess: on resume it stores the result, sets
 * the top bit of label and calls checkSuccess again with itself.
 */
package unnamed;

import java.io.Serializable;

public final class SuspendingContinuation2 extends ContinuationImpl2 {

    public Object result;
    public int label;
    public final GraphQlRepository source;

    public SuspendingContinuation2(GraphQlRepository source, ContinuationImpl2 completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Serializable outcome = source.checkSuccess(null, this);
        // A suspension marker passes through unchanged; any other outcome is wrapped in a
        // ResultHolder.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new ResultHolder(outcome);
    }
}
