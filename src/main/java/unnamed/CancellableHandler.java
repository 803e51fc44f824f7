/*
 * Job node that passes its job to continuation.parentCancelled when invoked, and forwards child
 * cancellation causes to that job's handleChildCancellation.
 */
package unnamed;

public final class CancellableHandler extends AbstractJob implements ChildHandle {
  public final Job continuation;

  public CancellableHandler(Job continuation) {
    this.continuation = continuation;
  }

  @Override
  public final boolean childCancelled(Throwable cause) {
    return this.getJob().handleChildCancellation(cause);
  }

  @Override
  public final boolean getOnCancelling() {
    return true;
  }

  @Override
  public final void invoke(Throwable cause) {
    this.continuation.parentCancelled(this.getJob());
  }
}
