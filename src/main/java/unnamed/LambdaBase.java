/*
 * Base class for suspend lambdas that records a fixed arity. When no completion continuation is
 * attached, toString renders a lambda-style description.
 */
package unnamed;

public abstract class LambdaBase extends ContinuationImpl2 implements FunctionLambda {
   private final int arity;

   public LambdaBase(int arity, Continuation completion) {
      super(completion);
      this.arity = arity;
   }

   @Override
   public int getArity() {
      return this.arity;
   }

   @Override
   public String toString() {
      // With a completion set, the superclass toString is used instead.
      if (this.getCompletion() == null) {
         ClassReferences.factory.getClass();
         return LambdaRenderer.render(this);
      }

      return super.toString();
   }
}
