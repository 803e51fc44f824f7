/*
 * Continuation bound to a job. Its cancellation cause comes from the stored job's state when that
 * state holds one, and from the job passed in otherwise.
 */
package unnamed;

public final class AwaitContinuation extends cb0 {
    public final c93 job;

    public AwaitContinuation(hv0 continuation, c93 job) {
        super(1, continuation);
        this.job = job;
    }

    @Override
    public final String getName() {
        return "AwaitContinuation";
    }

    @Override
    public final Throwable getCancellationCause(c93 job) {
        // Reads the stored job's state, not the argument's: a b93 state with a non-null cause
        // wins, then an mn0 state's field a, and only then is the argument job asked.
        Object state = this.job.G();
        if (state instanceof b93) {
            Throwable cause = ((b93) state).e();
            if (cause != null) {
                return cause;
            }
        }
        if (state instanceof mn0) {
            return ((mn0) state).a;
        }
        return job.y();
    }
}
