/*
 * Memory accessor built on sun.misc.Unsafe for byte, boolean, double and float fields. In every
 * switch, case 0 and the fallback run identical code. Byte and boolean access goes through
 * MemoryUtil, which picks the Unsafe or fallback path by MemoryUtil.unsafeAvailable. Doubles and
 * floats are read and written as their raw long or int bits through the inherited getLong, getInt,
 * putLong and putInt.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessorBase {
    public final int mode;

    public UnsafeMemoryAccessor(Unsafe unsafe, int i) {
        super(unsafe);
        this.mode = i;
    }

    @Override
    public final boolean getBoolean(long offset, Object target) {
        switch(this.mode) {
            case 0:
            default:
                // Any nonzero byte reads as true; only 0 reads as false.
                return MemoryUtil.unsafeAvailable ? MemoryUtil.getByteUnsafe(offset, target) != 0 : MemoryUtil.getByteSafe(offset, target) != 0;
        }
    }

    @Override
    public final byte getByte(long objectOffset, Object targetObj) {
        switch(this.mode) {
            case 0:
            default:
                return MemoryUtil.unsafeAvailable ? MemoryUtil.getByteUnsafe(objectOffset, targetObj) : MemoryUtil.getByteSafe(objectOffset, targetObj);
        }
    }

    @Override
    public final double getDouble(long offset, Object target) {
        switch(this.mode) {
            case 0:
            default:
                // Reinterprets the stored long's bits as a double with no numeric conversion; for
                // example, bits 0x3FF0000000000000 read as 1.0.
                return Double.longBitsToDouble(getLong(offset, target));
        }
    }

    @Override
    public final float getFloat(long offset, Object target) {
        switch(this.mode) {
            case 0:
            default:
                return Float.intBitsToFloat(getInt(offset, target));
        }
    }

    @Override
    public final void putBoolean(Object targetBuffer, long offset, boolean booleanValue) {

        // true is written as byte 1 and false as byte 0.
        int boolValue = booleanValue ? 1 : 0;
        switch(this.mode) {
            case 0:

                if (MemoryUtil.unsafeAvailable) {
                    MemoryUtil.putByteUnsafe(targetBuffer, offset, (byte) boolValue);
                } else {
                    MemoryUtil.putByteSafe(targetBuffer, offset, (byte) boolValue);
                }
                return;
        }
        if (MemoryUtil.unsafeAvailable) {
            MemoryUtil.putByteUnsafe(targetBuffer, offset, (byte) boolValue);
        } else {
            MemoryUtil.putByteSafe(targetBuffer, offset, (byte) boolValue);
        }
    }

    @Override
    public final void putByte(Object target, long fieldOffset, byte value) {
        switch(this.mode) {
            case 0:

                if (MemoryUtil.unsafeAvailable) {
                    MemoryUtil.putByteUnsafe(target, fieldOffset, value);
                } else {
                    MemoryUtil.putByteSafe(target, fieldOffset, value);
                }
                return;
        }
        if (MemoryUtil.unsafeAvailable) {
            MemoryUtil.putByteUnsafe(target, fieldOffset, value);
        } else {
            MemoryUtil.putByteSafe(target, fieldOffset, value);
        }
    }

    @Override
    public final void putDouble(Object obj, long offset, double d) {
        switch(this.mode) {
            case 0:

                // doubleToLongBits collapses every NaN to one canonical bit pattern before the
                // write.
                putLong(obj, offset, Double.doubleToLongBits(d));
                return;
        }
        putLong(obj, offset, Double.doubleToLongBits(d));
    }

    @Override
    public final void putFloat(Object targetObj, long fieldOffset, float value) {
        switch(this.mode) {
            case 0:

                // putInt takes the offset before the object, the reverse of this method's
                // parameter order.
                putInt(fieldOffset, targetObj, Float.floatToIntBits(value));
                return;
        }
        putInt(fieldOffset, targetObj, Float.floatToIntBits(value));
    }

    @Override
    public final boolean supportsUnaligned() {
        switch(this.mode) {
            case 0:

                // Both branches report unaligned access as unsupported.
                return false;
        }
        return false;
    }
}
