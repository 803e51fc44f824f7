/*
 * Wraps a FrameClock and exposes its scheduleFrameEndCallback method as a newly built bound
 * function reference. Equality and hash code both delegate to that reference, so any function
 * holder compares equal exactly when the two references do.
 */
package unnamed;

public final class FrameEndCallbackRef
implements FunctionMarker,
FunctionHolder {
    public final FrameClock target;

    public FrameEndCallbackRef(FrameClock frameClock) {
        this.target = frameClock;
    }

    @Override
    public final CallbackBase reference() {
        return new BoundFunctionRef(1, 0, FrameClock.class, this.target, "scheduleFrameEndCallback", "scheduleFrameEndCallback(Lkotlin/jvm/functions/Function0;)Landroidx/compose/runtime/CancellationHandle;");
    }

    public final boolean equals(Object object) {
        if (object instanceof FunctionMarker && object instanceof FunctionHolder) {
            return this.reference().equals(((FunctionHolder)object).reference());
        }
        return false;
    }

    public final int hashCode() {
        return this.reference().hashCode();
    }
}
