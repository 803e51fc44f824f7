/*
 * Runs a task and routes any Exception it throws into the TaskFuture held by the CallbackHolder,
 * in one of three modes. Mode 0 records the exception and rethrows it, mode 1 records it and
 * swallows it, and any other mode also completes the future with null when the task returns
 * normally. Only Exception is caught, so an Error passes through without reaching the future.
 */
package unnamed;

public final class ErrorReportingRunnable implements Runnable {
    public final int mode;
    public final Runnable task;
    public final CallbackHolder callbackHolder;

    public ErrorReportingRunnable(Runnable runnable, CallbackHolder callbackHolder2, int i) {
        this.mode = i;
        this.task = runnable;
        this.callbackHolder = callbackHolder2;
    }

    @Override
    public final void run() {
        int i = this.mode;
        CallbackHolder callbackHolder2 = this.callbackHolder;
        Runnable runnable = this.task;
        switch (i) {
            case 0:
                try {
                    runnable.run();
                    return;
                } catch (Exception e) {
                    ((TaskFuture) callbackHolder2.future).setException(e);
                    // Rethrowing lets whoever runs this Runnable see the failure as well, after
                    // the future has already been marked failed.
                    throw e;
                }
            case 1:
                try {
                    runnable.run();
                    return;
                } catch (Exception e2) {
                    ((TaskFuture) callbackHolder2.future).setException(e2);
                    return;
                }
            default:
                FutureBase futureBase = (TaskFuture) callbackHolder2.future;
                try {
                    runnable.run();
                    // Only this mode sets a success value, so in modes 0 and 1 a normal return
                    // leaves the future as it was.
                    futureBase.set(null);
                    return;
                } catch (Exception e3) {
                    futureBase.setException(e3);
                    return;
                }
        }
    }
}
