/*
 * Updates a FilterFragment's mileage bounds from a callback value and then calls refreshUi. Mode 0
 * sets maxMileage; any other mode sets minMileage.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final public class StateUpdateLambda implements Function1 {
    public final FilterFragment owner;
    public final int mode;

    public StateUpdateLambda(FilterFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object friendshipState) {
        int i = mode;
        Unit unit = Unit.INSTANCE;
        FilterFragment owner = this.owner;
        switch (i) {
            case 0:
                Integer num = (Integer) friendshipState;
                // A null value throws NullPointerException here; the other mode throws on null
                // when unboxing.
                num.getClass();
                owner.maxMileage = num;
                owner.refreshUi();
                return unit;
            default:
                Integer value = (Integer) friendshipState;
                int intValue = value;
                owner.minMileage = value;
                // Example: with maxMileage 50000, a new minimum of 50000 clears it, while a
                // minimum of 40000 keeps it.
                Integer num2 = owner.maxMileage;
                // An upper value that is no longer above the new lower value is cleared.
                if (num2 != null && num2 <= intValue) {
                    owner.maxMileage = null;
                }
                owner.refreshUi();
                return unit;
        }
    }
}
