/*
 * Fetches the function held by the lazy value and invokes it; cases 0 and 1 discard its result and
 * return the unit instance, and any other case returns the result cast to StoreOwner.
 */
package unnamed;

public final class LazyDelegateInvoker implements NoArgFunction {
    public final int caseIndex;
    public final LockedLazy lazy;

    public LazyDelegateInvoker(LockedLazy lazy, int i) {
        this.caseIndex = i;
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        UnitResult unit = UnitResult.INSTANCE;
        LazyValue this_lazy = this.lazy;
        switch (this.caseIndex) {
            case 0:
                ((NoArgFunction) this_lazy.getValue()).invoke();
                return unit;
            case 1:
                ((NoArgFunction) this_lazy.getValue()).invoke();
                return unit;
            default:
                return (StoreOwner) ((NoArgFunction) this_lazy.getValue()).invoke();
        }
    }
}
