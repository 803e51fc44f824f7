/*
 * Delivers one outcome of a DispatchEngine to a single DispatchCallback: action 0 reports the
 * engine's error, and any other action reports its result. Both paths take the callback's lock and
 * then the engine's, and deliver only while the callback is still registered with the engine under
 * the directExecutor key. finishCallback runs whether or not anything was delivered.
 */
package unnamed;

public final class RequestRunnable implements Runnable {
    public final int action;
    public final DispatchEngine engine;
    public final DispatchCallback callback;

    public RequestRunnable(DispatchEngine dispatchEngine, DispatchCallback dispatchCallback, int action) {
        this.action = action;
        this.engine = dispatchEngine;
        this.callback = dispatchCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                DispatchCallback dispatchCallback = this.callback;
                // verifier.check runs before either lock is taken.
                dispatchCallback.verifier.check();
                synchronized (dispatchCallback.lock) {
                    synchronized (this.engine) {
                        if (this.engine.callbacks.items.contains(new RequestKey(this.callback, ItemTouchCallback.directExecutor))) {
                            DispatchEngine dispatchEngine = this.engine;
                            try {
                                this.callback.onFailure(dispatchEngine.error, 5);
                            } catch (Throwable e) {
                                // Anything the callback throws is wrapped in CallbackException and
                                // leaves run after the locks are released; in that case
                                // finishCallback is skipped.
                                throw new CallbackException(e);
                            }
                        }
                        this.engine.finishCallback();
                    }
                }
                break;
            default:
                DispatchCallback dispatchCallback2 = this.callback;
                dispatchCallback2.verifier.check();
                synchronized (dispatchCallback2.lock) {
                    synchronized (this.engine) {
                        if (this.engine.callbacks.items.contains(new RequestKey(this.callback, ItemTouchCallback.directExecutor))) {
                            // result.acquire is called before onReady receives the result, and the
                            // callback is removed from the engine only after onReady returns
                            // normally.
                            this.engine.result.acquire();
                            DispatchEngine dispatchEngine2 = this.engine;
                            try {
                                this.callback.onReady(dispatchEngine2.result, dispatchEngine2.source);
                            } catch (Throwable e) {
                                throw new CallbackException(e);
                            }
                            this.engine.removeCallback(this.callback);
                        }
                        this.engine.finishCallback();
                    }
                }
                break;
        }
    }
}
