/*
 * Continuation that also emits values, dispatches to or subscribes a Subscriber, and handles
 * errors.
 */
package unnamed;

public interface EventEmitter extends Continuation {

    void dispatch(Object obj, Subscriber subscriber);

    void emit(Object obj);

    ResumeToken subscribe(Object obj, Subscriber subscriber);

    boolean handleError(Throwable th);
}
