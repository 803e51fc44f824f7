/*
 * Suspend lambda that combines three values into one object. Kind 0 packs a FlowKey, a FilterState
 * and a Map into AdsRequestParams; any other kind packs three lists into CombinedLists. invoke
 * creates a fresh instance of the same kind for each call, stores the three arguments in first,
 * second and third, and then runs invokeSuspend immediately with Unit.
 */
package unnamed;

import ir.fentatra.cartech.data.local.models.FilterState;

import java.util.List;
import java.util.Map;

public final class ZipSuspendLambda extends LambdaBase implements TripleFunction {
    public final int kind;
    public Object first;
    public Object second;
    public Object third;

    /**
     * i is the arity passed to LambdaBase (4 in invoke: three values plus the continuation), and
     * i2 is the kind.
     */
    public ZipSuspendLambda(int i, Continuation continuation, int i2) {
        super(i, continuation);
        this.kind = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                ZipSuspendLambda zipSuspendLambda = new ZipSuspendLambda(4, (Continuation) obj4, 0);
                zipSuspendLambda.first = (FlowKey) obj;
                zipSuspendLambda.second = (FilterState) obj2;
                zipSuspendLambda.third = (Map) obj3;
                return zipSuspendLambda.invokeSuspend(Unit.INSTANCE);
            default:
                ZipSuspendLambda zipSuspendLambda2 = new ZipSuspendLambda(4, (Continuation) obj4, 1);
                zipSuspendLambda2.first = (List) obj;
                zipSuspendLambda2.second = (List) obj2;
                zipSuspendLambda2.third = (List) obj3;
                return zipSuspendLambda2.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                FlowKey p = (FlowKey) this.first;
                FilterState state = (FilterState) this.second;
                Map m = (Map) this.third;
                // checkFailure runs on the resume value before the result is built from the values
                // that invoke captured on this instance.
                ResultKt.checkFailure(obj);
                return new AdsRequestParams(p, state, m);
            default:
                List l = (List) this.first;
                List s = (List) this.second;
                List g = (List) this.third;
                ResultKt.checkFailure(obj);
                return new CombinedLists(l, s, g);
        }
    }
}
