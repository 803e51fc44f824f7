/*
 * A context element that also serves as its own one-element context chain. getKey returns the key
 * given at construction, and plus, get and minusKey hand this element to Preconditions helpers.
 * fold applies op once, to the accumulator and this element.
 */
package unnamed;

public abstract class AbstractContextElement implements ContextElement {
    public final ContextKey key;

    public AbstractContextElement(ContextKey key) {
        this.key = key;
    }

    @Override
    public final ContextKey getKey() {
        return this.key;
    }

    @Override
    public final ContextChain plus(ContextChain context) {
        return Preconditions.addElements(this, context);
    }

    @Override
    public ContextElement get(ContextKey key) {
        return Preconditions.getElement(this, key);
    }

    @Override
    public ContextChain minusKey(ContextKey key) {
        return Preconditions.removeElement(this, key);
    }

    @Override
    public final Object fold(Object acc, Function2 op) {
        return op.invoke(acc, this);
    }
}
