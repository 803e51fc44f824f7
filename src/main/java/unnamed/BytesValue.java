/*
 * Holds a byte array that is compared by content: equals and hashCode both work on the copied
 * bytes through Arrays, so two instances built from equal arrays match.
 */
package unnamed;

import java.util.Arrays;

public final class BytesValue {
    public final byte[] bytes;

    /**
     * Copies the first length bytes into a fresh array, so later writes to data don't reach this
     * value; a length larger than data.length makes arraycopy throw.
     */
    public BytesValue(byte[] data, int length) {
        this.bytes = new byte[length];
        System.arraycopy(data, 0, this.bytes, 0, length);
    }

    /**
     * A null array goes to ErrorThrower.throwNullPointer; the null return is reached only if that
     * call comes back.
     */
    public static BytesValue of(byte[] data) {
        if(data != null) {
            return new BytesValue(data, data.length);
        }
        ErrorThrower.throwNullPointer("data must be non-null");
        return null;
    }

    @Override
    public final boolean equals(Object object) {
        return object instanceof BytesValue ? Arrays.equals(((BytesValue)object).bytes, this.bytes) : false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.bytes);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Bytes(");
        sb.append(l73.x(this.bytes));
        sb.append(")");
        return sb.toString();
    }
}
