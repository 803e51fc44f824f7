/*
 * Applies a Scaler in one of two directions chosen by mode. Mode 0 runs transfer and then clamps
 * the output with WorkTypeConverters.clamp against min and max. Any other mode clamps the input
 * first and then runs inverseTransfer on it.
 */
package unnamed;

public final class ScaledFunction implements DoubleOperator
{
    public final int mode;
    public final Scaler scaler;
    
    public ScaledFunction(final Scaler scaler, final int mode) {
        this.mode = mode;
        this.scaler = scaler;
    }
    
    @Override
    public final double apply(final double n) {
        switch (this.mode) {
            default: {
                final Scaler scaler = this.scaler;
                return scaler.inverseTransfer.apply(WorkTypeConverters.clamp(n, scaler.min, scaler.max));
            }
            case 0: {
                final Scaler scaler = this.scaler;
                return WorkTypeConverters.clamp(scaler.transfer.apply(n), scaler.min, scaler.max);
            }
        }
    }
}
