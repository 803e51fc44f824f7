/*
 * Resumes SuspendWorker.doWork. It stores the incoming result, ORs the sign bit into label while
 * keeping its other bits, and calls doWork again with itself. A non-suspended outcome is wrapped
 * in me0.
 */
package unnamed;

public final class ResumeWrapper extends jv0 {
    public Object result;
    public int label;
    public final SuspendWorker worker;

    public ResumeWrapper(SuspendWorker suspendWorker, jv0 continuation) {
        super(continuation);
        this.worker = suspendWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object doWork = this.worker.doWork(null, 0, 0L, this);
        return doWork == rw0.COROUTINE_SUSPENDED ? doWork : new me0(doWork);
    }
}
