/*
 * Lifecycle observer that launches block in scope when startEvent arrives, cancels that run when
 * stopEvent arrives, and resumes continuation on ON_DESTROY. The running job lives in holder.r and
 * is shared across events: each start overwrites it and each stop cancels and clears it.
 */
package unnamed;

public final class LifecycleCoroutineObserver implements xh3 {
    public final ph3 startEvent;
    public final q92 block;
    public final w65 holder;
    public final cb0 continuation;
    public final qw0 scope;
    public final ph3 stopEvent;
    public final q54 job;

    public LifecycleCoroutineObserver(ph3 startEvent, w65 holder, qw0 scope, ph3 stopEvent, cb0 continuation, q54 job, q92 block) {
        this.startEvent = startEvent;
        this.holder = holder;
        this.scope = scope;
        this.stopEvent = stopEvent;
        this.continuation = continuation;
        this.job = job;
        this.block = block;
    }

    @Override
    public final void onStateChanged(bi3 source, ph3 event) {
        ph3 start = this.startEvent;
        w65 holder = this.holder;
        // Returns at once, so the destroy check below runs only for events other than the start
        // event.
        if (event == start) {
            q92 block = this.block;
            q54 job = this.job;
            ReactCommentJob reactCommentJob = new ReactCommentJob(job, block, null, 17);
            holder.r = CoroutineLauncher.t(this.scope, null, null, reactCommentJob, 3);
            return;
        } else if (event == this.stopEvent) {
            // A stop with nothing running does nothing here, and the holder is cleared either way.
            u83 running = (u83) holder.r;
            if (running != null) {
                running.a(null);
            }
            holder.r = null;
        }
        if (event == ph3.ON_DESTROY) {
            this.continuation.resumeWith(yj6.a);
        }
    }
}
