/*
 * Three-argument suspend lambda whose `kind` (0–3) fixes both the target's type and the action.
 * invoke ignores its first two arguments, builds a fresh instance with the same kind and target
 * bound to the continuation passed third, and runs invokeSuspend on it with Unit. Each branch of
 * invokeSuspend first rethrows a failed result. Kind 0 clears the ad details loading state, kind 1
 * does nothing more, kind 2 closes the resource in an ObjectHolder, and kind 3 hides the
 * transactions progress bar.
 */
package unnamed;

import android.widget.ProgressBar;

import ir.fentatra.cartech.presentation.ui.profile.fragments.UserTransactionsFragment;

public final class TransactionsSuspendLambda extends LambdaBase implements Subscriber {
    public final int kind;
    public final Object target;

    public TransactionsSuspendLambda(int i, CoroutineContinuation continuation, Object obj) {
        // The arity of 3 matches the three-argument invoke.
        super(3, continuation);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        switch (i) {
            case 0:
                // A new instance per call keeps this lambda's own continuation untouched, so the
                // same object can be invoked repeatedly.
                new TransactionsSuspendLambda(0, (CoroutineContinuation) obj3, (AdDetailsViewModel) this.target).invokeSuspend(unit);
                return unit;
            case 1:
                new TransactionsSuspendLambda(1, (CoroutineContinuation) obj3, (DeferredSession) this.target).invokeSuspend(unit);
                return unit;
            case 2:
                new TransactionsSuspendLambda(2, (CoroutineContinuation) obj3, (ObjectHolder) this.target).invokeSuspend(unit);
                return unit;
            default:
                new TransactionsSuspendLambda(3, (CoroutineContinuation) obj3, (UserTransactionsFragment) this.target).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                ResultChecks.throwIfFailure(obj);
                MutableUiState mutableUiState = ((AdDetailsViewModel) obj2).loadingState;
                Boolean bool = Boolean.FALSE;
                // Passing FALSE ends the loading state, while null leaves the other part of the
                // state unchanged.
                mutableUiState.updateState(null, bool);
                return unit;
            case 1:
                ResultChecks.throwIfFailure(obj);
                return unit;
            case 2:
                ResultChecks.throwIfFailure(obj);
                // A null element is skipped, and any error from close() is swallowed so the branch
                // still returns Unit.
                try {
                    ResourceHandle resource = (ResourceHandle) ((ObjectHolder) obj2).element;
                    if (resource != null) {
                        resource.close();
                    }
                } catch (Throwable unused) {
                }
                return unit;
            default:
                ResultChecks.throwIfFailure(obj);
                // Visibility 8 is View.GONE, which hides the bar and frees its layout space.
                ProfileBinding binding = ((UserTransactionsFragment) obj2).binding;
                ((ProgressBar) binding.progressBar).setVisibility(8);
                return unit;
        }
    }
}
