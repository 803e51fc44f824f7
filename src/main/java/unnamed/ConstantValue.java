/*
 * Holds one value, which the constructor's getClass() check requires to be non-null, and returns
 * it unchanged from getValue.
 */
package unnamed;

public final class ConstantValue extends EffectContext {
    public final Object value;

    public ConstantValue(int i, Object obj) {
        super(i);
        obj.getClass();
        this.value = obj;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
