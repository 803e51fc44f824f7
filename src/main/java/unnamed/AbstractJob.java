/*
 * Base for handlers that belong to one job: subclasses supply invoke and handlesCancelling, detach
 * passes this handler to the job's a0, and toString shows the handler's and the job's identities.
 */
package unnamed;

public abstract class AbstractJob extends gn3 implements ie1, Handle {
    public c93 job;

    @Override
    public final void detach() {
        this.getJob().a0(this);
    }

    @Override
    public final boolean isCancelled() {
        return true;
    }

    @Override  // unnamed.Handle
    public final gd4 getSource() {
        return null;
    }

    public u83 getParent() {
        return this.getJob();
    }

    /**
     * Never returns null; an unset job field ends in the call to l73.Z and then a throw.
     */
    public final c93 getJob() {
        c93 job0 = this.job;
        if(job0 != null) {
            return job0;
        }
        l73.Z("job");
        throw null;
    }

    @Override
    public final String toString() {
        return this.getClass().getSimpleName() + '@' + Ac4Parser.v(this) + "[job@" + Ac4Parser.v(this.getJob()) + ']';
    }

    public abstract boolean handlesCancelling();

    public abstract void invoke(Throwable cause);
}
