/*
 * Pairs a LiveDataTarget with a coroutine context made from the given context plus the main
 * dispatcher's immediate variant; the context must be non-null.
 */
package unnamed;

public final class ScopeHolder {
    public final LiveDataTarget owner;
    public final ExecutionContext scope;

    public ScopeHolder(LiveDataTarget liveData, ExecutionContext context) {
        context.getClass();
        this.owner = liveData;
        SchedulerDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
        this.scope = context.plus(MainDispatcherHolder.dispatcher.immediate);
    }
}
