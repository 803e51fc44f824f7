/*
 * Resumption frame for Repository.load. invokeSuspend records the resumed result, marks label as
 * resumed, and re-enters load with itself as the continuation.
 */
package unnamed;

import java.util.List;

public final class RepositoryContinuation extends ContinuationImpl2 {
    public boolean Z$0;
    public Object result;
    public int label;
    public List L$0;
    public QueryParams L$1;
    public QueryParams L$2;
    public QueryCache L$3;
    public QueryResponse L$4;
    public QueryCache L$5;
    public QueryResponse L$6;
    public int I$0;
    public int I$1;
    public final Repository this$0;

    public RepositoryContinuation(Repository repository, ContinuationImpl2 completion) {
        super(completion);
        this.this$0 = repository;
    }

    @Override // unnamed.ContinuationImpl2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call for the state machine
        this.label |= 0x80000000;
        // The other arguments are placeholders. The resumed call takes its state from this frame
        // instead of from them.
        return Repository.load(this.this$0, null, 0, 0, false, null, null, null, this);
    }
}
