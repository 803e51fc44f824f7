/*
 * Holds the suspended locals of CallOwner.resume between resumptions; invokeSuspend stores the
 * result, sets the label's sign bit and calls resume again with itself as the continuation.
 */
package unnamed;

public final class SuspendCallState2 extends ContinuationImpl2 {
   public int label;
   public final CallOwner owner;
   public Object result;
   public CallSession session;
   public CallResponse response;
   public CallRequest request;

   public SuspendCallState2(CallOwner callOwner, ContinuationImpl2 continuationImpl2) {
      super(continuationImpl2);
      this.owner = callOwner;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      this.label |= Integer.MIN_VALUE;
      Object resume = this.owner.resume((Object)null, this);
      return resume;
   }
}
