/*
 * Turns a one-argument callback into job cancellation: invoke casts its argument to Throwable,
 * cancels the stored job and returns Unit, whatever kind the handler was built with.
 */
package unnamed;

public final class CancelJobHandler implements Function1 {
    public final int kind;
    public final CancellableJob job;

    public CancelJobHandler(CancellableJob job, int kind) {
        this.kind = kind;
        this.job = job;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CancellableJob job = this.job;
        // Every branch does the same thing, and an argument that is not a Throwable fails the cast
        // before cancel runs.
        switch (kind) {
            case 0: {
                Throwable throwable = (Throwable) value;
                job.cancel();
                return unit;
            }
            case 1: {
                Throwable throwable = (Throwable) value;
                job.cancel();
                return unit;
            }
            default: {
                Throwable throwable = (Throwable) value;
                job.cancel();
                return unit;
            }
        }
    }
}
