/*
 * Suspend lambda that takes two lists and a map and packs them into a CombinedData. Each invoke
 * builds a new instance that stores the three arguments, then runs invokeSuspend on it at once
 * with Unit as the resumed result. invokeSuspend has no suspension point, so it returns the result
 * directly. Both variant values build the same CombinedData from the stored fields.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class CombineSuspendFunction extends LambdaBase implements TripleFunction {

    public List primary;
    public List secondary;
    public Map tertiary;
    public final int variant;

    /**
     * An arity of 4 covers the three arguments plus the continuation.
     */
    public CombineSuspendFunction(int arity, Continuation continuation, int variant) {
        super(arity, continuation);
        this.variant = variant;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (variant) {
            case 0: {
                List prediction = this.primary;
                List rideTrips = this.secondary;
                Map rides = this.tertiary;
                // Rethrows if the resumed result carries a failure, before any data is built.
                ResultUtil.throwOnFailure(result);
                return new CombinedData(prediction, rideTrips, rides);
            }
            default: {
                List prediction = this.primary;
                List rideTrips = this.secondary;
                Map rides = this.tertiary;
                ResultUtil.throwOnFailure(result);
                return new CombinedData(prediction, rideTrips, rides);
            }
        }
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object continuation) {
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                // A new instance per call keeps each call's arguments in its own fields instead of
                // sharing this object's fields.
                CombineSuspendFunction combineSuspendFunction = new CombineSuspendFunction(4, (Continuation) continuation, 0);
                combineSuspendFunction.primary = (List) first;
                combineSuspendFunction.secondary = (List) second;
                combineSuspendFunction.tertiary = (Map) third;
                return combineSuspendFunction.invokeSuspend(unit);
            }
            default: {
                CombineSuspendFunction combineSuspendFunction = new CombineSuspendFunction(4, (Continuation) continuation, 1);
                combineSuspendFunction.primary = (List) first;
                combineSuspendFunction.secondary = (List) second;
                combineSuspendFunction.tertiary = (Map) third;
                return combineSuspendFunction.invokeSuspend(unit);
            }
        }
    }
}
