/*
 * Saves the suspended state of SwitchingFlowCollector.emit; on resumption it keeps the result,
 * sets the label's sign bit and re-enters emit with a null value and itself.
 */
package unnamed;

public final class SuspendEmitState extends ContinuationImpl2 {
   public Object result;
   public int label;
   public final SwitchingFlowCollector owner;

   public SuspendEmitState(SwitchingFlowCollector switchingFlowCollector, Continuation $completion) {
      super($completion);
      this.owner = switchingFlowCollector;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      Object emitResult = this.owner.emit((Object)null, (Continuation)this);
      return emitResult;
   }
}
