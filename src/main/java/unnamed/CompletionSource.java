package unnamed;

import java.util.Objects;

/**
 * Completes a {@link TaskImpl} with a result or an exception.
 */
public final class CompletionSource {

    public final TaskImpl source = new TaskImpl();

    /**
     * Registers a completion listener on the task held by the given source.
     */
    public CompletionSource(FieldKind completionStage) {
        CompletionListener listener = new CompletionListener(this);
        // Throws NullPointerException for a null completionStage before anything is registered.
        completionStage.getClass();
        ListTypeAdapter listTypeAdapter = new ListTypeAdapter();
        listTypeAdapter.listener = listener;
        Objects.requireNonNull(completionStage);
        ((TaskImpl) completionStage.task)
                .addListener(CompletionSupport.COMPLETION, listTypeAdapter);
    }

    /**
     * Completes the task with the given exception.
     */
    public final void setException(Exception exception) {
        source.setException(exception);
    }

    /**
     * Completes the task with the given result.
     */
    public final void setResult(Object value) {
        source.setResult(value);
    }

    /**
     * If not already completed, completes the task with the given exception.
     * Returns whether this call completed it.
     */
    public final boolean trySetException(Exception exception) {
        TaskImpl source = this.source;
        Checks.notNull(exception, "Exception must not be null");
        // The check and the set share the task's lock, so only one completing call can see
        // complete as false.
        synchronized (source.lock) {
            if (source.complete) {
                return false;
            }
            source.complete = true;
            source.exception = exception;
        }
        // Listeners run after the lock is released, never while it is held.
        source.listeners.flush(source);
        return true;
    }

    /**
     * If not already completed, completes the task with the given result.
     */
    public final void trySetResult(Object value) {
        source.trySetResult(value);
    }

    /**
     * Registers no listener; only source is set up.
     */
    public CompletionSource() {}
}
