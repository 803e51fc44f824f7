/*
 * Continuation for Repository.fetch: its fields hold fetch's locals and object references across
 * suspension. On resume it stores the result, sets the sign bit of label, and calls fetch again
 * with itself, passing null for the other arguments.
 */
package unnamed;

public final class RepoFetchContinuation extends ContinuationImpl2 {
    public Repository repo;
    public FetchState savedState;
    public Object savedArg;
    public Object savedExtra;
    public ObjectRef childA;
    public ObjectRef childB;
    public ObjectRef childC;
    public ObjectRef childD;
    public int label;
    public Object result;
    public final Repository outer;

    public RepoFetchContinuation(Repository repository, ContinuationImpl2 continuation) {
        super(continuation);
        this.outer = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return Repository.fetch(this.outer, null, null, null, null, this);
    }
}
