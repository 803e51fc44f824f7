/*
 * Maps each LifecycleEvent ordinal to a case number: 1 for ON_START, 2 for ON_STOP and 3 for
 * ON_DESTROY, with every other entry left at 0. Each assignment catches NoSuchFieldError, so an
 * absent constant just keeps its slot at 0.
 */
package unnamed;

public abstract class LifecycleEventMapping {
    public static final int[] $SwitchMap$unnamed$LifecycleEvent;

    static {
        int[] ordinals = new int[LifecycleEvent.values().length];
        try {
            ordinals[LifecycleEvent.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LifecycleEvent.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LifecycleEvent.ON_DESTROY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LifecycleEvent = ordinals;
    }
}
