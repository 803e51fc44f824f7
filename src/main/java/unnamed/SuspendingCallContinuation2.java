/*
 * Holds the state needed to resume a suspending call. On resumption it stores the result, marks
 * the label and calls SuspendFunctions.run again with itself.
 */
package unnamed;

public final class SuspendingCallContinuation2 extends ContinuationImpl {
   public CallState callState;
   public Object result;
   public int label;

   public SuspendingCallContinuation2(Continuation continuation) {
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit and keeps the lower bits, so a label of 1 becomes Integer.MIN_VALUE + 1.
      this.label |= Integer.MIN_VALUE;
      return SuspendFunctions.run(0L, null, this);
   }
}
