/*
 * Continuation for a suspended OptimisticFetchCollector.collectResponse call; stage and flow are
 * kept on it between suspensions, and resuming re-enters collectResponse with itself.
 */
package unnamed;

public final class LoaderContinuation extends jv0 {
    public Object result;
    public int label;

    public GraphQlResult stage;

    public w65 flow;

    public final OptimisticFetchCollector owner;

    public LoaderContinuation(OptimisticFetchCollector optimisticFetchCollector, hv0 continuation) {
        super(continuation);
        this.owner = optimisticFetchCollector;
    }

    @Override
    public final Object invokeSuspend(Object statement) {
        this.result = statement;
        // The sign bit tells collectResponse it is being resumed, not called afresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectResponse(null, this);
    }
}
