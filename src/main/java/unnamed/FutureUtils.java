package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * Static utility methods pertaining to the {@link Future} interface.
 */
public abstract class FutureUtils {

  public static ClassTransformFuture transformWithClass(
      ListenableFuture futureArg, Class outputClass, AsyncFunction function, Executor executor) {
    int bitIndex = TransformFlags.FLAG;
    ClassTransformFuture output = new ClassTransformFuture(futureArg, outputClass, function);
    // The output future is its own listener: it runs once futureArg completes, on the executor
    // wrapped by ExecutorUtils.guard.
    futureArg.addListener(
        output, ExecutorUtils.guard(executor, output));
    return output;
  }

  /**
   * Meant only for done futures; a pending one goes to StateChecks.fail, and null is returned only
   * if that call returns normally.
   */
  public static Object getDoneValue(Future future) throws ExecutionException {
    if (future.isDone()) {
      boolean interrupted = false;
      try {
        while (true) {
          try {
            // A done future's get() does not block, so an interrupt is recorded and the get is
            // retried rather than given up.
            return future.get();
          } catch (InterruptedException e) {
            interrupted = true;
          }
        }
      } finally {
        if (interrupted) {
          // Restores the interrupt status that the retry loop swallowed.
          Thread.currentThread().interrupt();
        }
      }
    }
    StateChecks.fail(ScopeUtils.formatMessage("Future was expected to be done: %s", future));
    return null;
  }

  /**
   * Returns a new, already-failed future.
   */
  public static FailedFuture failedResult(Exception throwable) {
    FailedFuture rv = new FailedFuture();
    rv.setException(throwable);
    return rv;
  }

  public static ImmediateFuture immediateResult(Object value) {
    // Every null result shares NULL_FUTURE instead of allocating a new future.
    if (value == null) {
      ImmediateFuture nullImmediateFuture = ImmediateFuture.NULL_FUTURE;
      return nullImmediateFuture;
    }
    return new ImmediateFuture(value);
  }

  /**
   * Returns a future whose result is {@code function} applied to the result of {@code input}.
   *
   * @param input The future to transform
   * @param function The function applied to the result of {@code input}
   * @param executor Executor to run the function in.
   * @return A future that holds result of the transformation.
   */
  public static FunctionTransformFuture transformWithFunction(final ListenableFuture input, final SyncFunction function, final Executor executor) {
    int bitIndex = CallbackFlags.FLAG;
    FunctionTransformFuture output = new FunctionTransformFuture(input, function);
    input.addListener(
        output, ExecutorUtils.guard(executor, output));
    return output;
  }

  /**
   * Returns a future whose result is produced by {@code function} from the result of
   * {@code input}.
   *
   * @param input The future to transform
   * @param function The function applied to the result of {@code input}
   * @param executor Executor to run the function in.
   * @return A future that holds result of the transformation.
   */
  public static CallableTransformFuture transformWithCallable(ListenableFuture input, AsyncFunction function, Executor executor) {
    int bitIndex = CallbackFlags.FLAG;
    // Throws NullPointerException for a null executor before the output future is created.
    executor.getClass();
    CallableTransformFuture output = new CallableTransformFuture(input, function);
    input.addListener(
        output, ExecutorUtils.guard(executor, output));
    return output;
  }

  public static ListenableFuture nonCancellationPropagating(ListenableFuture future) {
    // A done future is returned unwrapped, since there is nothing left to forward.
    if (future.isDone()) {
      return future;
    }
    NonCancellationFuture output = new NonCancellationFuture();
    output.delegate = future;
    // The wrapper follows the delegate through a listener on DirectExecutor.INSTANCE.
    future.addListener(output, DirectExecutor.INSTANCE);
    return output;
  }

}
