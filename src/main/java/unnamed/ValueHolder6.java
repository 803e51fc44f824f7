/*
 * Wraps a kind and a value. transform returns the stored value whatever the data or kind, and
 * invoke only checks its argument for null through getClass, throwing NullPointerException when it
 * is null.
 */
package unnamed;

public final class ValueHolder6 implements Transformer, ObjectListener {
    public final int kind;
    public final Object value;

    /**
     * This constructor sets kind 2 and stores only the value; the owner and delay are not kept.
     */
    public ValueHolder6(OwnerComponent owner, Object value, long delay) {
        this.kind = 2;

        this.value = value;
    }

    public ValueHolder6(int kind, Object value) {
        this.kind = kind;

        this.value = value;
    }

    @Override
    public Object transform(ProfileBinding data) {
        int kind = this.kind;
        return this.value;
    }

    @Override
    public void invoke(Object obj) {
        ((ListenerArgument) obj).getClass();
    }
}
