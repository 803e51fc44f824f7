/*
 * Reads and writes booleans, bytes, floats and doubles at an offset within a target object through
 * Unsafe-based access. Boolean and byte access goes to MemoryAccessor, which picks its fast or
 * safe routine by the global useFastPath flag. Floats and doubles are turned into their int or
 * long bit patterns and passed through the int and long accessors. Every method takes the same
 * path whatever the variant, and unaligned access is reported as unsupported. Getters take offset
 * then target, while putters take target then offset.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor2 extends UnsafeAccessorBase {
    public final int variant;

    public UnsafeMemoryAccessor2(Unsafe unsafe, int i) {
        super(unsafe);
        this.variant = i;
    }

    @Override
    public final boolean getBoolean(long targetOffset, Object target) {
        switch (this.variant) {
            case 0:
                // useFastPath is read on every call, so the routine used depends on that flag at
                // the moment of the call.
                return MemoryAccessor.useFastPath ? MemoryAccessor.getBooleanFast(targetOffset, target) : MemoryAccessor.getBooleanSafe(targetOffset, target);
            default:
                return MemoryAccessor.useFastPath ? MemoryAccessor.getBooleanFast(targetOffset, target) : MemoryAccessor.getBooleanSafe(targetOffset, target);
        }
    }

    @Override // unnamed.UnsafeAccessorBase
    public final boolean supportsUnalignedAccess() {
        switch (this.variant) {
            case 0:
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void putBoolean(Object target, long targetOffset, boolean value) {
        switch (this.variant) {
            case 0:
                if (MemoryAccessor.useFastPath) {
                    // Booleans are stored as one byte, 1 for true and 0 for false; both
                    // expressions give the same byte.
                    MemoryAccessor.putByteFast(target, targetOffset, (byte) (true != value ? 0 : 1));
                    return;
                } else {
                    MemoryAccessor.putByteSafe(target, targetOffset, (byte) (value ? 1 : 0));
                    return;
                }
            default:
                if (MemoryAccessor.useFastPath) {
                    MemoryAccessor.putByteFast(target, targetOffset, (byte) (true != value ? 0 : 1));
                    return;
                } else {
                    MemoryAccessor.putByteSafe(target, targetOffset, (byte) (value ? 1 : 0));
                    return;
                }
        }
    }

    @Override
    public final float getFloat(long targetOffset, Object target) {
        switch (this.variant) {
            case 0:
                // getInt returns the raw bits, so 0x3F800000 reads back as 1.0f.
                return Float.intBitsToFloat(getInt(targetOffset, target));
            default:
                return Float.intBitsToFloat(getInt(targetOffset, target));
        }
    }

    @Override
    public final double getDouble(long targetOffset, Object target) {
        switch (this.variant) {
            case 0:
                return Double.longBitsToDouble(getLong(targetOffset, target));
            default:
                return Double.longBitsToDouble(getLong(targetOffset, target));
        }
    }

    @Override
    public final void putByte(Object target, long targetOffset, byte value) {
        switch (this.variant) {
            case 0:
                if (MemoryAccessor.useFastPath) {
                    MemoryAccessor.putByteFast(target, targetOffset, value);
                    return;
                } else {
                    MemoryAccessor.putByteSafe(target, targetOffset, value);
                    return;
                }
            default:
                if (MemoryAccessor.useFastPath) {
                    MemoryAccessor.putByteFast(target, targetOffset, value);
                    return;
                } else {
                    MemoryAccessor.putByteSafe(target, targetOffset, value);
                    return;
                }
        }
    }

    @Override
    public final void putFloat(Object target, long targetOffset, float value) {
        switch (this.variant) {
            case 0:
                // putInt takes the offset before the target, the reverse of this method's own
                // parameters.
                putInt(targetOffset, target, Float.floatToIntBits(value));
                return;
            default:
                putInt(targetOffset, target, Float.floatToIntBits(value));
                return;
        }
    }

    @Override
    public final void putDouble(Object target, long targetOffset, double value) {
        switch (this.variant) {
            case 0:
                // Double.doubleToLongBits folds every NaN into one canonical pattern, so a NaN
                // written here may read back with different bits.
                putLong(target, targetOffset, Double.doubleToLongBits(value));
                return;
            default:
                putLong(target, targetOffset, Double.doubleToLongBits(value));
                return;
        }
    }
}
