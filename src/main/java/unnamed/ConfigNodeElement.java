/*
 * Describes a modifier node that carries an exclusive flag and a focus-order function. create
 * builds a fresh ConfigNode from these two values, and update copies them onto an existing node
 * instead of replacing it.
 */
package unnamed;

public final class ConfigNodeElement extends NodeElement {
    public final boolean exclusive;
    public final Function1 focusOrder;

    public ConfigNodeElement(Function1 focusOrder, boolean exclusive) {
        this.exclusive = exclusive;
        this.focusOrder = focusOrder;
    }

    @Override // unnamed.NodeElement
    public final l04 create() {
        ConfigNode node = new ConfigNode();
        node.exclusive = this.exclusive;
        node.focusOrder = this.focusOrder;
        return node;
    }

    @Override // unnamed.NodeElement
    public final void update(l04 modifierNode) {
        ConfigNode node = (ConfigNode) modifierNode;
        node.exclusive = this.exclusive;
        node.focusOrder = this.focusOrder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigNodeElement)) {
            return false;
        }
        ConfigNodeElement configNodeElement = (ConfigNodeElement) obj;
        // focusOrder is compared by reference, so two elements holding equal but distinct function
        // objects are not equal. In that case update runs rather than being skipped.
        return this.exclusive == configNodeElement.exclusive && this.focusOrder == configNodeElement.focusOrder;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, because reference-equal functions share a hash code.
        return this.focusOrder.hashCode() + (Boolean.hashCode(this.exclusive) * 31);
    }
}
