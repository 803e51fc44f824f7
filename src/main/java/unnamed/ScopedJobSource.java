/*
 * Job source built from two fields: its length is the buffer's size, its content type is the
 * scope, and writeTo hands the whole buffer to the visitor.
 */
package unnamed;

public final class ScopedJobSource extends JobSource {
    public final JobScope scope;
    public final Buffer3 source;

    public ScopedJobSource(JobScope jobScope, Buffer3 buffer3) {
        this.scope = jobScope;
        this.source = buffer3;
    }

    @Override
    public final long contentLength() {
        return this.source.size();
    }

    @Override
    public final JobScope contentType() {
        return this.scope;
    }

    @Override
    public final void writeTo(JobVisitor jobVisitor) {
        jobVisitor.write(this.source);
    }
}
