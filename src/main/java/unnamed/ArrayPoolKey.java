/*
 * Acts as a pool lookup key that matches on array size and element class, and recycle hands the
 * instance back to its owning ArrayKeyPool so it can be reused.
 */
package unnamed;

public final class ArrayPoolKey implements PooledKey {
    public int size;
    public Class elementType;
    public final ArrayKeyPool pool;

    public ArrayPoolKey(ArrayKeyPool arrayKeyPool) {
        this.pool = arrayKeyPool;
    }

    @Override // unnamed.PooledKey
    public final void recycle() {
        this.pool.offer(this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ArrayPoolKey) {
            ArrayPoolKey arrayPoolKey = (ArrayPoolKey) obj;
            if (this.size == arrayPoolKey.size && this.elementType == arrayPoolKey.elementType) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The element class adds 0 when null, so size 4 with no type hashes to 4 * 31 = 124.
        int i = this.size * 31;
        Class cls = this.elementType;
        return i + (cls != null ? cls.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Key{size=" + this.size + "array=" + this.elementType + "}";
    }
}
