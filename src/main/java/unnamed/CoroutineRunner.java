/*
 * Runs a two-argument block once as a resumable step. The first resume checks the incoming result,
 * verifies the block takes two arguments, and calls it with the receiver and this continuation.
 */
package unnamed;

public final class CoroutineRunner extends ContinuationBase {
    public int label;

    public CoroutineRunner(Resumable completion, Resumable receiver, Lambda2 block) {
        super(completion);
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0: {
                // label is advanced before the block is invoked, so the next resume takes case 1
                // and returns the result it was handed once it has been checked for failure.
                this.label = 1;
                ResultChecks.throwOnFailure(result);
                ByteArrayConverter.checkFunctionArity(2, this.block);
                return this.block.invoke(this.receiver, this);
            }
            case 1: {
                this.label = 2;
                ResultChecks.throwOnFailure(result);
                return result;
            }
        }
        // Any resume after those two lands here.
        ApiAssertions.fail("This coroutine had already completed");

        return null;
    }

    public final Lambda2 block;
    public final Resumable receiver;
}
